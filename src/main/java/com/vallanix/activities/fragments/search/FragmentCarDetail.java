/*
 * Shows the detail page for one car-rental listing and carries the user from there into the
 * reservation flow. Before the fragment is shown, the caller fills in mData and the search
 * response. onCreateView binds the views, fills every label through prepareText, shows the running
 * total and starts the countdown timer, then fetches extra products after a short delay. A shared
 * ReservationSteps singleton holds the price fields, the selected extras and their costs.
 * controlExtraAndDeliveredCost, populateOrderDetail and populateBottomTotalPrice read and write
 * that singleton, and they re-run whenever a sticky TotalPriceEvent arrives. Renting copies the
 * listing identifiers into the singleton and opens the reservation screen.
 */
package com.vallanix.activities.fragments.search;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.ExtraProductAdapter;
import com.vallanix.activities.adapter.OrderExtrasAdapter;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.SearchHandlerEvent;
import com.vallanix.activities.events.TotalPriceEvent;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.rating.FragmentRatingAndComments;
import com.vallanix.activities.fragments.reservation.FragmentReservation;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.model.response.Yolcu360ExtraProducts;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.AnimationsManager;
import com.vallanix.activities.utilities.CommonUtility;
import com.vallanix.activities.utilities.TimerHelper;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class FragmentCarDetail extends Fragment {

    /**
     * Root view inflated in onCreateView. onDestroyView reads it to detach the view from its
     * parent.
     */
    View view;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;

    @BindView(R.id.cv_rent_terms_diffrent_point_delivery)
    CardView cv_rent_terms_diffrent_point_delivery;

    @BindView(R.id.fl_cizgi_campaign)
    FrameLayout fl_cizgi_campaign;

    @BindView(R.id.fl_monthly_rental_badge)
    FrameLayout fl_monthly_rental_badge;

    @BindView(R.id.tv_monthly_rental)
    TextView tv_monthly_rental;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToollBarTitle)
    TextView tvToollBarTitle;
    @BindView(R.id.ivToolBarCloseImage)
    ImageView ivToolBarCloseImage;


    @BindView(R.id.tv_car_detail_car_name)
    TextView tv_car_detail_car_name;

    @BindView(R.id.iv_row_search_result_discount_price_icon)
    ImageView iv_row_search_result_discount_price_icon;


    @BindView(R.id.tv_promotionalPriceDiscount)
    TextView tv_promotionalPriceDiscount;

    @BindView(R.id.tv_discount_price_type)
    TextView tv_discount_price_type;


    @BindView(R.id.fl_row_search_result_discount_price_icon)
    FrameLayout fl_row_search_result_discount_price_icon;

    @BindView(R.id.tv_car_detail_car_type)
    TextView tv_car_detail_car_type;

    @BindView(R.id.car_detail_avis_promo)
    FrameLayout car_detail_avis_promo;

    /*PROMOTİONAL*/

    @BindView(R.id.iv_row_search_result_camp_icon)
    ImageView iv_row_search_result_camp_icon;

    @BindView(R.id.tv_promotionalDiscount)
    TextView tv_promotionalDiscount;

    @BindView(R.id.tv_discount_type)
    TextView tv_discount_type;

    @BindView(R.id.fl_row_search_result_camp_icon)
    FrameLayout fl_row_search_result_camp_icon;

    @BindView(R.id.ll_cardetail_badge)
    LinearLayout ll_cardetail_badge;

    @BindView(R.id.iv_car_detail_camp_icon)
    ImageView iv_car_detail_camp_icon;

    @BindView(R.id.iv_car_detail_gold_car_camp_icon)
    ImageView iv_car_detail_gold_car_camp_icon;

    @BindView(R.id.tv_take_your_car)
    TextView tv_take_your_car;

    @BindView(R.id.tv_appointment_address)
    TextView tv_appointment_address;

    @BindView(R.id.tv_at_office_provision)
    TextView tv_at_office_provision;

    @BindView(R.id.iv_car_detail_car)
    ImageView iv_car_detail_car;
    @BindView(R.id.iv_car_detail_firm_logo)
    ImageView iv_car_detail_firm_logo;

    /*RatingViewPart*/

    @BindView(R.id.tv_review_count)
    TextView tv_review_count;


    @BindView(R.id.tv_rating_count)
    TextView tv_rating_count;

    @BindView(R.id.ratingView)
    View ratingView;

    @BindView(R.id.ratingV_search_result)
    ScaleRatingBar ratingV_search_result;

    /*CarDetail*/

    @BindView(R.id.tv_car_detail_gear)
    TextView tv_car_detail_gear;

    @BindView(R.id.tv_car_detail_fuel)
    TextView tv_car_detail_fuel;

    @BindView(R.id.tv_car_detail_daily_prize)
    TextView tv_car_detail_daily_prize;

    @BindView(R.id.tv_car_detail_total_day)
    TextView tv_car_detail_total_day;

    @BindView(R.id.tv_car_detail_prize)
    TextView tv_car_detail_prize;

    @BindView(R.id.tv_car_detail_pre_prize)
    TextView tv_car_detail_pre_prize;

    /*EndCarDetail*/


    @BindView(R.id.tv_timer)
    TextView tv_timer;

    @BindView(R.id.tv_rent_terms_take_type)
    TextView tv_rent_terms_take_type;

    @BindView(R.id.tv_rent_terms_deposit)
    TextView tv_rent_terms_deposit;

    @BindView(R.id.tv_rent_terms_diffrent_point_delivery)
    TextView tv_rent_terms_diffrent_point_delivery;

    @BindView(R.id.ll_rent_terms_diffrent_point_delivery)
    LinearLayout ll_rent_terms_diffrent_point_delivery;

    @BindView(R.id.ll_rent_terms_take_type)
    LinearLayout ll_rent_terms_take_type;

    @BindView(R.id.tv_rent_terms_km_limit)
    TextView tv_rent_terms_km_limit;

    @BindView(R.id.ll_rent_terms_deposit)
    LinearLayout ll_rent_terms_deposit;

    @BindView(R.id.ll_rent_terms_km_limit)
    LinearLayout ll_rent_terms_km_limit;

    @BindView(R.id.ll_rent_terms)
    LinearLayout ll_rent_terms;

    @BindView(R.id.rv_product_extra)
    RecyclerView rv_product_extra;

    @BindView(R.id.ll_info_driver)
    LinearLayout ll_info_driver;

    @BindView(R.id.ll_driver_rules_min_driver_age)
    LinearLayout ll_driver_rules_min_driver_age;

    @BindView(R.id.tv_driver_rules_min_driver_age)
    TextView tv_driver_rules_min_driver_age;

    @BindView(R.id.ll_driver_rules_min_driver_licanse)
    LinearLayout ll_driver_rules_min_driver_licanse;

    @BindView(R.id.tv_driver_rules_min_driver_licanse)
    TextView tv_driver_rules_min_driver_licanse;

    @BindView(R.id.tv_driver_rules_min_driver_young_age)
    TextView tv_driver_rules_min_driver_young_age;

    @BindView(R.id.tv_driver_rules_min_driver_young_licanse)
    TextView tv_driver_rules_min_driver_young_licanse;

    @BindView(R.id.ll_driver_rules_min_driver_young_age)
    LinearLayout ll_driver_rules_min_driver_young_age;

    @BindView(R.id.ll_driver_rules_min_driver_young_licanse)
    LinearLayout ll_driver_rules_min_driver_young_licanse;

    @BindView(R.id.ll_young_driver_rules)
    LinearLayout ll_young_driver_rules;

    // BOTTOM_PART
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;

    @BindView(R.id.tv_rent_cost)
    TextView tv_rent_cost;

    @BindView(R.id.fl_rent_cost_area)
    FrameLayout fl_rent_cost_area;

    @BindView(R.id.tv_order_cost)
    TextView tv_order_cost;

    @BindView(R.id.tv_will_your_card_cost)
    TextView tv_will_your_card_cost;

    @BindView(R.id.tv_will_pay_at_office_cost)
    TextView tv_will_pay_at_office_cost;

    @BindView(R.id.tv_extra_and_delivered_cost)
    TextView tv_extra_and_delivered_cost;

    @BindView(R.id.tv_close_for_details)
    TextView tv_close_for_details;

    @BindView(R.id.tv_click_for_details)
    TextView tv_click_for_details;

    @BindView(R.id.ll_extras_costs_area)
    LinearLayout ll_extras_costs_area;

    @BindView(R.id.ll_will_pay_at_office)
    LinearLayout ll_will_pay_at_office;


    @BindView(R.id.tv_total_price_bottom)
    TextView tv_total_price_bottom;

    @BindView(R.id.tv_bottom_price_detail)
    TextView tv_bottom_price_detail;

    @BindView(R.id.rv_payment_extras)
    RecyclerView rv_payment_extras;


    @BindView(R.id.ll_damage_insurance)
    LinearLayout ll_damage_insurance;

    @BindView(R.id.fl_car_detail_rent_now)
    FrameLayout fl_car_detail_rent_now;

    @BindView(R.id.ll_extrasList_area)
    LinearLayout ll_extrasList_area;
    /**
     * Process-wide reservation state. Prices, day count, vendor, selected extras and costs written
     * here are read later by other screens and by the cost methods below.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Listing shown on this page. The caller must assign it before the view is created, because
     * nearly every method dereferences it and many of them only catch the resulting
     * NullPointerException.
     */
    public Yolcu360Data mData;
    /**
     * Search result that supplies carRentalSearchId. extraProducts and rentNow need it.
     */
    public Yolcu360ListingSearchResponse mYolcu360SearchResponse;
    /**
     * Extra products returned by the fetch in extraProducts. They back extraProductAdapter.
     */
    public ArrayList<Yolcu360ExtraProducts> mYolcu360ExtraProducts;
    public ExtraProductAdapter extraProductAdapter;
    private OrderExtrasAdapter orderExtrasAdapter;
    /**
     * One-way plus delivery fee, computed in prepareText. Example: oneWayPrice 200 and deliveryFee
     * 50 give 250.
     */
    double diffrentPoint = 0;

    /**
     * Struck-through pre-discount amount shown next to the final price.
     */
    double discountless = 0;

    /**
     * Amount by which reservationSteps.totalPrice exceeds priceToCharge. It is only reassigned
     * when that excess is positive, so otherwise it keeps its value from an earlier call.
     */
    int LastCost = 0;

    /**
     * Currency code passed to every formatPrice call. It starts empty and is read from Hawk
     * storage in populateBottomTotalPrice, which runs before prepareText.
     */
    String currency = "";

    /**
     * Behavior for the price-detail bottom sheet. It is configured in prepareBottomSheet and
     * toggled in openBottomSheet.
     */
    BottomSheetBehavior sheetBehavior;

    public FragmentCarDetail() {
        // Required empty public constructor
    }


    /**
     * Builds the screen. Views are bound first, the total and labels are filled next, and the
     * bottom sheet and analytics come last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_car_detail, container, false);
        // Binding has to happen before any @BindView field is touched. Every call below reads
        // those fields.
        ButterKnife.bind(this, view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.hideHeader();
        MainActivity.activity.setStatusBarColorDarkBlue();

        // The timer callback updates the countdown label on each tick. When the countdown ends, it
        // replaces this page with a fresh search screen.
        TimerHelper.getInstance().init(new TimerHelper.TimerClickedCallBack() {
            @Override
            public void onTick(String time) {
                tv_timer.setText(time);
            }

            @Override
            public void onFinish() {
                //Burdan Search page'e yollayacağız.
                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            }
        });


        // Fades the toolbar in as the app bar collapses. verticalOffset runs from 0 (expanded)
        // down to minus the total scroll range. The offset is doubled, so full opacity is reached
        // halfway. Example: a range of 400 and an offset of -100 give -200/400 = -0.5, so alpha is
        // 0.5.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float percentage = (float) (verticalOffset * 2) / appBarLayout.getTotalScrollRange();

                float alpha = 0 + Math.abs(percentage);

                toolbar.setAlpha(alpha);
                tvToollBarTitle.setAlpha(alpha);
                ivToolBarCloseImage.setAlpha(alpha);
            }
        });

        // Shows the total before the labels are filled. This call also loads the currency used by
        // prepareText.
        populateBottomTotalPrice();

        // A Handler built with no looper posts to the current (main) thread. The extras request
        // therefore starts 250 ms after the view is built, not inside onCreateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                extraProducts();
            }
        }, 250);

        prepareText();


        // BottomSheetBehavior.from needs bottom_sheet to be a direct child of a CoordinatorLayout
        // in the inflated layout.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);

        prepareBottomSheet();

        // Analytics needs the listing id, vendor name and brand name. A missing piece is logged to
        // Crashlytics instead of stopping view creation.
        try {
            AnalyticsHelper.productDetailEvent(mData.listingId, mData.vendor.name, mData.car.brand.name);
        } catch (NullPointerException e) {
            Crashlytics.log("error-->>>" + e);
        }

        // Applies the shared aspect-ratio sizing to the car image.
        CommonUtility.aspectRatio(iv_car_detail_car);

        return view;
    }

    /**
     * Registers for bus events while the page is visible. Sticky events posted while the page was
     * stopped are delivered right after registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        MainActivity.activity.hideHeader();
    }


    /**
     * Unregisters before the superclass stops, so no event handler runs against a stopped
     * fragment.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Detaches the root view from its parent. It also clears the activity's back callback and
     * leaves a sticky header event of the car-detail type for the next subscriber.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (view != null) {
            ViewGroup parentViewGroup = (ViewGroup) view.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(view);
            }
        }
        MainActivity.activity.setBackButtonCallBack(null);
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CAR_DETAIL));
    }


    /**
     * Moves to the search results screen when a search-handling event arrives. Removing the sticky
     * event stops it from firing again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchHandlerEvent event) {
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "FragmentSearchResult", true, true, true, false);
        EventBus.getDefault().removeStickyEvent(SearchHandlerEvent.class);
    }

    /**
     * Recomputes all cost displays after the selected extras change. controlExtraAndDeliveredCost
     * has to run first, because it writes reservationSteps.ExtrasCost, which populateOrderDetail
     * then reads. The sticky event is removed so it is handled only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TotalPriceEvent event) {
        controlExtraAndDeliveredCost();
        populateOrderDetail();
        populateBottomTotalPrice();
        EventBus.getDefault().removeStickyEvent(TotalPriceEvent.class);
    }

    /**
     * Opens ratings and comments only when the office has rating data. The listing is handed over
     * through the target fragment's public field.
     */
    @OnClick(R.id.ratingView)
    public void ratingPage() {
        if (mData != null && mData.office != null && mData.office.rating != null) {
            FragmentRatingAndComments fragmentRatingAndComments = new FragmentRatingAndComments();
            fragmentRatingAndComments.mData = mData;
            MainActivity.activity.setNewFragment(fragmentRatingAndComments, R.id.contentFL, "", true, true, true, false);
        }
    }

    /**
     * Opens the vendor's rental terms in the in-app web view, using a URL built from the vendor
     * name. The vendor name is also stored in the singleton.
     */
    @OnClick(R.id.ll_rent_terms)
    public void rentTerms() {

        if (mData != null && mData.vendor != null && mData.vendor.name != null) {
            reservationSteps.vendorName = mData.vendor.name;
            String url = "https://carrental.example/tr/arac-kiralama-sirketleri/" + mData.vendor.name + "-kiralama-kosullari";
            FragmentGeneralWebView webView = new FragmentGeneralWebView();
            webView.url = url;
            webView.title = mData.vendor.name;
            MainActivity.activity.setNewFragment(webView, R.id.contentFL, "", true, true, true, false);
        }
    }

    /**
     * Writes the grand total into the bottom bar. When extras are selected, the total is
     * finalPrice plus the sum of price times count. Products that are null or have a non-positive
     * price are skipped. Example: 50 × 2 plus 0 × 1 adds 100 to a finalPrice of 1500, giving 1600.
     * With no extras, finalPrice is shown only when pricing exists and totalPrice is non-zero.
     */
    public void populateBottomTotalPrice() {
        try {

            // Hawk.get with a default returns that default when the key is absent. The stored
            // value is then read again without a default.
            if (Hawk.get("currency","try") != null) {
                currency = Hawk.get("currency");
            }

            if (reservationSteps.yolcu360ExtraProducts.size() > 0) {
                double priceExtra = 0;
                for (int i = 0; i < reservationSteps.yolcu360ExtraProducts.size(); i++) {
                    if (reservationSteps.yolcu360ExtraProducts.get(i).yolcu360Product != null) {
                        if (reservationSteps.yolcu360ExtraProducts.get(i).yolcu360Product.price > 0) {
                            double a = reservationSteps.yolcu360ExtraProducts.get(i).yolcu360Product.price * reservationSteps.yolcu360ExtraProducts.get(i).count;
                            priceExtra = priceExtra + a;
                        }
                    }
                }
                // finalPrice is read here without a null check on pricing. A missing pricing
                // object lands in the catch below, and the bottom text is left as it was.
                double af = mData.pricing.finalPrice;
                tv_total_price_bottom.setText(Yolcu360Utilities.formatPrice(Double.valueOf(af + priceExtra), currency));
            } else {

                if (mData.pricing != null) {
                    if (mData.pricing.totalPrice != 0) {
                        double priceCurrent = mData.pricing.finalPrice;
                        tv_total_price_bottom.setText(Yolcu360Utilities.formatPrice(Double.valueOf(priceCurrent), currency));
                    }
                }
            }


        } catch (NullPointerException ex) {
            ex.printStackTrace();
            Crashlytics.log("error-->>>" + ex);
        }
    }

    /**
     * Fills every label on the page from mData. Any NullPointerException inside goes to the single
     * catch at the end. The first null met therefore skips all remaining labels, badges and the
     * analytics call.
     */
    public void prepareText() {
        try {
            // Builds two-color HTML from five string parts. The grey and blue spans alternate, and
            // Html.fromHtml turns them into styled text.
            String takeYourCar = "<font color=#758493> " + getString(R.string.for_take_your_car_part_1) + " </font>" + "<font color=#00A8F4>" + getString(R.string.for_take_your_car_part_2) + " </font>" +
                    "<font color=#758493> " + getString(R.string.for_take_your_car_part_3) + "</font>" + "<font color=#00A8F4> " + getString(R.string.for_take_your_car_part_4) + "</font>" +
                    "<font color=#758493> " + getString(R.string.for_take_your_car_part_5) + "</font>";
            tv_take_your_car.setText(Html.fromHtml(takeYourCar));


            String atOffice = "<font color=#758493> " + getString(R.string.at_office_provision_part_1) + "</font>" + "<font color=#00A8F4>" + getString(R.string.at_office_provision_part_2) + " </font>" +
                    "<font color=#758493> " + getString(R.string.at_office_provision_part_3) + "</font>";
            tv_at_office_provision.setText(Html.fromHtml(atOffice));


            // Runs before the null checks below. It needs mData, office and address to be present,
            // or the rest of the method is skipped.
            tv_appointment_address.setText(mData.office.address.line);


            if (mData != null && mData.pricing != null) {
                tv_car_detail_gear.setText(mData.car.transmission.getTurkishName());
                tv_car_detail_fuel.setText(mData.car.fuel.getTurkishName());
                tv_car_detail_car_type.setText(mData.car.classs.getTurkishName());

                if (mData.office != null && mData.office.rating != null) {
                    ratingView.setVisibility(View.VISIBLE);
                    tv_review_count.setVisibility(View.VISIBLE);
                    tv_review_count.setPaintFlags(tv_review_count.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    tv_review_count.setText(String.valueOf(mData.office.rating.participants) + " " + MainActivity.activity.getString(R.string.rating_comment));
                }

                // Daily price is the final price divided by the number of days. Example:
                // finalPrice 1500 over totalDays 3 gives 500.
                double priceCurrent = mData.pricing.finalPrice / (double) mData.totalDays;
                double AftervalueAsDouble = mData.pricing.finalPrice;
                String afterPrice = Yolcu360Utilities.formatPrice(AftervalueAsDouble, currency);

                // Each of the three branches puts preDiscountPrice into the struck-through label.
                // Only the last branch hides the label, and only when preDiscountPrice equals
                // finalPrice.
                if (mData.pricing != null && mData.pricing.outOfOfficeFee > 0 && mData.pricing.oneWayPrice > 0 && mData.pricing.preDiscountPrice > 0) {

                    discountless = mData.pricing.oneWayPrice + mData.pricing.outOfOfficeFee + mData.pricing.preDiscountPrice;

                    discountless = mData.pricing.preDiscountPrice;

                    tv_car_detail_pre_prize.setText(Yolcu360Utilities.formatPrice(Double.valueOf(discountless), currency));
                } else if (mData.pricing != null && mData.pricing.preDiscountPrice > 0 && mData.pricing.oneWayPrice > 0) {
                    discountless = mData.pricing.preDiscountPrice;

                    tv_car_detail_pre_prize.setText(Yolcu360Utilities.formatPrice(Double.valueOf(discountless), currency));
                } else if (mData.pricing != null) {
                    if (mData.pricing.preDiscountPrice == mData.pricing.finalPrice) {
                        tv_car_detail_pre_prize.setVisibility(View.GONE);
                    } else {
                        tv_car_detail_pre_prize.setText(Yolcu360Utilities.formatPrice(Double.valueOf(mData.pricing.preDiscountPrice), currency));
                    }
                }


                String fromattedPrice = Yolcu360Utilities.formatPrice(priceCurrent, currency);

                Picasso.get()
                        .load(mData.car.image.large)
                        .into(iv_car_detail_car);

                Picasso.get().load(mData.vendor.logoUrl).into(iv_car_detail_firm_logo);

                // This check runs after the branches above. A positive pre-discount price
                // therefore makes the label visible again, even if it was just hidden.
                if (mData.pricing.preDiscountPrice > 0) {
                    tv_car_detail_pre_prize.setVisibility(View.VISIBLE);
                } else {
                    tv_car_detail_pre_prize.setVisibility(View.INVISIBLE);
                }

                // The round trip through a string and back to double, followed by the int cast,
                // truncates toward zero. Example: 1234.9 becomes 1234.
                // controlExtraAndDeliveredCost later compares this singleton total with
                // priceToCharge.
                int totalPriceRow = (int) Double.parseDouble(String.valueOf(AftervalueAsDouble));
                reservationSteps.totalPrice = totalPriceRow;

                tv_car_detail_car_name.setText(mData.car.brand.name + " " + mData.car.name);
                reservationSteps.carName = mData.car.brand.name;

                String daily = getString(R.string.daily_price) + " " + fromattedPrice + getString(R.string.dir);

                tv_car_detail_daily_prize.setText(daily);

                tv_car_detail_total_day.setText(String.valueOf(mData.totalDays));
                reservationSteps.days = String.valueOf(mData.totalDays);
                tv_car_detail_prize.setText(afterPrice);
                // Adds strike-through to the pre-discount price without clearing the other paint
                // flags.
                tv_car_detail_pre_prize.setPaintFlags(tv_car_detail_pre_prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                tv_rent_terms_deposit.setText(Yolcu360Utilities.formatPrice(Double.valueOf(mData.pricing.provision), currency));

                // Adding oneWayPrice and deliveryFee changes the sum only when their total is
                // non-zero. That extra amount is shown as the different-point delivery fee.
                // Otherwise both the row and its card are hidden.
                if (mData.pricing != null && mData.pricing.priceToCharge + mData.pricing.oneWayPrice + mData.pricing.deliveryFee != mData.pricing.priceToCharge) {

                    diffrentPoint = (mData.pricing.priceToCharge + mData.pricing.oneWayPrice + mData.pricing.deliveryFee) - mData.pricing.priceToCharge;
                    ll_rent_terms_diffrent_point_delivery.setVisibility(View.VISIBLE);
                    cv_rent_terms_diffrent_point_delivery.setVisibility(View.VISIBLE);
                    tv_rent_terms_diffrent_point_delivery.setText(Yolcu360Utilities.formatPrice(Double.valueOf(diffrentPoint), currency));
                } else {
                    cv_rent_terms_diffrent_point_delivery.setVisibility(View.GONE);
                    ll_rent_terms_diffrent_point_delivery.setVisibility(View.GONE);
                }

                // Driver rules. A zero young-driver value hides its own row and the whole
                // young-driver group. The age check runs second, so it decides the group's final
                // visibility. Example: licenseYearsWithYoungDriver 2 with driverAgeWithYoungDriver
                // 0 leaves the group hidden.
                if (mData.rules != null) {
                    tv_driver_rules_min_driver_age.setText(" " + String.valueOf(mData.rules.driverAge));
                    tv_driver_rules_min_driver_licanse.setText(" " + String.valueOf(mData.rules.licenseYears) + getString(R.string.year));
                    if (mData.rules.licenseYearsWithYoungDriver != 0) {
                        ll_young_driver_rules.setVisibility(View.VISIBLE);
                        tv_driver_rules_min_driver_young_licanse.setText(" " + String.valueOf(mData.rules.licenseYearsWithYoungDriver) + getString(R.string.year));
                    } else {
                        ll_young_driver_rules.setVisibility(View.GONE);
                        ll_driver_rules_min_driver_young_licanse.setVisibility(View.GONE);
                    }
                    if (mData.rules.driverAgeWithYoungDriver != 0) {
                        ll_young_driver_rules.setVisibility(View.VISIBLE);
                        tv_driver_rules_min_driver_young_age.setText(" " + String.valueOf(mData.rules.driverAgeWithYoungDriver));
                    } else {
                        ll_young_driver_rules.setVisibility(View.GONE);
                        ll_driver_rules_min_driver_young_age.setVisibility(View.GONE);
                    }
                }


                // Shows the campaign banner only for this exact pick-up location id combined with
                // this vendor name, ignoring case.
                if (reservationSteps.pickUpLocationID == 3160 && mData.vendor.name.equalsIgnoreCase("cizgi")) {
                    fl_cizgi_campaign.setVisibility(View.VISIBLE);
                } else {
                    fl_cizgi_campaign.setVisibility(View.GONE);
                }


                String language = Locale.getDefault().getLanguage();

                // Shows the monthly badge when the search type is "monthly", ignoring case.
                if (reservationSteps.SearchType != null && reservationSteps.SearchType.equalsIgnoreCase("monthly")) {
                    fl_monthly_rental_badge.setVisibility(View.VISIBLE);
                } else {
                    fl_monthly_rental_badge.setVisibility(View.GONE);
                }

                // Chooses the campaign badge by campaign id. An id not listed keeps whatever image
                // the layout had. Id 8 sets the background, while the others set the image source.
                if (mData.campaign != null) {
                    iv_car_detail_camp_icon.setVisibility(View.VISIBLE);
                    ll_cardetail_badge.setVisibility(View.VISIBLE);
                    fl_row_search_result_camp_icon.setVisibility(View.GONE);
                    if (mData.campaign.id == 1) {
                        iv_car_detail_camp_icon.setImageResource(R.drawable.platinum_campaign_badge);
                    } else if (mData.campaign.id == 2) {
                        iv_car_detail_camp_icon.setImageResource(R.drawable.teb_campaign_badge);
                    } else if (mData.campaign.id == 4) {
                        iv_car_detail_camp_icon.setImageResource(R.drawable.d_smart_campaign_badge);
                    } else if (mData.campaign.id == 5) {
                        iv_car_detail_camp_icon.setImageResource(R.drawable.garanti_campaign_badge);
                    } else if (mData.campaign.id == 6) {
                        iv_car_detail_camp_icon.setImageResource(R.drawable.zubizu_campaign_badge);
                    } else if (mData.campaign.id == 8) {
                        iv_car_detail_camp_icon.setBackgroundResource(R.drawable.turkcell_bip_badge);
                    }

                    // A campaign listing from this vendor also gets the full-protection badge. The
                    // German locale uses the de drawable as a background, and every other language
                    // uses the tr drawable as the image. Percentage text is hidden here, but the
                    // promotions loop below can show it again.
                    if (mData.vendor.name.equalsIgnoreCase("Goldcar")) {


                        ll_cardetail_badge.setVisibility(View.VISIBLE);
                        iv_car_detail_gold_car_camp_icon.setVisibility(View.VISIBLE);

                        fl_row_search_result_camp_icon.setVisibility(View.VISIBLE);
                        iv_row_search_result_camp_icon.setVisibility(View.VISIBLE);
                        tv_promotionalDiscount.setVisibility(View.GONE);
                        tv_discount_type.setVisibility(View.GONE);
                        if ("en".equals(language)) {
                            iv_car_detail_gold_car_camp_icon.setImageResource(R.drawable.full_protection_campaign_badge_tr);
                        } else if ("de".equals(language)) {
                            iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_de);
                        } else {
                            iv_car_detail_gold_car_camp_icon.setImageResource(R.drawable.full_protection_campaign_badge_tr);
                        }
                    }
                } else {
                    iv_car_detail_camp_icon.setVisibility(View.GONE);

                    // With no campaign, this vendor still gets the full-protection badge, while
                    // the row campaign icon and percentage texts stay hidden.
                    if (mData.vendor.name.equalsIgnoreCase("Goldcar")) {

                        ll_cardetail_badge.setVisibility(View.VISIBLE);
                        iv_car_detail_gold_car_camp_icon.setVisibility(View.VISIBLE);

                        fl_row_search_result_camp_icon.setVisibility(View.GONE);
                        iv_row_search_result_camp_icon.setVisibility(View.GONE);

                        tv_promotionalDiscount.setVisibility(View.GONE);
                        tv_discount_type.setVisibility(View.GONE);
                        if ("en".equals(language)) {
                            iv_car_detail_gold_car_camp_icon.setImageResource(R.drawable.full_protection_campaign_badge_tr);
                        } else if ("de".equals(language)) {
                            iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_de);
                        } else {
                            iv_car_detail_gold_car_camp_icon.setImageResource(R.drawable.full_protection_campaign_badge_tr);
                        }
                    }
                }


                // Applies each promotion in order, so a later promotion of the same type
                // overwrites the text set by an earlier one. Percentage promotions show the
                // percent badge, fixed promotions show pricing.promotionalDiscount as an amount,
                // and special offers reveal the promo frame. A null promotionType throws into the
                // catch.
                if (mData.promotions != null && mData.promotions.size() > 0) {
                    for (int i = 0; i < mData.promotions.size(); i++) {
                        if (mData.promotions.get(i).promotionType.equalsIgnoreCase("percentageDiscount")) {
                            ll_cardetail_badge.setVisibility(View.VISIBLE);
                            iv_car_detail_camp_icon.setVisibility(View.VISIBLE);
                            iv_row_search_result_camp_icon.setVisibility(View.VISIBLE);
                            fl_row_search_result_camp_icon.setVisibility(View.VISIBLE);
                            iv_row_search_result_camp_icon.setImageResource(R.drawable.discount_campaign_badge);
                            tv_promotionalDiscount.setVisibility(View.VISIBLE);
                            tv_discount_type.setVisibility(View.VISIBLE);
                            tv_promotionalDiscount.setText("% " + String.valueOf(mData.promotions.get(i).percentageDiscount));
                            tv_discount_type.setText(MainActivity.activity.getString(R.string.discount));
                        } else if (mData.promotions.get(i).promotionType.equalsIgnoreCase("fixedDiscount")) {
                            fl_row_search_result_discount_price_icon.setVisibility(View.VISIBLE);
                            iv_row_search_result_discount_price_icon.setBackgroundResource(R.drawable.discount_campaign_badge_price);
                            tv_promotionalPriceDiscount.setText(Yolcu360Utilities.formatPrice(Double.valueOf(mData.pricing.promotionalDiscount),currency));
                            tv_discount_price_type.setText(MainActivity.activity.getString(R.string.discount));
                        }

                        if (mData.promotions.get(i).promotionType.equalsIgnoreCase("specialOffer")) {
                            car_detail_avis_promo.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    iv_row_search_result_camp_icon.setVisibility(View.GONE);
                    fl_row_search_result_camp_icon.setVisibility(View.GONE);
                    tv_promotionalDiscount.setVisibility(View.GONE);
                    tv_discount_type.setVisibility(View.GONE);
                }

                // Sets the raw delivery type text. The mapped text below always replaces it.
                if (mData.office != null) {
                    if (mData.office.deliveryType != null) {
                        tv_rent_terms_take_type.setText(mData.office.deliveryType.toString());
                    }
                }


                // Records whether a daily km limit exists. The analytics call at the end reports
                // it.
                boolean kmLimit = false;

                if (mData.rules != null && mData.rules.dailyRangeLimit != 0) {
                    tv_rent_terms_km_limit.setText(String.valueOf(mData.rules.dailyRangeLimit) + " km");
                    kmLimit = true;
                } else {
                    tv_rent_terms_km_limit.setText(getString(R.string.yok));
                }

                // Maps the delivery type to a label. Any missing office, missing type or unknown
                // value falls back to the vendor name plus "from office".
                if (mData.office != null) {
                    if (mData.office.deliveryType != null) {
                        if (mData.office.deliveryType.equalsIgnoreCase("meetAndGreet")) {
                            tv_rent_terms_take_type.setText(R.string.meet_and_greet);
                        } else if (mData.office.deliveryType.equalsIgnoreCase("fromOffice")) {
                            tv_rent_terms_take_type.setText(mData.vendor.name + " " + getString(R.string.from_office));
                        } else if (mData.office.deliveryType.equalsIgnoreCase("deliveredToAddress")) {
                            tv_rent_terms_take_type.setText(getString(R.string.delivery_home));
                        } else {
                            tv_rent_terms_take_type.setText(mData.vendor.name + " " + getString(R.string.from_office));
                        }
                    } else {
                        tv_rent_terms_take_type.setText(mData.vendor.name + " " + getString(R.string.from_office));
                    }
                } else {
                    tv_rent_terms_take_type.setText(mData.vendor.name + " " + getString(R.string.from_office));
                }

                // Shows the star rating and its number only when points are present and non-zero.
                if (mData.office != null && mData.office.rating != null && mData.office.rating.points != null) {
                    if (mData.office.rating.points.value != 0) {
                        ratingV_search_result.setRating((float) mData.office.rating.points.value);
                        tv_rating_count.setText(String.valueOf(mData.office.rating.points.value));
                        tv_rating_count.setVisibility(View.VISIBLE);
                        ratingView.setVisibility(View.VISIBLE);
                        ratingV_search_result.setVisibility(View.VISIBLE);
                    }
                }

                // Both amounts are divided by 100 before being sent to analytics. Example: 150000
                // becomes 1500.0.
                double selectedPrice = AftervalueAsDouble / 100;
                double paybleAtOfiice = (mData.pricing.provision / 100);

                AnalyticsHelper.ViewCar(mData.car.fuel.getTurkishName(), kmLimit, selectedPrice, paybleAtOfiice,
                        mData.car.transmission.getTurkishName(), mData.car.classs.getTurkishName(), mData.totalDays,
                        mData.vendor.name, reservationSteps.USERID);
            }

        } catch (NullPointerException e) {
            Crashlytics.log("error-->>>" + e);
        }


    }

    /**
     * Opens an info dialog that matches the delivery type. It follows the same mapping and
     * fallback as the label set in prepareText.
     */
    @OnClick(R.id.ll_rent_terms_take_type)
    public void infoRentTermsTakeType() {
        AnimationsManager.animScale(ll_rent_terms_take_type);
        if (mData != null && mData.office != null && mData.office.deliveryType != null) {
            if (mData.office.deliveryType.equalsIgnoreCase("deliveredToAddress")) {
                MainActivity.activity.showCustomDialog(getString(R.string.delivery_home), DialogType.DIALOG_INFO, getString(R.string.delivery_home_prize_info), false);
            } else if (mData.office.deliveryType.equalsIgnoreCase("meetAndGreet")) {
                MainActivity.activity.showCustomDialog(getString(R.string.meet_and_greet), DialogType.DIALOG_INFO, getString(R.string.meet_and_greet_info), false);
            } else if (mData.office.deliveryType.equalsIgnoreCase("fromOffice")) {
                MainActivity.activity.showCustomDialog(mData.vendor.name + " " + getString(R.string.from_office), DialogType.DIALOG_INFO, getString(R.string.delivery_office), false);
            } else {
                MainActivity.activity.showCustomDialog(mData.vendor.name + " " + getString(R.string.from_office), DialogType.DIALOG_INFO, getString(R.string.delivery_office), false);
            }
        } else {
            MainActivity.activity.showCustomDialog(mData.vendor.name + " " + getString(R.string.from_office), DialogType.DIALOG_INFO, getString(R.string.delivery_office), false);
        }
    }

    /**
     * Each info handler below plays the scale animation on the tapped row, then opens a fixed
     * title and body dialog.
     */
    @OnClick(R.id.ll_rent_terms_diffrent_point_delivery)
    public void infoRentTermsDiffrentPointDelivery() {
        AnimationsManager.animScale(ll_rent_terms_diffrent_point_delivery);
        MainActivity.activity.showCustomDialog(getString(R.string.diffrent_delivery_point), DialogType.DIALOG_INFO, getString(R.string.diffrent_delivery_point_info), false);
    }

    @OnClick(R.id.ll_rent_terms_deposit)
    public void infoRentTermsDeposit() {
        AnimationsManager.animScale(ll_rent_terms_deposit);
        MainActivity.activity.showCustomDialog(getString(R.string.deposit), DialogType.DIALOG_INFO, getString(R.string.deposit_info), false);
    }

    @OnClick(R.id.ll_damage_insurance)
    public void infoDamageInsurance() {
        AnimationsManager.animScale(ll_damage_insurance);
        MainActivity.activity.showCustomDialog(getString(R.string.damage_Insurance), DialogType.DIALOG_INFO, getString(R.string.damage_insurance_info), false);
    }

    @OnClick(R.id.ll_rent_terms_km_limit)
    public void infoRentTermsKmLimit() {
        AnimationsManager.animScale(ll_rent_terms_km_limit);
        MainActivity.activity.showCustomDialog(getString(R.string.daily_km_range), DialogType.DIALOG_INFO, getString(R.string.daily_km_range_info), false);
    }


    @OnClick(R.id.ll_driver_rules_min_driver_young_age)
    public void infoYoungDriverLicanceRules() {
        AnimationsManager.animScale(ll_driver_rules_min_driver_young_age);
        MainActivity.activity.showCustomDialog(getString(R.string.min_young_driver_licanse_time), DialogType.DIALOG_INFO, getString(R.string.min_young_driver_age_info), false);
    }


    @OnClick(R.id.ll_driver_rules_min_driver_young_licanse)
    public void infoYoungDriverRules() {
        AnimationsManager.animScale(ll_driver_rules_min_driver_young_licanse);
        MainActivity.activity.showCustomDialog(getString(R.string.min_young_driver_licanse_time), DialogType.DIALOG_INFO, getString(R.string.min_driver_licanse_time_info), false);
    }

    @OnClick(R.id.ll_driver_rules_min_driver_age)
    public void infoDriverRulesAge() {
        AnimationsManager.animScale(ll_driver_rules_min_driver_age);
        MainActivity.activity.showCustomDialog(getString(R.string.min_driver_age), DialogType.DIALOG_INFO, getString(R.string.min_driver_age_info), false);
    }

    @OnClick(R.id.ll_driver_rules_min_driver_licanse)
    public void infoDriverRules() {
        AnimationsManager.animScale(ll_driver_rules_min_driver_licanse);
        MainActivity.activity.showCustomDialog(getString(R.string.min_driver_licanse_time), DialogType.DIALOG_INFO, getString(R.string.min_driver_licanse_age_info), false);
    }


    /**
     * Fetches the extras for this search and listing, and only when both ids and the search
     * response are present. A successful non-null result replaces the list and installs a new
     * vertical adapter. Failures go to the base callback.
     */
    public void extraProducts() {
        if (mYolcu360SearchResponse != null) {
            try {

                if (mYolcu360SearchResponse.carRentalSearchId != null && mData != null && mData.listingId != null) {
                    // The request is enqueued, so onSuccess runs later as a callback, possibly
                    // after the user has left this page.
                    ServiceConnector.yolcu360API.fetchExtraProducts(mYolcu360SearchResponse.carRentalSearchId, mData.listingId).enqueue(new SuccessCallback<ArrayList<Yolcu360ExtraProducts>>() {
                        @Override
                        public void onSuccess(ArrayList<Yolcu360ExtraProducts> yolcu360ExtraProducts) {
                            if (yolcu360ExtraProducts != null) {
                                mYolcu360ExtraProducts = yolcu360ExtraProducts;
                                rv_product_extra.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
                                extraProductAdapter = new ExtraProductAdapter(mYolcu360ExtraProducts);
                                rv_product_extra.setAdapter(extraProductAdapter);
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<Yolcu360ExtraProducts>> call, Throwable t) {
                            super.onFailure(call, t);
                        }
                    });
                }
            } catch (Exception ex) {

                Crashlytics.log("error-->>>" + ex);
            }
        }

    }


    /**
     * Copies the listing's prices, driver age and ids into the singleton, then opens the
     * reservation screen. Navigation is the last step inside the try, so a missing field logs the
     * error and keeps the user on this page.
     */
    @OnClick(R.id.fl_car_detail_rent_now)
    public void rentNow() {
        ReservationSteps animplaceFragment = ReservationSteps.getInstance();
        DecimalFormat formatter = new DecimalFormat("###,###,##");

        // The vendor name is stored before the try, so it is kept even if a later copy fails.
        if (mData != null && mData.vendor != null && mData.vendor.name != null) {
            animplaceFragment.vendorName = mData.vendor.name;
        }

        try {
            animplaceFragment.priceToCharge = String.valueOf(mData.pricing.priceToCharge);
            animplaceFragment.finalPrice = String.valueOf(mData.pricing.finalPrice);
            animplaceFragment.RulesCarAge = mData.rules.driverAge;
            animplaceFragment.listingId = mData.listingId;
            animplaceFragment.carRentalSearchId = mYolcu360SearchResponse.carRentalSearchId;
            MainActivity.activity.setNewFragment(new FragmentReservation(), R.id.contentFL, "", true, false, true, false);
        } catch (NullPointerException ex) {
            Crashlytics.log("error-->>>" + ex);
        }

    }


    /**
     * A peek height of 0 makes the collapsed sheet fully hidden until openBottomSheet expands it.
     */
    private void prepareBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        sheetBehavior.setPeekHeight(0);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Toggles the price-detail sheet and swaps the button text between close and details. Before
     * expanding, it copies priceToCharge and finalPrice as strings into the singleton, because the
     * two cost methods parse them from there.
     */
    @OnClick(R.id.tv_bottom_price_detail)
    public void openBottomSheet() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            tv_bottom_price_detail.setText(getString(R.string.close));
            reservationSteps.priceToCharge = String.valueOf(mData.pricing.priceToCharge);
            reservationSteps.finalPrice = String.valueOf(mData.pricing.finalPrice);

            controlExtraAndDeliveredCost();
            populateOrderDetail();
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            tv_bottom_price_detail.setText(getString(R.string.details));
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Sums the selected extras as integer price times count and stores the result in
     * reservationSteps.ExtrasCost. It then works out LastCost as the truncated excess of
     * totalPrice over priceToCharge. Example: totalPrice 1500 and priceToCharge "1200.0" give 300.
     * When LastCost plus extras is positive, it rebuilds the order-extras list and shows LastCost.
     */
    public void controlExtraAndDeliveredCost() {
        if (reservationSteps.yolcu360ExtraProducts != null) {
            int totalCurrent = 0;

            for (int i = 0; i < reservationSteps.yolcu360ExtraProducts.size(); i++) {
                int price = reservationSteps.yolcu360ExtraProducts.get(i).yolcu360Product.price;
                totalCurrent = totalCurrent + price * reservationSteps.yolcu360ExtraProducts.get(i).count;
            }
            reservationSteps.ExtrasCost = totalCurrent;

            // Shows the extras sum here first. populateOrderDetail replaces it with the full
            // office amount whenever paid and total differ.
            tv_will_pay_at_office_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(reservationSteps.ExtrasCost),currency));
            if (reservationSteps.ExtrasCost + reservationSteps.totalPrice != 0) {
                if (reservationSteps.priceToCharge != null) {
                    if (reservationSteps.totalPrice > Double.parseDouble(reservationSteps.priceToCharge.trim())) {
                        LastCost = (int) reservationSteps.totalPrice - (int) Double.parseDouble(reservationSteps.priceToCharge.trim());
                    }
                }
            }

            if (LastCost + reservationSteps.ExtrasCost > 0) {
                rv_payment_extras.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
                orderExtrasAdapter = new OrderExtrasAdapter(reservationSteps.yolcu360ExtraProducts);
                rv_payment_extras.setAdapter(orderExtrasAdapter);
                tv_extra_and_delivered_cost.setText(String.valueOf(Yolcu360Utilities.formatPrice(Double.valueOf(LastCost),currency)));
            }
        } else {
            if (LastCost + reservationSteps.ExtrasCost > 0) {
                tv_extra_and_delivered_cost.setText(String.valueOf(Yolcu360Utilities.formatPrice(Double.valueOf(reservationSteps.ExtrasCost + LastCost) ,currency)));
            } else {
                ll_will_pay_at_office.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Breaks the order down into total with extras, card payment and office payment. willPayOffice
     * is finalPrice minus priceToCharge. The first condition simplifies to ExtrasCost > 0.
     * Example: paid 1200, total 1500 and extras 100 give an order cost of 1600 and an office
     * amount of 400. With paid equal to total and no extras, the office row is hidden.
     */
    public void populateOrderDetail() {
        try {
            if (reservationSteps.priceToCharge != null) {
                float paidAmount = Float.parseFloat(reservationSteps.priceToCharge.trim());
                // finalPrice must be in the singleton alongside priceToCharge. openBottomSheet and
                // rentNow both set the two fields together.
                float totalAmount = Float.parseFloat(reservationSteps.finalPrice.trim());
                float totalAmountWithExtras = totalAmount + reservationSteps.ExtrasCost;

                float willPayOffice = (float) totalAmount - (float) paidAmount;

                if (reservationSteps.ExtrasCost + paidAmount + willPayOffice > totalAmount) {
                    ll_will_pay_at_office.setVisibility(View.VISIBLE);
                } else {
                    if (paidAmount < totalAmount) {
                        ll_will_pay_at_office.setVisibility(View.VISIBLE);
                    } else {
                        ll_will_pay_at_office.setVisibility(View.GONE);
                    }

                }

                // Shows the rent due at pickup only when it is non-zero.
                if (mData.pricing.rentalPriceDueAtPickup != 0) {
                    fl_rent_cost_area.setVisibility(View.VISIBLE);
                    tv_rent_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(mData.pricing.rentalPriceDueAtPickup),currency));
                } else {
                    fl_rent_cost_area.setVisibility(View.GONE);
                }

                tv_order_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(totalAmountWithExtras),currency));
                tv_will_your_card_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(paidAmount),currency));


                // When the card covers the whole total, the office amount keeps the extras-only
                // value written by controlExtraAndDeliveredCost.
                if (paidAmount != totalAmount) {
                    willPayOffice += reservationSteps.ExtrasCost;
                    tv_will_pay_at_office_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(willPayOffice),currency));
                }
            }

        } catch (NullPointerException ex) {
            Log.d("Fabric", "populateOrderDetailError: " + ex);
        }

    }

    /**
     * Expands the extras cost breakdown and hides its own link. The close handler below reverses
     * both.
     */
    @OnClick(R.id.tv_click_for_details)
    public void clickedDetail() {
        ll_extras_costs_area.setVisibility(View.VISIBLE);
        tv_click_for_details.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_close_for_details)
    public void clickedCloseDetail() {
        ll_extras_costs_area.setVisibility(View.GONE);
        tv_click_for_details.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar title and close icon both act as the system back action.
     */
    @OnClick({R.id.ivToolBarCloseImage, R.id.tvToollBarTitle})
    public void clickecCloseIcon() {
        MainActivity.activity.onBackPressed();
    }
}
