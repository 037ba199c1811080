/*
 * Shows the details of one past car rental reservation and lets the user move on to rating it. The
 * creator must assign yolcu360Data before the view is created, because onCreateView reads it.
 * onCreateView binds the views, sets up the shared header and footer, picks the currency, then
 * calls populateReservationHistorydetail, which fills in the costs, dates, car specs, rental terms
 * and driver rules. While the fragment is started it listens on EventBus, and a sticky
 * RateButtonEvent leads to populateRatePage, which replaces this fragment with the search or
 * rating screen.
 */
package com.vallanix.activities.fragments.reservation;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.HistoryExtrasAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.RateButtonEvent;
import com.vallanix.activities.fragments.rating.FragmentRating;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentReservationHistoryDetail extends Fragment {

    /**
     * ButterKnife fills these fields during ButterKnife.bind in onCreateView. They are null before
     * that, so no populate method may run earlier.
     */
    @BindView(R.id.tv_order_detail_order_no) TextView tv_order_detail_order_no;
    @BindView(R.id.tv_order_detail_car_name) TextView tv_order_detail_car_name;
    @BindView(R.id.tv_order_detail_start_time) TextView tv_order_detail_start_time;
    @BindView(R.id.tv_order_detail_delivery_time) TextView tv_order_detail_delivery_time;
    @BindView(R.id.tv_order_detail_start_time_date_name) TextView tv_order_detail_start_time_date_name;
    @BindView(R.id.tv_order_detail_delivery_time_date_name) TextView tv_order_detail_delivery_time_date_name;
    @BindView(R.id.tv_order_detail_take_hour) TextView tv_order_detail_take_hour;
    @BindView(R.id.tv_order_detail_delivery_hour) TextView tv_order_detail_delivery_hour;
    @BindView(R.id.tv_rent_days) TextView tv_rent_days;
    @BindView(R.id.tv_rent_price) TextView tv_rent_price;
    @BindView(R.id.tv_daily_price) TextView tv_daily_price;
    @BindView(R.id.tv_rent_address) TextView tv_rent_address;
    @BindView(R.id.tv_car_type) TextView tv_car_type;
    @BindView(R.id.tv_order_detail_transmission) TextView tv_order_detail_transmission;
    @BindView(R.id.tv_order_detail_fuel) TextView tv_order_detail_fuel;
    @BindView(R.id.tv_order_cost) TextView tv_order_cost;
    @BindView(R.id.tv_maturity_diffrence_price) TextView tv_maturity_diffrence_price;
    @BindView(R.id.tv_will_your_card_cost) TextView tv_will_your_card_cost;
    @BindView(R.id.btn_order_detail_go_back) Button btn_order_detail_go_back;
    @BindView(R.id.rv_order_extras) RecyclerView rv_order_extras;
    @BindView(R.id.iv_order_detail_car) ImageView iv_order_detail_car;
    @BindView(R.id.iv_order_detail_firm_logo) ImageView iv_order_detail_firm_logo;
    @BindView(R.id.tv_extra_and_delivered_cost) TextView tv_extra_and_delivered_cost;
    @BindView(R.id.tv_rent_Cost) TextView tv_rent_Cost;
    @BindView(R.id.fl_will_pay_at_office_cost) FrameLayout fl_will_pay_at_office_cost;
    @BindView(R.id.tv_will_pay_at_office_cost) TextView tv_will_pay_at_office_cost;
    @BindView(R.id.fl_rent_cost_area) FrameLayout fl_rent_cost_area;
    @BindView(R.id.tv_rent_terms_diffrent_point_delivery) TextView tv_rent_terms_diffrent_point_delivery;
    @BindView(R.id.tv_rent_terms_take_type) TextView tv_rent_terms_take_type;
    @BindView(R.id.tv_rent_terms_km_limit) TextView tv_rent_terms_km_limit;
    @BindView(R.id.tv_rent_terms_deposit) TextView tv_rent_terms_deposit;
    @BindView(R.id.tv_car_detail_provition_info) TextView tv_car_detail_provition_info;
    @BindView(R.id.tv_car_detail_id_info) TextView tv_car_detail_id_info;
    @BindView(R.id.fl_rent_price) FrameLayout fl_rent_price;
    @BindView(R.id.fl_maturity_difference) FrameLayout fl_maturity_difference;
    @BindView(R.id.fl_diffrent_point_delivery_cost) FrameLayout fl_diffrent_point_delivery_cost;
    @BindView(R.id.tv_driver_rules_min_driver_age) TextView tv_driver_rules_min_driver_age;
    @BindView(R.id.tv_driver_rules_min_driver_licanse) TextView tv_driver_rules_min_driver_licanse;
    @BindView(R.id.tv_driver_rules_min_driver_young_age) TextView tv_driver_rules_min_driver_young_age;
    @BindView(R.id.ll_driver_rules_min_driver_young_age) LinearLayout ll_driver_rules_min_driver_young_age;
    @BindView(R.id.tv_driver_rules_min_driver_young_licanse) TextView tv_driver_rules_min_driver_young_licanse;
    @BindView(R.id.ll_driver_rules_min_driver_young_licanse) LinearLayout ll_driver_rules_min_driver_young_licanse;

    /**
     * Default currency code, replaced in onCreateView by the listing's currency when that is
     * non-null. It is passed to every formatPrice call and to the extras adapter.
     */
    String currency = "try";
    /**
     * Sum of price times count over the ordered extras, in whole units. It is reset to 0 at the
     * start of each populateReservationHistorydetail call before the extras are added.
     */
    int ExtrasCost = 0;
    /**
     * Taken once, when the fragment object is created. It is not refreshed, so the pickup-time
     * check for the rate option compares against that moment.
     */
    Calendar currentDate = Calendar.getInstance();
    /**
     * Rebuilt on every populateReservationHistorydetail call from the reservation and the
     * currency.
     */
    private HistoryExtrasAdapter orderExtrasAdapter;
    /**
     * Public so the creating code can set it before the fragment is shown. The same instance is
     * later handed to FragmentRating.
     */
    public Yolcu360CarRentalData yolcu360Data;
    /**
     * Starts at 0 and is assigned only when oneWayPrice is nonzero and totalPrice differs from
     * due-at-pickup plus to-charge. It feeds the will-pay-at-office sum.
     */
    double diffrentPoint=0;
    double discountless=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =inflater.inflate(R.layout.fragment_order_detail, container, false);
        // Binding must come before populateReservationHistorydetail, which writes to every bound
        // view.
        ButterKnife.bind(this, view);

        // Goes through the static MainActivity.activity reference, so this needs a live
        // MainActivity.
        MainActivity.activity.showFooter();
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorDarkBlue();

        // Posted sticky so that header subscribers registering later still receive it. EventBus
        // keeps only the latest sticky event per class, so the rate-us HeaderSelectionEvent posted
        // in populateReservationHistorydetail replaces this one as the stored value.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RESERVATION_DETAIL));

        // Dereferences yolcu360Data and its listing directly, which is why both must be set before
        // the view is created.
        if (yolcu360Data.carRentalListing.currency!=null){
            this.currency =  yolcu360Data.carRentalListing.currency;
        }

        // Runs inside onCreateView, before onStart registers this fragment on EventBus.
        populateReservationHistorydetail();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so events arrive only
        // while the fragment is started. Because the subscriber is sticky, a RateButtonEvent
        // already stored is delivered right at registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN thread mode is needed because populateRatePage performs fragment transactions and
     * touches the keyboard.
     */
    @Subscribe(sticky = true, threadMode  = ThreadMode.MAIN)
    public void onMessageEvent(RateButtonEvent editButtonEvent) {
        populateRatePage();
        // Clearing the sticky event stops it from being delivered again at the next registration.
        // Without this, returning to a started fragment would navigate away a second time.
        EventBus.getDefault().removeStickyEvent(RateButtonEvent.class);
    }

    /**
     * Fills every view from yolcu360Data and does nothing when that is null. The view must already
     * be bound. ExtrasCost and the adapter are rebuilt on each call.
     */
    public void populateReservationHistorydetail(){

        // The back button from the shared order-detail layout is not used in this history view.
        btn_order_detail_go_back.setVisibility(View.GONE);

        if (yolcu360Data!= null){
            // The rate option appears only when all three hold: no review exists, the pickup time
            // is earlier than currentDate, and canBeReviewed is true. For example, a pickup
            // yesterday with no review and canBeReviewed true shows it. Any other case posts the
            // hide event.
            if (yolcu360Data.review == null && yolcu360Data.carRentalListing.appointment.pickupDatetime.before(currentDate.getTime()) && yolcu360Data.canBeReviewed){
                EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_SHOW_RATE_US));
            }
            else{
                EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_GONE_RATE_US));
            }


            // Reset before summing so that a repeated call does not add the extras on top of the
            // previous total.
            ExtrasCost = 0;
            if (yolcu360Data.orderedProducts!=null && yolcu360Data.orderedProducts.size()>0) {
                for (int i =0; i<yolcu360Data.orderedProducts.size(); i++){
                    // Integer arithmetic over price times count. For example, an extra priced 40
                    // with count 3 adds 120.
                    ExtrasCost =ExtrasCost+ yolcu360Data.orderedProducts.get(i).yolcu360Product.price * yolcu360Data.orderedProducts.get(i).count;
                }
            }

            // Html.fromHtml turns the font tags into colored spans, so the text alternates between
            // the gray and blue pieces taken from the string resources.
            String s = "<font color=#758493> "+getString(R.string.car_detail_provition_info1)+"</font><font color=#00A8F4>"+getString(R.string.car_detail_provition_info2)+" </font><font color=#758493> "+getString(R.string.car_detail_provition_info3)+"</font>";
            tv_car_detail_provition_info.setText(Html.fromHtml(s));

            String s1 = "<font color=#758493> "+getString(R.string.car_detail_Id_info1)+"</font> <font color=#00A8F4>"+getString(R.string.car_detail_Id_info2)+" </font><font color=#758493> "+getString(R.string.car_detail_Id_info3)+"</font><font color=#00A8F4> "+getString(R.string.car_detail_Id_info4)+"</font><font color=#758493> "+getString(R.string.car_detail_Id_info5)+"</font>";
            tv_car_detail_id_info.setText(Html.fromHtml(s1));

            // The order cost is the listing's final price plus ExtrasCost. For example, finalPrice
            // 1000 plus extras 120 gives 1120.
            double totalRentCost = Double.valueOf(yolcu360Data.carRentalListing.pricing.finalPrice);
            Double orderCost = totalRentCost + ExtrasCost;

            // The card line shows priceToCharge, which is separate from the order cost shown on
            // the next line.
            tv_will_your_card_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(yolcu360Data.carRentalListing.pricing.priceToCharge),currency));
            tv_order_cost.setText(Yolcu360Utilities.formatPrice(orderCost,currency));

            // Any exception in the day count or daily price is swallowed. The affected views keep
            // their earlier text and the rest of the method still runs.
            try {
                tv_rent_days.setText(String.valueOf(yolcu360Data.carRentalListing.totalDays)+" "+getString(R.string.rental_days));
                // The daily figure spreads the whole order cost, extras included, over the days.
                // For example, 1120 over 4 days gives 280.
                Double daily = orderCost/yolcu360Data.carRentalListing.totalDays;
                try {
                    tv_daily_price.setText(String.valueOf(Yolcu360Utilities.formatPrice(Double.valueOf(daily), currency)));
                }catch (Exception e){}
            }catch (Exception e){}

            rv_order_extras.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
            orderExtrasAdapter = new HistoryExtrasAdapter(yolcu360Data,currency);
            rv_order_extras.setAdapter(orderExtrasAdapter);

            tv_order_detail_order_no.setText(yolcu360Data.id);
            tv_order_detail_car_name.setText(yolcu360Data.carRentalListing.car.brand.name+" "+yolcu360Data.carRentalListing.car.name);
            tv_rent_address.setText(yolcu360Data.carRentalListing.office.address.line+" "+ yolcu360Data.carRentalListing.office.address.city+"/"+yolcu360Data.carRentalListing.office.address.country);

            // With office, address, city and country all present, the address reads as the line, a
            // space, then city/country. Otherwise it shows only the address line.
            if (yolcu360Data.carRentalListing.office!=null && yolcu360Data.carRentalListing.office.address!=null && yolcu360Data.carRentalListing.office.address.city!=null && yolcu360Data.carRentalListing.office.address.country!=null){
                tv_rent_address.setText(yolcu360Data.carRentalListing.office.address.line+" "+ yolcu360Data.carRentalListing.office.address.city+"/"+ yolcu360Data.carRentalListing.office.address.country);
            }
            else{
                tv_rent_address.setText(yolcu360Data.carRentalListing.office.address.line);
            }

            // Two cases are checked. When oneWayPrice, outOfOfficeFee and preDiscountPrice are all
            // positive, the three are summed, so 50 + 30 + 900 gives 980. When only
            // preDiscountPrice and oneWayPrice are positive, just those two are summed. If neither
            // case holds, discountless keeps its value.
            if (yolcu360Data.carRentalListing.pricing!=null && yolcu360Data.carRentalListing.pricing.outOfOfficeFee>0
                    && yolcu360Data.carRentalListing.pricing.oneWayPrice>0 && yolcu360Data.carRentalListing.pricing.preDiscountPrice>0){
                discountless=yolcu360Data.carRentalListing.pricing.oneWayPrice+yolcu360Data.carRentalListing.pricing.outOfOfficeFee+yolcu360Data.carRentalListing.pricing.preDiscountPrice;
            }
            else if(yolcu360Data.carRentalListing.pricing!=null && yolcu360Data.carRentalListing.pricing.preDiscountPrice>0
                    && yolcu360Data.carRentalListing.pricing.oneWayPrice>0){
                discountless=yolcu360Data.carRentalListing.pricing.preDiscountPrice+yolcu360Data.carRentalListing.pricing.oneWayPrice;
            }

            // All three formats use the device's default locale, so month and day names follow the
            // user's language. HH:mm is a 24-hour clock, giving values such as 14:30.
            SimpleDateFormat date_Format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            SimpleDateFormat date_Format_day_name = new SimpleDateFormat("EEEE", Locale.getDefault());
            SimpleDateFormat take_hour_format = new SimpleDateFormat("HH:mm", Locale.getDefault());

            // Dates are written only when the appointment and both datetimes exist. Otherwise
            // these views keep their layout text.
            if (yolcu360Data.carRentalListing.appointment != null && yolcu360Data.carRentalListing.appointment.pickupDatetime != null && yolcu360Data.carRentalListing.appointment.dropoffDatetime != null) {
                tv_order_detail_start_time.setText(date_Format.format(yolcu360Data.carRentalListing.appointment.pickupDatetime.getTime()));
                tv_order_detail_delivery_time_date_name.setText(date_Format_day_name.format(yolcu360Data.carRentalListing.appointment.pickupDatetime.getTime()));
                tv_order_detail_take_hour.setText(getString(R.string.hour) + " " + take_hour_format.format(yolcu360Data.carRentalListing.appointment.pickupDatetime.getTime()));

                tv_order_detail_delivery_time.setText(date_Format.format(yolcu360Data.carRentalListing.appointment.dropoffDatetime.getTime()));
                tv_order_detail_start_time_date_name.setText(date_Format_day_name.format(yolcu360Data.carRentalListing.appointment.dropoffDatetime.getTime()));
                tv_order_detail_delivery_hour.setText(getString(R.string.hour) + " " + take_hour_format.format(yolcu360Data.carRentalListing.appointment.dropoffDatetime.getTime()));
            }

            // Picasso loads the medium car image and the vendor logo asynchronously into the two
            // image views.
            Picasso.get().load(yolcu360Data.carRentalListing.car.image.medium).into(iv_order_detail_car);
            Picasso.get().load(yolcu360Data.carRentalListing.vendor.logoUrl).into(iv_order_detail_firm_logo);

            tv_car_type.setText(yolcu360Data.carRentalListing.car.classs.getTurkishName());
            // The known values manual and automatic map to localized strings. Any other
            // transmission value is shown as received.
            if (yolcu360Data.carRentalListing.car.transmission.getValue().equals("manual")) {
                tv_order_detail_transmission.setText(getString(R.string.manual));
            } else if (yolcu360Data.carRentalListing.car.transmission.getValue().equals("automatic")) {
                tv_order_detail_transmission.setText(getString(R.string.automatic));
            }
            else {
                tv_order_detail_transmission.setText(yolcu360Data.carRentalListing.car.transmission.getValue());
            }

            // Diesel and gas map to localized strings in the same way, and other fuel values are
            // shown as received.
            if (yolcu360Data.carRentalListing.car.fuel.getValue().equals("diesel")) {
                tv_order_detail_fuel.setText(getString(R.string.diesel));
            } else if (yolcu360Data.carRentalListing.car.fuel.getValue().equals("gas")) {
                tv_order_detail_fuel.setText(getString(R.string.gas));
            }
            else {
                tv_order_detail_fuel.setText(yolcu360Data.carRentalListing.car.fuel.getValue());
            }
            // All remaining terms, costs and driver rules are filled only when pricing is
            // non-null. If it is null, those views keep their layout defaults.
            if (yolcu360Data.carRentalListing.pricing!=null){
                if (yolcu360Data.carRentalListing.pricing.oneWayPrice!=0) {
                    // This is an exact double comparison. For example, due-at-pickup 200 and
                    // to-charge 800 against a total of 1100 gives diffrentPoint 100, which is
                    // shown in both the delivery-cost row and the extras-and-delivered row.
                    if (yolcu360Data.carRentalListing.pricing.totalPrice!= (yolcu360Data.carRentalListing.pricing.rentalPriceDueAtPickup+yolcu360Data.carRentalListing.pricing.priceToCharge)) {
                        diffrentPoint = yolcu360Data.carRentalListing.pricing.totalPrice-(yolcu360Data.carRentalListing.pricing.rentalPriceDueAtPickup+yolcu360Data.carRentalListing.pricing.priceToCharge);
                        tv_rent_terms_diffrent_point_delivery.setText(Yolcu360Utilities.formatPrice(Double.valueOf(diffrentPoint), currency));
                        fl_diffrent_point_delivery_cost.setVisibility(View.VISIBLE);
                        tv_extra_and_delivered_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(diffrentPoint), currency));
                    } else {
                        // When the totals match, there is no extra delivery cost, so the row is
                        // hidden and the term text shows the yok string.
                        fl_diffrent_point_delivery_cost.setVisibility(View.GONE);
                        tv_rent_terms_diffrent_point_delivery.setText(getString(R.string.yok));
                    }

                }
                else{
                    fl_diffrent_point_delivery_cost.setVisibility(View.GONE);
                    tv_rent_terms_diffrent_point_delivery.setText(getString(R.string.yok));
                }

                // The amount due at the office is diffrentPoint plus ExtrasCost. For example, 100
                // plus 120 shows 220. When the sum is exactly 0, the row is hidden.
                if (diffrentPoint+ExtrasCost!=0) {
                    fl_will_pay_at_office_cost.setVisibility(View.VISIBLE);
                    tv_will_pay_at_office_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(diffrentPoint+ExtrasCost), currency));
                }
                else{
                    fl_will_pay_at_office_cost.setVisibility(View.GONE);
                }

                // The rent-cost row appears only when part of the rental price is due at pickup.
                if (yolcu360Data.carRentalListing.pricing.rentalPriceDueAtPickup!=0){
                    fl_rent_cost_area.setVisibility(View.VISIBLE);
                    tv_rent_Cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(yolcu360Data.carRentalListing.pricing.rentalPriceDueAtPickup), currency));
                }
                else{
                    fl_rent_cost_area.setVisibility(View.GONE);
                }
                // Minimum age and license years are always written when rules exist. Each
                // young-driver row is hidden when its value is 0.
                if (yolcu360Data.carRentalListing.rules!=null){
                    tv_driver_rules_min_driver_age.setText(String.valueOf(yolcu360Data.carRentalListing.rules.driverAge));
                    tv_driver_rules_min_driver_licanse.setText(String.valueOf(yolcu360Data.carRentalListing.rules.licenseYears)+getString(R.string.year));
                    if (yolcu360Data.carRentalListing.rules.licenseYearsWithYoungDriver!=0){
                        tv_driver_rules_min_driver_young_licanse.setText(String.valueOf(yolcu360Data.carRentalListing.rules.licenseYearsWithYoungDriver)+getString(R.string.year));
                    }
                    else {
                        ll_driver_rules_min_driver_young_licanse.setVisibility(View.GONE);
                    }
                    if (yolcu360Data.carRentalListing.rules.driverAgeWithYoungDriver!=0){
                        tv_driver_rules_min_driver_young_age.setText(String.valueOf(yolcu360Data.carRentalListing.rules.driverAgeWithYoungDriver));
                    }
                    else {
                        ll_driver_rules_min_driver_young_age.setVisibility(View.GONE);
                    }
                }

                // Delivery types are matched ignoring case, and fromOffice puts the vendor name in
                // front. An unrecognized type leaves the text view unchanged.
                if (yolcu360Data.carRentalListing.office!=null && yolcu360Data.carRentalListing.office.deliveryType!=null){
                    if (yolcu360Data.carRentalListing.office.deliveryType.equalsIgnoreCase("meetAndGreet")){
                        tv_rent_terms_take_type.setText(getString(R.string.meet_and_greet));
                    }
                    else if (yolcu360Data.carRentalListing.office.deliveryType.equalsIgnoreCase("fromOffice")){
                        tv_rent_terms_take_type.setText(yolcu360Data.carRentalListing.vendor.name+" "+getString(R.string.from_office));
                    }
                    else if (yolcu360Data.carRentalListing.office.deliveryType.equalsIgnoreCase("deliveredToAddress")){
                        tv_rent_terms_take_type.setText(getString(R.string.delivery_home));
                    }
                }
                // A nonzero daily limit is shown with a km suffix, so 300 becomes "300 km". A zero
                // limit or missing rules shows the yok string.
                if (yolcu360Data.carRentalListing.rules!=null && yolcu360Data.carRentalListing.rules.dailyRangeLimit!=0){
                    tv_rent_terms_km_limit.setText(String.valueOf(yolcu360Data.carRentalListing.rules.dailyRangeLimit)+" km");
                }
                else{
                    tv_rent_terms_km_limit.setText(getString(R.string.yok));
                }
                // The deposit line shows pricing.provision formatted in the reservation's
                // currency.
                tv_rent_terms_deposit.setText(Yolcu360Utilities.formatPrice(Double.valueOf(yolcu360Data.carRentalListing.pricing.provision), currency));
            }
        }
    }

    /**
     * If the reservation already has a review, this navigates to FragmentSearch. Otherwise it
     * hides the keyboard, gives FragmentRating this same yolcu360Data, and opens it in the main
     * content container.
     */
    public void populateRatePage(){
        if (yolcu360Data.review!=null){
            MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
        }
        else {
            MainActivity.activity.hideSoftKeyboard();
            FragmentRating fragmentRating = new FragmentRating();
            fragmentRating.yolcu360Data = yolcu360Data;
            MainActivity.activity.setNewFragment(fragmentRating, R.id.contentFL, "", true, true, true, false);
        }
    }


}
