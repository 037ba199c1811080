/*
 * Drives the car-rental search screen, with a daily tab and a monthly tab whose matching widgets
 * are kept in step. onCreateView copies the current selections from the shared ReservationSteps
 * singleton into local fields with getStorage, renders them with populatetexts, applies the
 * campaign banner and the active tab, and may resolve a deeplink pick-up location over the
 * network. Click handlers either open the picker fragments, which write back into ReservationSteps
 * for the next onCreateView to read, or edit the singleton directly. The search handlers check the
 * local fields and, once enough is chosen, open FragmentSearchResult.
 */
package com.vallanix.activities.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.model.response.Yolcu360LocationResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.ProgressDialogHelper;
import com.vallanix.activities.utilities.TimerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentSearch extends Fragment implements MainActivity.BackButtonCallBack {
    public static Calendar selectedStartCalendar;
    /**
     * Local copies of the singleton's selections, refreshed by getStorage. The validation in
     * search() and clickedSearchMounthlyButton() reads these copies, not the singleton itself.
     */
    String cityName, Name, DeliveryCityName, DeliveryName,mounthDate;
    Date startDate, startTime, deliveryDate, deliveryTime;
    @BindView(R.id.btnSearch)
    Button btnSearch;
    @BindView(R.id.iv_take_point)
    ImageView iv_take_point;

    @BindView(R.id.iv_start_date)
    ImageView iv_start_date;
    @BindView(R.id.iv_start_date_monthly)
    ImageView iv_start_date_monthly;
    @BindView(R.id.tv_search_start_time)
    TextView tv_search_start_time;
    @BindView(R.id.tv_search_start_time_monthly)
    TextView tv_search_start_time_monthly;

    @BindView(R.id.tv_search_close_delivery_point)
    TextView tv_search_close_delivery_point;

    @BindView(R.id.tv_search_close_delivery_point_monthly)
    TextView tv_search_close_delivery_point_monthly;

    @BindView(R.id.tv_delivery_date_monthly)
    TextView tv_delivery_date_monthly;

    @BindView(R.id.tv_search_open_delivery_point)
    TextView tv_search_open_delivery_point;
    @BindView(R.id.tv_search_open_delivery_point_monthly)
    TextView tv_search_open_delivery_point_monthly;

    @BindView(R.id.ll_search_text_box_delivery_point_icons)
    LinearLayout ll_search_text_box_delivery_point_icons;
    @BindView(R.id.ll_search_text_box_delivery_point_icons_monthly)
    LinearLayout ll_search_text_box_delivery_point_icons_monthly;
    @BindView(R.id.fl_search_delivery_point_icons)
    FrameLayout fl_search_delivery_point_icons;
    @BindView(R.id.fl_search_delivery_point_icons_monthly)
    FrameLayout fl_search_delivery_point_icons_monthly;

    @BindView(R.id.iv_delivery_date)
    ImageView iv_delivery_date;
    @BindView(R.id.tv_search_finish_time)
    TextView tv_search_finish_time;
    @BindView(R.id.tv_search_delivery_point)
    TextView tv_search_delivery_point;
    @BindView(R.id.tv_search_delivery_point_monthly)
    TextView tv_search_delivery_point_monthly;

    @BindView(R.id.iv_delivery_location)
    ImageView iv_delivery_location;
    @BindView(R.id.iv_delivery_location_mounthly)
    ImageView iv_delivery_location_mounthly;

    @BindView(R.id.tv_take_point)
    TextView tv_take_point;
    @BindView(R.id.tv_take_point_montly_rental)
    TextView tv_take_point_montly_rental;

    @BindView(R.id.iv_take_location_mounthly)
    ImageView iv_take_location_mounthly;

    @BindView(R.id.iv_search_page_campaign_logo)
    ImageView iv_search_page_campaign_logo;
    @BindView(R.id.iv_search_page_campaignbg)
    ImageView iv_search_page_campaignbg;

    @BindView(R.id.fl_platinum)
    FrameLayout fl_platinum;
    public String slug;
    public String bannerUrl;
    public String logoUrl;

    @BindView(R.id.tv_exit_the_campaign)
    TextView tv_exit_the_campaign;

    @BindView(R.id.tv_monthly_rental)
    TextView tv_monthly_rental;
    @BindView(R.id.tv_daily_rental)
    TextView tv_daily_rental;
    @BindView(R.id.view_monthly_rental)
    View view_monthly_rental;
    @BindView(R.id.view_daily_rental)
    View view_daily_rental;
    @BindView(R.id.fl_monthly_rental)
    FrameLayout fl_monthly_rental;
    @BindView(R.id.fl_daily_rental)
    FrameLayout fl_daily_rental;
    @BindView(R.id.layout_daily_rental)
    View layout_daily_rental;

    @BindView(R.id.layout_monthly_rental)
    View layout_monthly_rental;

    @BindView(R.id.ll_search_type)
    LinearLayout ll_search_type;

    public String tabType="daily";


    public boolean isDeeplink = false;

    /**
     * Shared reservation state. The picker fragments opened from here and the search results read
     * and write this same instance, so every change made here is visible across screens.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();

    public FragmentSearch() {
        // Required empty public constructor

    }


    /**
     * The call order matters. getStorage must fill the local fields before populatetexts reads
     * them. checkCampaign runs after populatetexts, so its choice of visibility for fl_platinum
     * replaces the one made from campaignClicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_page, container, false);
        ButterKnife.bind(this, view);
        getCurrentDate();
        getStorage();
        populatetexts();
        checkCampaign();
        prepareUI(reservationSteps.SearchType);

        populateDeeplinkLocation();
        return view;
    }

    /**
     * Runs each time the fragment becomes visible, including on return from a fragment pushed on
     * top of it. That is why checkCampaign runs again here: the banner then reflects flags changed
     * while this screen was hidden.
     */
    @Override
    public void onStart() {
        super.onStart();

        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        // Posted sticky, so a header subscriber that registers after this point still gets the
        // search-page header type. The footer event below is a normal post and only reaches
        // subscribers already registered.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_SEARCH_PAGE));
        EventBus.getDefault().post(new FooterSelectionEvent(FooterType.SEARCH));
        MainActivity.activity.setStatusBarColorWhite();

        checkCampaign();

    }

    /**
     * Both the daily and the monthly "open" links reveal the drop-off panels of both tabs at once,
     * so switching tabs shows the same state.
     */
    @OnClick({R.id.tv_search_open_delivery_point, R.id.tv_search_open_delivery_point_monthly})
    public void openDeliveryPoint() {
        tv_search_open_delivery_point.setVisibility(View.GONE);
        tv_search_open_delivery_point_monthly.setVisibility(View.GONE);

        expand(fl_search_delivery_point_icons);
        expand(fl_search_delivery_point_icons_monthly);
    }

    /**
     * Collapses both drop-off panels and clears the drop-off location in the singleton and in the
     * local copies. A later search that finds the panel gone then runs the same-location checks,
     * and a rebuilt view shows no stale drop-off. The icons and texts of both tabs are reset to
     * their empty look.
     */
    @OnClick({R.id.tv_search_close_delivery_point, R.id.tv_search_close_delivery_point_monthly})
    public void closeDeliveryPoint() {


        collapse(fl_search_delivery_point_icons);
        collapse(fl_search_delivery_point_icons_monthly);

        reservationSteps.dropUpLocationID = null;
        reservationSteps.dropUpLocationCityName = null;
        reservationSteps.dropUpLocationCountyName = null;
        DeliveryCityName = null;
        DeliveryName = null;

        iv_delivery_location.setImageResource(R.drawable.locationicon);
        tv_search_delivery_point.setText("");
        tv_search_open_delivery_point.setVisibility(View.VISIBLE);

        iv_delivery_location_mounthly.setImageResource(R.drawable.locationicon);
        tv_search_delivery_point_monthly.setText("");
        tv_search_open_delivery_point_monthly.setVisibility(View.VISIBLE);
    }

    /**
     * Both the start and the finish fields open the same range calendar, which picks the two dates
     * together.
     */
    @OnClick(R.id.tv_search_start_time)
    public void starttime() {
        MainActivity.activity.setNewFragment(new RangeCalanderFragment(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick(R.id.tv_search_finish_time)
    public void finishtime() {
        MainActivity.activity.setNewFragment(new RangeCalanderFragment(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick({R.id.tv_take_point, R.id.layout_search_take_point})
    public void takepoint() {
        MainActivity.activity.setNewFragment(new FragmentTakePoint(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick({R.id.tv_search_delivery_point, R.id.tv_search_delivery_point_monthly})
    public void deliverypoint() {
        MainActivity.activity.setNewFragment(new FragmentDeliveryPoint(), R.id.contentFL, "", true, true, true, false);
    }

    /**
     * Each if/else amounts to a plain copy, so a null in the singleton clears the matching local
     * field instead of keeping an old value.
     */
    public void getStorage() {

        if (reservationSteps.pickUpLocationCityName != null) {
            cityName = reservationSteps.pickUpLocationCityName;
        }else{
            cityName = null;
        }

        if (reservationSteps.pickUpLocationCountyName != null) {
            Name = reservationSteps.pickUpLocationCountyName;
        }else {
            Name = null;
        }

        if (reservationSteps.pickUpDate != null) {
            startDate = reservationSteps.pickUpDate;
        }else {
            startDate = null;
        }

        if (reservationSteps.pickUpDateHourType != null) {
            startTime = reservationSteps.pickUpDateHourType;
        }else {
            startTime = null;
        }


        if (reservationSteps.dropUpDate != null) {

            deliveryDate = reservationSteps.dropUpDate;
        }else {
            deliveryDate = null;
        }


        if (reservationSteps.dropUpDateHourType != null) {
            deliveryTime = reservationSteps.dropUpDateHourType;
        }else {
            deliveryTime = null;
        }


        if (reservationSteps.dropUpLocationCityName != null) {

            DeliveryCityName = reservationSteps.dropUpLocationCityName;
        }else {
            DeliveryCityName = null;
        }

        if (reservationSteps.dropUpLocationCountyName != null) {
            DeliveryName = reservationSteps.dropUpLocationCountyName;
        }else {
            DeliveryName = null;
        }

        if (reservationSteps.mounthDate != null) {

            mounthDate = reservationSteps.mounthDate;
        }else {
            mounthDate = null;
        }



    }

    /**
     * Shrinks the view from its current measured height to zero and then sets it GONE. The
     * duration equals the height in density-independent pixels, read as milliseconds: 300 px at
     * density 2.0 gives 150 ms.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is hidden instead of being given height 0, so it
                // drops out of layout and leaves no gap.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Taller views take longer, at roughly one millisecond per dp. A view whose measured
        // height is 0 gets a zero-length animation.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

    }

    /**
     * Measures the view's wrap-content height, starts it at height 0 and grows it toward that
     * height over one millisecond per dp, as in collapse. On the last frame the height becomes
     * WRAP_CONTENT, so later content changes can still resize the view.
     */
    public void expand(final View v) {
        v.measure(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        final int targetedHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? FrameLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targetedHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (targetedHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        // While the animation runs the view is INVISIBLE, and it turns VISIBLE again when the
        // animation ends. search() tests this visibility to choose its checks.
        a.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Renders the local selections into both tabs. The later blocks overwrite text set by the
     * earlier ones, so the most complete form wins. Example: a start date plus a start time first
     * shows as date only in the first block, then as "dd/MM/yyyy  HH:mm" with two spaces in the
     * start-date block.
     */
    public void populatetexts() {
        if (reservationSteps != null) {
            if (reservationSteps.campaignClicked) {
                fl_platinum.setVisibility(View.VISIBLE);
            } else {
                fl_platinum.setVisibility(View.GONE);
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

        // Covers the case where the location and both dates are set. A null county becomes "",
        // which the next block treats like a missing county and shows the city alone.
        if (cityName != null && startDate != null && deliveryDate != null) {
            if (Name == null){
                Name="";
            }else{
                tv_take_point.setText(cityName);
                tv_take_point_montly_rental.setText(cityName);
            }
            tv_search_start_time.setText(sdf.format(startDate));
            tv_search_start_time_monthly.setText(sdf.format(startDate));
            tv_search_finish_time.setText(sdf.format(deliveryDate));
        }

        // Shows "city/county" when the county is non-empty, otherwise the city alone. Example:
        // city "A" and county "B" give "A/B". The filled location icon marks the field as set on
        // both tabs.
        if (cityName != null) {
            if (Name != null && !Name.equalsIgnoreCase("")) {
                tv_take_point.setText(cityName + "/" + Name);
                tv_take_point_montly_rental.setText(cityName + "/" + Name);
            } else {
                tv_take_point.setText(cityName);
                tv_take_point_montly_rental.setText(cityName);
            }
            iv_take_point.setImageResource(R.drawable.locationicon_full);
            iv_take_location_mounthly.setImageResource(R.drawable.locationicon_full);//monthly
        }
        // The finish time is written here only when a start is also set. The block after it writes
        // the finish again on its own, so the finish still shows even without a start time.
        if (startDate != null && startTime != null) {
            iv_start_date.setImageResource(R.drawable.calendar_full);
            tv_search_start_time.setText(sdf.format(startDate) + "  " + timeFormat.format(startTime));
            tv_search_start_time_monthly.setText(sdf.format(startDate) + "  " + timeFormat.format(startTime));//monthly

            if (deliveryDate != null && deliveryTime != null){
                tv_search_finish_time.setText(sdf.format(deliveryDate) + "  " + timeFormat.format(deliveryTime));
            }
        }

        if (deliveryDate != null && deliveryTime != null) {
            iv_delivery_date.setImageResource(R.drawable.calendar_full);
            tv_search_finish_time.setText(sdf.format(deliveryDate) + "  " + timeFormat.format(deliveryTime));

        }



        // A stored drop-off city shows the drop-off panels at once, without the expand animation,
        // and hides the "open" links. search() therefore treats the rental as having a separate
        // drop-off.
        if (DeliveryCityName != null){

            if (DeliveryName != null && !DeliveryName.equalsIgnoreCase("")) {
                tv_search_delivery_point.setText(DeliveryCityName + "/" + DeliveryName);
                tv_search_delivery_point_monthly.setText(DeliveryCityName + "/" + DeliveryName);
            }else {
                tv_search_delivery_point.setText(DeliveryCityName);
                tv_search_delivery_point_monthly.setText(DeliveryCityName);
            }


            iv_delivery_location.setImageResource(R.drawable.locationicon_full);
            fl_search_delivery_point_icons.setVisibility(View.VISIBLE);
            tv_search_open_delivery_point.setVisibility(View.GONE);

            iv_delivery_location_mounthly.setImageResource(R.drawable.locationicon_full);
            fl_search_delivery_point_icons_monthly.setVisibility(View.VISIBLE);
            tv_search_open_delivery_point_monthly.setVisibility(View.GONE);


        }


        // Example: a stored mounthDate of "3" shows "3 " followed by the localized month word.
        if (mounthDate != null && !mounthDate.equalsIgnoreCase("")){
            tv_delivery_date_monthly.setText(mounthDate + " "+getString(R.string.search_page_month));
        }


    }

    /**
     * Highlights the chosen tab and shows only its layout. The hidden layout is also made
     * non-clickable. Any value other than "daily" or "monthly" leaves the UI unchanged. searchType
     * must be non-null, because switching on a null String throws NullPointerException.
     */
    private void prepareUI(String searchType) {
        switch (searchType) {
            case "daily":
                tv_daily_rental.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
                tv_monthly_rental.setTextColor(getResources().getColor(R.color.yolcuRangeBorderGrey));
                view_daily_rental.setBackgroundResource(R.color.yolcu360DarkYellow);
                view_monthly_rental.setBackgroundResource(R.color.yolcuRangeBorderGrey);
                layout_daily_rental.setVisibility(View.VISIBLE);
                layout_monthly_rental.setVisibility(View.GONE);
                layout_daily_rental.setClickable(true);
                layout_monthly_rental.setClickable(false);

                break;

            case "monthly":
                tv_monthly_rental.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
                tv_daily_rental.setTextColor(getResources().getColor(R.color.yolcuRangeBorderGrey));
                view_monthly_rental.setBackgroundResource(R.color.yolcu360DarkYellow);
                view_daily_rental.setBackgroundResource(R.color.yolcuRangeBorderGrey);
                layout_daily_rental.setVisibility(View.GONE);
                layout_monthly_rental.setVisibility(View.VISIBLE);
                layout_daily_rental.setClickable(false);
                layout_monthly_rental.setClickable(true);

                break;

            default:
                break;
        }
    }

    /**
     * Runs only when a deeplink slug has been supplied. The slug is trimmed before the request. A
     * successful response stores the location id and name in the singleton and clears isDeeplink,
     * so a later onCreateView does not fetch it again. Only the daily take-point text is updated
     * here. The monthly field picks the name up from the singleton the next time the view is
     * built.
     */
    public void populateDeeplinkLocation() {

        if (isDeeplink && slug != null) {
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchDeeplinkLocation(slug.trim()).enqueue(new SuccessCallback<Yolcu360LocationResponse.Data>() {
                @Override
                public void onSuccess(Yolcu360LocationResponse.Data data) {
                    // The progress dialog is dismissed before the null check, so it also closes
                    // when the response carries no data.
                    ProgressDialogHelper.dismiss();
                    if (data != null) {
                        int cityId = data.id;
                        cityName = data.name;
                        reservationSteps.pickUpLocationID = cityId;
                        reservationSteps.pickUpLocationCityName = cityName;
                        tv_take_point.setText(cityName);
                        isDeeplink = false;

                    }
                }
            });
        }
    }

    /**
     * Hints show today's date followed by a fixed 09:00 time. Hints appear only while the fields
     * have no text, so populatetexts replaces them once a selection exists.
     */
    public void getCurrentDate(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        tv_search_start_time.setHint(sdf.format(c.getTime())+"  09:00");
        tv_search_start_time_monthly.setHint(sdf.format(c.getTime())+"  09:00");
        tv_search_finish_time.setHint(sdf.format(c.getTime())+"  09:00");
    }

    /**
     * Runs on every onCreateView and onStart. The summer-campaign flag alone hides the
     * daily/monthly tab bar. Any one of the seven campaign flags shows the banner and the exit
     * link, with images loaded from the URLs stored in the singleton rather than the fragment's
     * own url fields.
     */
    private void checkCampaign() {
        if (reservationSteps.isYolcuSummerCampaign) {//hide daily rental and monthly rental tabs
            ll_search_type.setVisibility(View.GONE);
        }else{
            ll_search_type.setVisibility(View.VISIBLE);
        }
        if (reservationSteps.isTurkcellPreminum || reservationSteps.isTurkcellBip || reservationSteps.isTeb || reservationSteps.isZubizu || reservationSteps.isDmartCampaign || reservationSteps.isGaranti || reservationSteps.isYolcuSummerCampaign) {
            fl_platinum.setVisibility(View.VISIBLE);
            tv_exit_the_campaign.setVisibility(View.VISIBLE);
            Picasso.get().load(reservationSteps.bannerUrl).into(iv_search_page_campaignbg);
            Picasso.get().load(reservationSteps.logoUrl).into(iv_search_page_campaign_logo);

        } else {
            fl_platinum.setVisibility(View.GONE);
            tv_exit_the_campaign.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.tv_exit_the_campaign)
    public void clickedExitCampaign() {
        deactiveCampaign();
    }

    /**
     * Exiting takes two requests in sequence: the campaign deactivation first, then the promotion
     * deactivation, which starts only from the first one's success callback. Each request shows
     * its own progress dialog and dismisses it on success.
     */
    private void deactiveCampaign() {
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetcheDeactivate().enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void yolcu360Response) {
                ProgressDialogHelper.dismiss();

                // The flags are cleared as soon as the first request succeeds, so the singleton
                // has no active campaign even if the second request never reports success.
                reservationSteps.isDmartCampaign = false;
                reservationSteps.isTeb = false;
                reservationSteps.isZubizu = false;
                reservationSteps.isTurkcellPreminum = false;
                reservationSteps.isGaranti = false;
                reservationSteps.isYolcuSummerCampaign = false;
                reservationSteps.isTurkcellBip = false;

                deActivePromotion();

            }
        });
    }

    /**
     * After the second request succeeds, it confirms with a success dialog, clears the flags again
     * and calls checkCampaign, which now hides the banner, the exit link and nothing else, and
     * shows the tab bar again.
     */
    private void deActivePromotion() {
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchPromotionDeactivate().enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void yolcu360Response) {
                ProgressDialogHelper.dismiss();
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_SUCCESS, MainActivity.activity.getString(R.string.exited_from_campaign_succesfully), false);

                reservationSteps.isDmartCampaign = false;
                reservationSteps.isTeb = false;
                reservationSteps.isZubizu = false;
                reservationSteps.isTurkcellPreminum = false;
                reservationSteps.isGaranti = false;
                reservationSteps.isYolcuSummerCampaign = false;
                reservationSteps.isTurkcellBip = false;
                checkCampaign();
            }
        });
    }


    /**
     * The tab handlers store the choice in the singleton before updating the UI. onCreateView
     * reads SearchType back from there, so a rebuilt view reopens on the same tab.
     */
    @OnClick(R.id.fl_monthly_rental)
    public void clickedMonthlyRentalTab(){
        reservationSteps.SearchType = "monthly";
        prepareUI("monthly");
    }

    @OnClick(R.id.fl_daily_rental)
    public void clickedDailyRentalTab(){
        reservationSteps.SearchType = "daily";
        prepareUI("daily");
    }

    /**
     * The monthly start field opens its own picker fragment instead of the range calendar used by
     * the daily tab.
     */
    @OnClick(R.id.tv_search_start_time_monthly)
    public void clickedMonthlyRentalPickUpDate(){
        FragmentMonthlyRental fragmentMonthlyRental = new FragmentMonthlyRental();
        MainActivity.activity.setNewFragment(fragmentMonthlyRental,R.id.contentFL,"",true,true,true,false);
    }

    /**
     * Builds the month counts "1" to "12" and their localized labels, using the same index in both
     * lists. The dialog preselects the index whose count matches mounthDate. Example: "6" selects
     * index 5. A null or unmatched mounthDate leaves index 0, the first entry, since
     * equalsIgnoreCase returns false for null.
     */
    @OnClick(R.id.tv_delivery_date_monthly)
    public void clickedMounthSelection(){
        List<String> mounths =  new ArrayList<>();
        List<String> mounthsDialog = new ArrayList<>();
        int choosen=0;
        for (int i = 1; i<13; i++){
            mounths.add(String.valueOf(i));
        }

        for (int i = 0; i<mounths.size(); i++){
            mounthsDialog.add(mounths.get(i)+" "+getString(R.string.search_page_month));
        }

        for (int i = 0; i<mounths.size(); i++){
            if (mounths.get(i).equalsIgnoreCase(mounthDate)){
                choosen = i;
            }
        }

        new MaterialDialog.Builder(MainActivity.activity)
                .title(R.string.search_page_month_choose)
                .items(mounthsDialog)
                .itemsCallbackSingleChoice(choosen, new MaterialDialog.ListCallbackSingleChoice() {
                    // Writes the chosen count to the label, to the local copy and to the
                    // singleton. Returning true accepts the selection.
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tv_delivery_date_monthly.setText(mounthsDialog.get(which));
                        mounthDate =   mounths.get(which);
                        reservationSteps.mounthDate = mounthDate;

                        return true;
                    }
                })
                .show();

    }

    /**
     * Monthly search: needs a pick-up city, a start date and a month count, and does not look at a
     * drop-off location. The checks run in order, so the first missing item decides the message.
     * Example: a city without a start date asks only for the start time. When both city and start
     * date are missing, the combined take-area message is shown.
     */
    @OnClick(2131296314)
    public void clickedSearchMounthlyButton(){
        if (cityName!=null && startDate!=null && mounthDate!=null) {
            reservationSteps.hasCampaign = false;
            FragmentSearchResult fragmentSearchResult = new FragmentSearchResult();
            fragmentSearchResult.type = "monthly";
            reservationSteps.SearchType="monthly";
            MainActivity.activity.setNewFragment(fragmentSearchResult, R.id.contentFL, "", true, true, true, false);
        }else if (cityName==null && startDate==null){
            MainActivity.activity.showSnackBar(getString(R.string.please_choose_take_area));
        }else if (cityName==null){
            MainActivity.activity.showSnackBar(getString(R.string.please_choose_city));
        }else if (startDate==null){
            MainActivity.activity.showSnackBar(getString(R.string.please_choose_start_time));
        }else if (mounthDate ==null){
            MainActivity.activity.showSnackBar(getString(R.string.please_choose_mounth_time));
        }
    }

    /**
     * Daily search: the checks depend on whether the drop-off panel is visible. When visible, a
     * drop-off city is also required, and the messages follow the order pick-up, drop-off, start,
     * end. When hidden, the same-location checks apply, and a fully empty form shows the combined
     * take-area message. Both paths clear TimerHelper and hasCampaign before opening the daily
     * results.
     */
    @OnClick(R.id.btnSearch)
    public void search() {

        if (fl_search_delivery_point_icons.getVisibility() == View.VISIBLE) {
            if (cityName == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_take_area));
            } else if (DeliveryCityName == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_delivery_area));
            } else if (startDate == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_start_time));
            } else if (deliveryDate == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_end_time));
            } else {
                reservationSteps.hasCampaign = false;
                FragmentSearchResult fragmentSearchResult = new FragmentSearchResult();
                fragmentSearchResult.type = "daily";
                TimerHelper.clear();
                MainActivity.activity.setNewFragment(fragmentSearchResult, R.id.contentFL, "", true, true, true, false);
            }
        } else {
            if (cityName != null && startDate != null && deliveryDate != null) {
                reservationSteps.hasCampaign = false;
                FragmentSearchResult fragmentSearchResult = new FragmentSearchResult();
                fragmentSearchResult.type = "daily";
                TimerHelper.clear();
                MainActivity.activity.setNewFragment(fragmentSearchResult, R.id.contentFL, "", true, true, true, false);
            } else if (cityName == null && startDate == null && deliveryDate == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_take_area));
            } else if (cityName == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_city));
            } else if (startDate == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_start_time));
            } else if (deliveryDate == null) {
                MainActivity.activity.showSnackBar(getString(R.string.please_choose_end_time));
            }
        }
    }


    /**
     * Does nothing when the activity forwards a back press to this fragment.
     */
    @Override
    public void onBackPressed() {

    }
}
