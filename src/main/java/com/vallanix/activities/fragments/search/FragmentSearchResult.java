/*
 * Shows the car rental search results for the reservation held in the shared ReservationSteps
 * singleton, and lets the user sort, filter, page through and change the search. onCreateView
 * calls searchResult, which reads dates and locations and configures SearchHelper. It then either
 * starts a search whose first page arrives in callBack, or rebuilds the list from the response
 * this instance already holds. Each first page gets a new SearchResultAdapter, a filter panel
 * rebuilt from searchHelper.availableFilters and a fresh endless-scroll listener, which fetches
 * later pages with counter as the offset. Sorting, the filter sheet and sticky EventBus events
 * reset paging and run the search again. Currency and month choices are saved first, and then a
 * new instance of this fragment replaces the current one.
 */
package com.vallanix.activities.fragments.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.SearchResultAdapter;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.FilterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.CurrencySelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.SearchHandlerEvent;
import com.vallanix.activities.fragments.rating.FragmentRatingAndComments;
import com.vallanix.activities.fragments.searchParamsChange.FragmentDeliveryPointSearchPage;
import com.vallanix.activities.fragments.searchParamsChange.FragmentStartTimeSearchPage;
import com.vallanix.activities.fragments.searchParamsChange.FragmentTakePointSearchPage;
import com.vallanix.activities.listener.EndlessRecyclerOnScrollListener;
import com.vallanix.activities.listener.RecyclerViewClickIntListener;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.model.FilterItem;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.FlowLayout;
import com.vallanix.activities.utilities.ProgressDialogFragment;
import com.vallanix.activities.utilities.ProgressDialogHelper;
import com.vallanix.activities.utilities.SearchHelper;
import com.vallanix.activities.utilities.TimerHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives taps on a listing row through onClick and taps on a row's rating through
 * onRateIntClick. It is also registered as the activity's back-button handler while the filter
 * sheet is open, so a back press collapses the sheet instead of leaving the screen.
 */
public class FragmentSearchResult extends Fragment implements RecyclerViewClickListener<Yolcu360ListingSearchResponse>,
        MainActivity.BackButtonCallBack, RecyclerViewClickIntListener<Yolcu360ListingSearchResponse> {

    /**
     * Shared reservation state. This screen reads dates, locations, search type and month count
     * from it, and writes back the search id, the sort key, the month count and a cleared extras
     * list.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();

    /**
     * Built from bottomSheet in prepareBottomSheet and null before that. clickedFilter,
     * onFilterButtonClicked and onBackPressed all dereference it, so they depend on onCreateView
     * having run.
     */
    BottomSheetBehavior mBottomSheetBehavior;
    @BindView(R.id.bottom_sheet)
    View bottomSheet;

    /**
     * Kept so onDestroyView can detach this root from whatever parent it was added to.
     */
    View view;

    @BindView(R.id.rv_search_result)
    RecyclerView rv_search_result;
    @BindView(R.id.ll_search_filter)
    LinearLayout ll_search_filter;
    /**
     * Last sort chosen on this instance: "-price", "price", "vendor" or "score". controlSort reads
     * it on each onCreateView to restore the highlighted option.
     */
    public String sortType = "";
    public String type = "";
    /**
     * Loaded in searchResult before any search starts, and cancelled when a response or failure
     * arrives. The callbacks call cancel on it, so searchResult must have loaded it first.
     */
    private Animation AnimScale;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.tv_take_point_time_detail)
    TextView tv_take_point_time_detail;
    @BindView(R.id.tv_leave_point_time_detail)
    TextView tv_leave_point_time_detail;
    @BindView(R.id.tv_mounth_time_detail)
    TextView tv_mounth_time_detail;
    @BindView(R.id.tv_leave_point_name_detail)
    TextView tv_leave_point_name_detail;
    @BindView(R.id.tv_leave_point_name_city)
    TextView tv_leave_point_name_city;
    @BindView(R.id.tv_take_point_name_detail)
    TextView tv_take_point_name_detail;
    @BindView(R.id.tv_take_point_name_city)
    TextView tv_take_point_name_city;
    @BindView(R.id.tv_total_car_count)
    TextView tv_total_car_count;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_sort_result)
    TextView tv_sort_result;
    @BindView(R.id.tv_sort_vendor)
    TextView tv_sort_vendor;
    @BindView(R.id.iv_sort_vendor)
    ImageView iv_sort_vendor;
    @BindView(R.id.tv_sort_descending)
    TextView tv_sort_descending;
    @BindView(R.id.iv_sort_descending)
    ImageView iv_sort_descending;
    @BindView(R.id.tv_sort_ascending)
    TextView tv_sort_ascending;
    @BindView(R.id.iv_sort_ascending)
    ImageView iv_sort_ascending;
    @BindView(R.id.ll_take_time)
    LinearLayout ll_take_time;
    @BindView(R.id.ll_delivery_time)
    LinearLayout ll_delivery_time;
    @BindView(R.id.ll_mounth_time)
    LinearLayout ll_mounth_time;
    @BindView(R.id.iv_close_bottom_sheet)
    ImageView iv_close_bottom_sheet;
    @BindView(R.id.iv_sort_score)
    ImageView iv_sort_score;
    @BindView(R.id.tv_sort_score)
    TextView tv_sort_score;
    @BindView(R.id.ll_take_point)
    LinearLayout ll_take_point;
    @BindView(R.id.ll_delivery_point)
    LinearLayout ll_delivery_point;
    @BindView(R.id.ll_zero_result)
    LinearLayout ll_zero_result;
    @BindView(R.id.filterContainerLL)
    LinearLayout filterContainerLL;
    /**
     * Reassigned on every populateFilters call, so these always point at the most recently
     * inflated price and deposit rows.
     */
    EditText minPriceET, maxPriceET, minProvisionPriceET, maxProvisionPriceET;
    /**
     * Month count as text, "1" to "12". It comes from reservationSteps.mounthDate, is passed to
     * mounthlyInit and preselects the month dialog. It keeps its old value if mounthDate is null.
     */
    String mounthRentalTime;
    /**
     * Passed to SearchHelper. When no separate drop-off location exists, searchResult copies the
     * pickup ID into both fields.
     */
    private Integer deliveryPointLocationId, takePointLocaintID;
    /**
     * Built in searchResult by joining a day with an hour and minute, in the
     * "yyyy-MM-dd'T'HH:mm:00.000'Z'" pattern.
     */
    private String pickupDatetime, dropoffDatetime;

    /**
     * Offset of the next page. Each load-more adds pageSize and clearResultConfig sets it back to
     * 0. With a page size of 20, the first load-more asks for index 20 and the second for 40.
     */
    private int counter = 0;

    /**
     * Integer copies of the typed price bounds, where 0 means no bound. The text watchers fill
     * them, and onFilterButtonClicked checks them before filtering.
     */
    private int minPriceFilter = 0, maxPriceFilter = 0;
    private int minProvisionFilter = 0, maxProvisionFilter = 0;

    /**
     * Record which sort option is highlighted. Each sort click and controlSort set them together
     * with the matching bold text and blue icon.
     */
    private boolean isSortVendor = false, isSortAscending = false,
            isSortDescending = false, isSortScore = false;

    /**
     * Calendar days of drop-off and pickup. The hour and minute come from finishTime and startTime
     * instead.
     */
    private Date finishDate, startDate;

    /**
     * Only the hour and minute of these values are used. searchResult copies them onto finishDate
     * and startDate.
     */
    private Date finishTime, startTime;

    /**
     * First page of the latest search, filter or sort. Load-more pages go to the adapter and are
     * not added here. searchResult reuses it when the adapter already exists, and onClick hands it
     * to the car detail screen.
     */
    public Yolcu360ListingSearchResponse myolcu360ListingSearchResponse;
    public SearchResultAdapter searchResultAdapter;

    /**
     * Holds the search parameters, pageSize, pageindex and availableFilters. Every request on this
     * screen goes through it.
     */
    private SearchHelper searchHelper = new SearchHelper();
    private TimerHelper timerHelper = new TimerHelper();
    /**
     * Set while a later page is being fetched, so scroll events that arrive before the response do
     * not start a second request.
     */
    private boolean isLoadingMore = false;
    /**
     * Becomes true once a later page comes back non-full, which stops further load-more requests
     * until clearResultConfig resets it.
     */
    private boolean noMoreProducts = false;
    /**
     * Set after any filter or sort, so later pages use performFilter instead of
     * searchWithCurrentParams and keep the same criteria as the first page.
     */
    private boolean isFilter = false;

    /**
     * Created in prepEndlessScroll when a first page arrives. searchResult reattaches this same
     * object when it rebuilds from a cached response.
     */
    public EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    LinearLayoutManager linearLayoutManager;

    /**
     * Handles the first page of every fresh search, filter and sort. It replaces the adapter and
     * filter panel completely, and does not append.
     */
    private SearchHelper.ProductsReceivedCallBack callBack = new SearchHelper.ProductsReceivedCallBack() {
        @Override
        public void onProductsReceived(boolean success, Yolcu360ListingSearchResponse mYolcu360SearchResponse) {
            if (success) {
                myolcu360ListingSearchResponse = mYolcu360SearchResponse;
                // Saved into the singleton so the SearchHandlerEvent handler can fetch these
                // results again by search id alone.
                reservationSteps.carRentalSearchId = myolcu360ListingSearchResponse.carRentalSearchId;
                AnimScale.cancel();
                tv_total_car_count.setText(String.valueOf(myolcu360ListingSearchResponse.total));
                searchResultAdapter = new SearchResultAdapter(myolcu360ListingSearchResponse, FragmentSearchResult.this, FragmentSearchResult.this);
                // Shows the loading footer only when the page is full, because a short page means
                // there is nothing more to load. With a page size of 20: 40 items gives true, 35
                // gives false, and 0 gives false.
                searchResultAdapter.isFooterEnabled = myolcu360ListingSearchResponse.data.size() != 0 && myolcu360ListingSearchResponse.data.size() % searchHelper.pageSize == 0;
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                rv_search_result.setVisibility(View.VISIBLE);
                tv_total.setVisibility(View.VISIBLE);
                rv_search_result.setAdapter(searchResultAdapter);
                // Runs after the adapter so that filters the server returns with this search show
                // up in the sheet. prepEndlessScroll then resets paging detection for the new
                // list.
                populateFilters();
                prepEndlessScroll();
                if (myolcu360ListingSearchResponse != null && myolcu360ListingSearchResponse.data != null
                        && myolcu360ListingSearchResponse.data.size() == 0) {
                    ll_zero_result.setVisibility(View.VISIBLE);
                } else {
                    ll_zero_result.setVisibility(View.GONE);
                }
            } else {
                // A failed search leaves the previous list and filters in place and only stops the
                // animation and the progress dialog.
                AnimScale.cancel();
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_search_result, container, false);
        // Must run before any method below, since controlSort, searchResult and prepareBottomSheet
        // all use bound views.
        ButterKnife.bind(this, view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();
        // Posted as sticky, so the header can still receive it if it registers for events after
        // this post.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_SEARCH_RESULT));
        MainActivity.activity.setStatusBarColorBlue();
        linearLayoutManager = new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false);
        rv_search_result.setLayoutManager(linearLayoutManager);
        // Sets up the shared countdown: each tick shows the remaining time, and at the end the
        // user is sent back to the search form.
        TimerHelper.getInstance().init(new TimerHelper.TimerClickedCallBack() {
            @Override
            public void onTick(String time) {
                tv_timer.setText(time);
            }

            @Override
            public void onFinish() {
                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            }
        });
        // controlSort restores the sort highlight and clearExtras empties the chosen extras.
        // searchResult then reads the search and starts it, and prepareBottomSheet hides the
        // filter sheet.
        controlSort();
        clearExtras();
        searchResult();
        prepareBottomSheet();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky SearchHandlerEvent or CurrencySelectionEvent
        // posted while the fragment was stopped. onStop unregisters, so no event reaches this
        // fragment while it is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the root view so the same view object can be added again without already having
        // a parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Clears the back callback so back presses are no longer routed to this fragment once its
        // view is gone.
        MainActivity.activity.setBackButtonCallBack(null);
        MainActivity.activity.hideSoftKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown that onCreateView started.
        TimerHelper.clear();
    }

    /**
     * Fetches the current results again using only the search id stored in the singleton, then
     * rebuilds the adapter, the count and the filter panel on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchHandlerEvent event) {

        ServiceConnector.yolcu360API.filterSearchResultsOnlySearchId(reservationSteps.carRentalSearchId).enqueue(new SuccessCallback<Yolcu360ListingSearchResponse>() {
            @Override
            public void onSuccess(Yolcu360ListingSearchResponse mYolcu360SearchResponse) {
                if (mYolcu360SearchResponse != null) {
                    myolcu360ListingSearchResponse = mYolcu360SearchResponse;
                    AnimScale.cancel();

                    tv_total_car_count.setText(String.valueOf(myolcu360ListingSearchResponse.count));

                    searchResultAdapter = new SearchResultAdapter(myolcu360ListingSearchResponse, FragmentSearchResult.this, FragmentSearchResult.this);
                    ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                    rv_search_result.setVisibility(View.VISIBLE);
                    tv_total.setVisibility(View.VISIBLE);

                    rv_search_result.setAdapter(searchResultAdapter);


                    populateFilters();
                    if (myolcu360ListingSearchResponse != null && myolcu360ListingSearchResponse.data != null
                            && myolcu360ListingSearchResponse.data.size() == 0) {
                        ll_zero_result.setVisibility(View.VISIBLE);
                    } else {
                        ll_zero_result.setVisibility(View.GONE);
                    }
                } else {
                    AnimScale.cancel();
                    ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                }
            }
        });
        // Removed right after the request is queued, not when it completes, so re-registering in
        // onStart does not deliver the same event and fetch again.
        EventBus.getDefault().removeStickyEvent(SearchHandlerEvent.class);
    }

    /**
     * Sticky and delivered on the main thread. It opens the currency dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CurrencySelectionEvent event) {
        showCurrencySelection();
    }

    /**
     * Counts down seconds + 1 so the first tick shows the full value despite truncation. For 90
     * seconds the timer runs 91000 ms, and the first tick at about 90990 ms shows "01:30". At the
     * end the user goes back to the search form.
     */
    public void reverseTimer(int seconds, final TextView tv) {
        new CountDownTimer(((seconds + 1) * 1000), 1000) {

            public void onTick(long millisUntilFinished) {

                // Integer division drops the fraction, so 59999 ms shows as 59 seconds.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                tv.setText(String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            }
        }.start();
    }


    /**
     * Builds a new endless-scroll listener each time a first page arrives, so its paging state
     * starts fresh for the new list.
     */
    private void prepEndlessScroll() {
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onLoadMore(int current_page) {
                // Ignores the scroll while a page request is in flight or after a short page has
                // shown there is nothing more.
                if (!isLoadingMore && !noMoreProducts) {
                    // Pages only when the first page was at least full size. With a page size of
                    // 20, a first page of 15 items never loads more.
                    if (myolcu360ListingSearchResponse.data.size() >= searchHelper.pageSize) {
                        counter = counter + searchHelper.pageSize;
                        searchHelper.pageindex = counter;
                        isLoadingMore = true;
                        SearchHelper.ProductsReceivedCallBack callback = new SearchHelper.ProductsReceivedCallBack() {
                            @Override
                            public void onProductsReceived(boolean success, Yolcu360ListingSearchResponse mYolcu360SearchResponse) {
                                // Cleared on every response, success or not, so a failed page does
                                // not block later scrolling.
                                isLoadingMore = false;
                                // Keeps paging after a null response or a full page, and stops
                                // after a short or empty one. With a page size of 20, 20 items
                                // keeps paging, while 7 or 0 stops it.
                                if (mYolcu360SearchResponse == null || mYolcu360SearchResponse.data == null || (mYolcu360SearchResponse.data.size() != 0 && mYolcu360SearchResponse.data.size() % searchHelper.pageSize == 0)) {
                                    noMoreProducts = false;
                                } else {
                                    noMoreProducts = true;
                                }
                                if (mYolcu360SearchResponse != null && mYolcu360SearchResponse.data != null) {
                                    // Appends to the existing adapter, so the rows already loaded
                                    // stay in place.
                                    searchResultAdapter.addItems(mYolcu360SearchResponse.data);
                                }
                            }
                        };
                        // Uses the same kind of request that produced the first page, so later
                        // pages match the current filter or sort.
                        if (isFilter) {
                            searchHelper.performFilter(callback);
                        } else {
                            searchHelper.searchWithCurrentParams(callback);
                        }
                    }
                }
            }
        }

        // reset(0, true) starts the listener's own page tracking over. Clearing the RecyclerView's
        // listeners first leaves exactly one listener installed.
        ;endlessRecyclerOnScrollListener.reset(0,true);
        rv_search_result.clearOnScrollListeners();
        rv_search_result.addOnScrollListener(endlessRecyclerOnScrollListener);
    }


    /**
     * Only does anything when both the pickup day and the pickup time are set. It fills the header
     * rows, configures searchHelper and loads results.
     */
    public void searchResult() {
        if (reservationSteps.pickUpDate != null && reservationSteps.pickUpDateHourType != null) {
            // Monthly search shows the month row in place of the drop-off row. This check
            // tolerates a null SearchType, but the one before mounthlyInit below does not.
            if ("monthly".equalsIgnoreCase(reservationSteps.SearchType)) {
                if (reservationSteps.mounthDate != null)
                    mounthRentalTime = reservationSteps.mounthDate;
                ll_mounth_time.setVisibility(View.VISIBLE);
                ll_delivery_time.setVisibility(View.GONE);
                tv_mounth_time_detail.setText(mounthRentalTime + " " + getString(R.string.search_page_month_rental));
            } else {
                ll_delivery_time.setVisibility(View.VISIBLE);
                ll_mounth_time.setVisibility(View.GONE);
            }

            startDate = reservationSteps.pickUpDate;
            startTime = reservationSteps.pickUpDateHourType;

            finishDate = reservationSteps.dropUpDate;
            finishTime = reservationSteps.dropUpDateHourType;


            DateFormat fmt = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

            SimpleDateFormat fmtTime = new SimpleDateFormat("HH:mm", Locale.getDefault());

            SimpleDateFormat formatHour = new SimpleDateFormat("HH", Locale.getDefault());
            SimpleDateFormat formatMinute = new SimpleDateFormat("mm", Locale.getDefault());
            SimpleDateFormat formatDatetime = new SimpleDateFormat("dd-MM-yyyy kk:mm", Locale.getDefault());
            // The 'T' and 'Z' are quoted literals and the seconds and milliseconds are fixed text.
            // The string is formatted in the default time zone of Calendar.getInstance.
            SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00.000'Z'", Locale.getDefault());
            int hour;
            int minute;

            String  takePointCity = "";
            String  takePointName = "";
            String deliveryPointName = "";
            String deliveryPointCity = "";

            // Joins the drop-off day with the hour and minute of finishTime. A day with a time of
            // 14:30 becomes "...T14:30:00.000Z". finishTime must be set whenever finishDate is.
            if (finishDate != null) {
                Calendar cal_totime = Calendar.getInstance();
                // Formats with "HH" and parses the result to get the hour of day (0-23) from a
                // Date. "mm" does the same for the minute.
                hour = Integer.parseInt(formatHour.format(finishTime));
                minute = Integer.parseInt(formatMinute.format(finishTime));
                cal_totime.setTime(finishDate);
                cal_totime.set(Calendar.HOUR_OF_DAY, hour);
                cal_totime.set(Calendar.MINUTE, minute);
                dropoffDatetime = formatDateTime.format(cal_totime.getTime());
                tv_leave_point_time_detail.setText(fmt.format(finishDate) + "  " + fmtTime.format(finishTime));
            }
            // Same merge for pickup. startDate is non-null here because the method only runs when
            // pickUpDate is set.
            if (startTime != null) {
                Calendar cal_fromtime = Calendar.getInstance();
                hour = Integer.parseInt(formatHour.format(startTime));
                minute = Integer.parseInt(formatMinute.format(startTime));
                cal_fromtime.setTime(startDate);
                cal_fromtime.set(Calendar.HOUR_OF_DAY, hour);
                cal_fromtime.set(Calendar.MINUTE, minute);
                pickupDatetime = formatDateTime.format(cal_fromtime.getTime());
            }
            // Both values were checked for null on entry to the method, so this line always runs
            // when the method does.
            tv_take_point_time_detail.setText(fmt.format(startDate) + "  " + fmtTime.format(startTime));

            // With a drop-off location, pickup and drop-off are shown separately. Otherwise the
            // pickup location fills both rows and both IDs. An empty county name puts only the
            // city in the detail field. The county names must be non-null, since equalsIgnoreCase
            // is called on them.
            if (reservationSteps != null
                    && reservationSteps.dropUpLocationID != null
                    && reservationSteps.dropUpLocationCityName != null
            ) {
                deliveryPointLocationId = reservationSteps.dropUpLocationID;
                takePointLocaintID = reservationSteps.pickUpLocationID;
                deliveryPointCity = reservationSteps.dropUpLocationCityName;
                deliveryPointName = reservationSteps.dropUpLocationCountyName;
                takePointCity = reservationSteps.pickUpLocationCityName;
                takePointName = reservationSteps.pickUpLocationCountyName;

                if (deliveryPointName.equalsIgnoreCase("")) {
                    tv_leave_point_name_detail.setText(deliveryPointCity);
                } else {
                    tv_leave_point_name_city.setText(deliveryPointCity);
                    tv_leave_point_name_detail.setText(deliveryPointName);
                }
                if (takePointName.equalsIgnoreCase("")) {
                    tv_take_point_name_detail.setText(takePointCity);
                } else {
                    tv_take_point_name_city.setText(takePointCity);
                    tv_take_point_name_detail.setText(takePointName);
                }
            } else if (reservationSteps != null
                    && reservationSteps.pickUpLocationCityName != null) {
                takePointCity = reservationSteps.pickUpLocationCityName;
                takePointName = reservationSteps.pickUpLocationCountyName;
                takePointLocaintID = reservationSteps.pickUpLocationID;
                deliveryPointLocationId = reservationSteps.pickUpLocationID;
                if (takePointName.equalsIgnoreCase("")) {
                    tv_take_point_name_detail.setText(takePointCity);
                    tv_leave_point_name_detail.setText(takePointCity);
                } else {
                    tv_take_point_name_city.setText(takePointCity);

                    tv_take_point_name_detail.setText(takePointName);
                    tv_leave_point_name_city.setText(takePointCity);
                    tv_leave_point_name_detail.setText(takePointName);

                }
            }

            // Loaded before the search starts so callBack can cancel it when results arrive.
            AnimScale = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
            // Monthly search passes the month count and no drop-off time. Otherwise init receives
            // the drop-off ID, or the pickup ID twice when the drop-off ID is null.
            if (reservationSteps.SearchType.equalsIgnoreCase("monthly"))
                searchHelper.mounthlyInit(takePointLocaintID, deliveryPointLocationId, pickupDatetime, mounthRentalTime);
            else if (deliveryPointLocationId != null) {

                searchHelper.init(takePointLocaintID, deliveryPointLocationId, pickupDatetime, dropoffDatetime);
            } else {
                searchHelper.init(takePointLocaintID, takePointLocaintID, pickupDatetime, dropoffDatetime);
            }

            // Logs the search with each place as its city and county joined into one string.
            AnalyticsHelper.CarSearch(deliveryPointCity + deliveryPointName, takePointCity + takePointName, pickupDatetime, dropoffDatetime, reservationSteps.USERID);

            // No adapter means this instance has not shown results yet, so it searches over the
            // network. An instance that already has an adapter and a response rebuilds the list
            // from that response instead.
            if (searchResultAdapter == null) {
                searchHelper.searchWithCurrentParams(callBack);
            } else {
                AnimScale.cancel();

                tv_total_car_count.setText(String.valueOf(myolcu360ListingSearchResponse.total));

                searchResultAdapter = new SearchResultAdapter(myolcu360ListingSearchResponse, FragmentSearchResult.this, FragmentSearchResult.this);
                ProgressDialogFragment.hide(MainActivity.activity.getSupportFragmentManager());
                rv_search_result.setVisibility(View.VISIBLE);
                tv_total.setVisibility(View.VISIBLE);
                rv_search_result.setAdapter(searchResultAdapter);
                populateFilters();
                if (myolcu360ListingSearchResponse != null && myolcu360ListingSearchResponse.data != null
                        && myolcu360ListingSearchResponse.data.size() == 0) {
                    ll_zero_result.setVisibility(View.VISIBLE);
                } else {
                    ll_zero_result.setVisibility(View.GONE);
                }
                // onCreateView created a new LinearLayoutManager, so the reused listener is
                // pointed at it before it is attached again.
                endlessRecyclerOnScrollListener.changeLayoutManager(linearLayoutManager);
                rv_search_result.clearOnScrollListeners();
                rv_search_result.addOnScrollListener(endlessRecyclerOnScrollListener);
            }
        }
    }

    @OnClick(R.id.iv_sort_result)
    public void openSortContent() {
        searchSortopen();
    }

    /**
     * Registers this fragment for back presses so back collapses the sheet, and closes the sort
     * list if it is open.
     */
    @OnClick(R.id.tv_filter_result)
    public void clickedFilter() {
        MainActivity.activity.setBackButtonCallBack(FragmentSearchResult.this);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        searchSortListClose();
    }

    /**
     * Collapses the sort list only if it is showing. The GONE check avoids animating a hidden
     * view.
     */
    public void searchSortListClose() {
        if (ll_search_filter.getVisibility() == View.VISIBLE) {
            collapse(ll_search_filter);
        }
    }

    /**
     * Toggles the sort list.
     */
    public void searchSortopen() {
        if (ll_search_filter.getVisibility() == View.VISIBLE) {
            collapse(ll_search_filter);
        } else {
            expand(ll_search_filter);
        }
    }

    /**
     * Animates the height from its measured value down to 0 and sets the view to GONE on the last
     * frame. The duration is the height in dp as milliseconds: 300 px at density 2 gives 150 ms.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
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

        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Measures the wrapped height, starts from 0 and grows to it. The last frame sets WRAP_CONTENT
     * so later content changes still resize the view. The listener hides the view while the
     * animation runs and shows it at the end.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetedHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetedHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same speed rule as collapse: one millisecond per dp of height.
        a.setDuration((int) (targetedHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
                v.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Required by the click listener interface; does nothing.
     */
    @Override
    public void onClick(Yolcu360CarRentalData mData) {

    }

    /**
     * Opens the detail screen with the tapped item and the whole first-page response.
     */
    @Override
    public void onClick(Yolcu360Data mData) {
        MainActivity.activity.hideSoftKeyboard();
        FragmentCarDetail fragmentCarDetail = new FragmentCarDetail();
        fragmentCarDetail.mData = mData;
        fragmentCarDetail.mYolcu360SearchResponse = myolcu360ListingSearchResponse;
        MainActivity.activity.setNewFragment(fragmentCarDetail, R.id.contentFL, "", true, true, true, false);
    }

    /**
     * Required by the click listener interface; does nothing.
     */
    @Override
    public void onClick(String string) {

    }

    /**
     * Receives any String posted to EventBus while registered and ignores it.
     */
    @Subscribe
    public void onEventReceived(String string) {

    }

    /**
     * A peek height of 0 hides the collapsed sheet completely. Because of that, this also serves
     * as the sheet's close action.
     */
    private void prepareBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnClick(R.id.iv_close_bottom_sheet)
    public void closeBottomSheet() {
        MainActivity.activity.hideSoftKeyboard();
        prepareBottomSheet();
    }

    /**
     * Checks price bounds first and checks deposit bounds only when neither price bound is set. A
     * bound of 0 means unset, so a minimum of 500 with a maximum of 0 passes, while 500 with 300
     * shows an error. Only the branch with no bounds shows a progress dialog. Hiding the keyboard
     * is delayed 500 ms after the sheet starts to collapse.
     */
    @OnClick(R.id.btnFilter)
    public void onFilterButtonClicked() {
        MainActivity.activity.setBackButtonCallBack(null);
        if (minPriceFilter > 0 || maxPriceFilter > 0) {
            if (maxPriceFilter > 0 && minPriceFilter > maxPriceFilter) {
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR,
                        MainActivity.activity.getString(R.string.filter_error_message), false);

            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                Animation AnimScale = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
                clearResultConfig();
                searchHelper.performFilter(callBack);
                isFilter = true;
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                MainActivity.activity.hideSoftKeyboard();
                            }
                        },
                        500);
            }
        } else if (minProvisionFilter > 0 || maxProvisionFilter > 0) {
            if (maxProvisionFilter > 0 && minProvisionFilter > maxProvisionFilter) {
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR,
                        MainActivity.activity.getString(R.string.filter_provision_error_message), false);

            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                clearResultConfig();
                searchHelper.performFilter(callBack);
                isFilter = true;
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                MainActivity.activity.hideSoftKeyboard();
                            }
                        },
                        500);
            }
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ProgressDialogFragment.show(MainActivity.activity.getSupportFragmentManager());
            clearResultConfig();
            searchHelper.performFilter(callBack);
            isFilter = true;
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            MainActivity.activity.hideSoftKeyboard();
                        }
                    },
                    500);
        }
    }

    /**
     * Resets the offset, pageindex and end flag so the next request fetches the first page again.
     */
    private void clearResultConfig() {
        counter = 0;
        searchHelper.pageindex = 0;
        noMoreProducts = false;
    }


    /**
     * Returns when the fragment is not attached, because getResources would fail. Otherwise it
     * rebuilds the whole panel from searchHelper.availableFilters, and each toggle calls it again
     * to redraw.
     */
    private void populateFilters() {
        if (!isAdded()) {
            return;
        }
        filterContainerLL.removeAllViews();
        for (final com.vallanix.activities.model.Filter filter : searchHelper.availableFilters) {
            if (filter.filterType == FilterType.PRICE) {
                View filterView = MainActivity.inflater.inflate(R.layout.row_filter_price, filterContainerLL, false);
                minPriceET = filterView.findViewById(R.id.minPriceET);
                maxPriceET = filterView.findViewById(R.id.maxPriceET);
                // The watchers are attached before setText below, so restoring a stored bound also
                // refreshes the integer copy. A stored maxPrice of 800 sets maxPriceFilter to 800.
                addTextChangeListener((minPriceET), filter, false, false);
                addTextChangeListener((maxPriceET), filter, true, false);
                filterContainerLL.addView(filterView);
                if (filter.maxPrice != null && filter.maxPrice > 0) {
                    maxPriceET.setText(String.valueOf(filter.maxPrice));
                }

                if (filter.minPrice != null && filter.minPrice > 0) {
                    minPriceET.setText(String.valueOf(filter.minPrice));
                }
            } else if (filter.filterType == FilterType.PROVISION) {
                View filterView = MainActivity.inflater.inflate(R.layout.row_filter_deposit, filterContainerLL, false);
                minProvisionPriceET = filterView.findViewById(R.id.minProvisionET);
                maxProvisionPriceET = filterView.findViewById(R.id.maxProvisionET);
                addTextChangeListener((minProvisionPriceET), filter, false, true);
                addTextChangeListener((maxProvisionPriceET), filter, true, true);
                filterContainerLL.addView(filterView);
                if (filter.maxProvisionPrice != null && filter.maxProvisionPrice > 0) {
                    maxProvisionPriceET.setText(String.valueOf(filter.maxProvisionPrice));
                }
                if (filter.minProvisionPrice != null && filter.minProvisionPrice > 0) {
                    minProvisionPriceET.setText(String.valueOf(filter.minProvisionPrice));
                }
            } else {
                View view = MainActivity.inflater.inflate(R.layout.row_other_filter, filterContainerLL, false);
                TextView filterNameTV = view.findViewById(R.id.filterNameTV);
                final TextView selectAllButton = view.findViewById(R.id.selectAllButton);
                FlowLayout flowLayout = view.findViewById(R.id.flowLayout);
                filterNameTV.setText(filter.filterType.getTurkish());
                // Upper-cases the first letter of the label, so "brand" becomes "Brand". This
                // throws if the label is empty.
                filterNameTV.setText(filter.filterType.getTurkish().substring(0, 1).toUpperCase() + filter.filterType.getTurkish().substring(1));
                // Computed once per rebuild and captured by the click listener. This stays correct
                // because every click rebuilds the panel.
                final boolean allFiltersSelected = areAllFiltersSelected(filter.filterItems);
                selectAllButton.setText(allFiltersSelected ? MainActivity.activity.getString(R.string.delete_all) : MainActivity.activity.getString(R.string.select_all));
                selectAllButton.setTextColor(allFiltersSelected ? getResources().getColor(R.color.yolcu360Orange) : getResources().getColor(R.color.yolcu360CommentEditorGrey));
                selectAllButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (allFiltersSelected) {
                            clearFilterGroup(filter.filterItems);
                        } else {
                            selectFilterGroup(filter.filterItems);
                        }
                        populateFilters();
                    }
                });

                // One chip per option: orange with the selected icon when on, grey otherwise. A
                // tap toggles isSelected and redraws the panel.
                for (final FilterItem filterItem : filter.filterItems) {
                    View filterItemView = MainActivity.inflater.inflate(R.layout.row_filter_name, flowLayout, false);
                    ImageView checkbox = filterItemView.findViewById(R.id.checkboxIV);
                    TextView filterItemNameTV = filterItemView.findViewById(R.id.filterItemNameTV);
                    checkbox.setImageResource(filterItem.isSelected ? R.drawable.filterselected : R.drawable.filterunselected);
                    filterItemNameTV.setTextColor(filterItem.isSelected ? getResources().getColor(R.color.yolcu360Orange) : getResources().getColor(R.color.yolcu360CommentEditorGrey));

                    // An empty filterName makes substring throw. The error is logged to
                    // Crashlytics and the chip is still added, without text or a click listener.
                    try {
                        filterItemNameTV.setText(filterItem.filterName.substring(0, 1).toUpperCase() + filterItem.filterName.substring(1));
                        filterItemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                filterItem.isSelected = !filterItem.isSelected;
                                populateFilters();
                            }
                        });
                    } catch (Exception e) {
                        if (e.toString() != null)
                            Crashlytics.log(e.toString());
                    }
                    flowLayout.addView(filterItemView);
                }
                filterContainerLL.addView(view);
            }
        }
    }

    /**
     * Returns true for an empty list, so an empty group shows the delete-all label and clicking it
     * changes nothing.
     */
    private boolean areAllFiltersSelected(ArrayList<FilterItem> filterItems) {
        for (FilterItem filterItem : filterItems) {
            if (!filterItem.isSelected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deselects every option in the group. populateFilters is called afterwards to redraw.
     */
    private void clearFilterGroup(ArrayList<FilterItem> filterItems) {
        for (FilterItem filterItem : filterItems) {
            filterItem.isSelected = false;
        }
    }

    /**
     * Selects every option in the group.
     */
    private void selectFilterGroup(ArrayList<FilterItem> filterItems) {
        for (FilterItem filterItem : filterItems) {
            filterItem.isSelected = true;
        }
    }

    /**
     * Copies the typed number into the filter's price or deposit bound and into the matching int
     * field. Empty text sets the filter bound to null. Non-numeric or out-of-int-range text, such
     * as "3000000000", throws inside parseInt and is ignored, so the previous values stay. Empty
     * text sets the int field to 0.
     */
    private void addTextChangeListener(EditText editText, final com.vallanix.activities.model.Filter filter, final boolean isMaxPrice, final boolean isProvision) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (isProvision) {
                        if (isMaxPrice) {
                            if (s.length() < 1)
                                filter.maxProvisionPrice = null;
                            else
                                filter.maxProvisionPrice = Integer.parseInt(s.toString());
                            FragmentSearchResult.this.maxProvisionFilter = filter.maxProvisionPrice == null ? 0 : filter.maxProvisionPrice;
                        } else {
                            if (s.length() < 1) {
                                filter.minProvisionPrice = null;
                            } else {
                                filter.minProvisionPrice = Integer.parseInt(s.toString());
                            }
                            FragmentSearchResult.this.minProvisionFilter = filter.minProvisionPrice == null ? 0 : filter.minProvisionPrice;
                        }
                    } else {
                        if (isMaxPrice) {
                            if (s.length() < 1)
                                filter.maxPrice = null;
                            else
                                filter.maxPrice = Integer.parseInt(s.toString());
                            FragmentSearchResult.this.maxPriceFilter = filter.maxPrice == null ? 0 : filter.maxPrice;
                        } else {
                            if (s.length() < 1) {
                                filter.minPrice = null;
                            } else {
                                filter.minPrice = Integer.parseInt(s.toString());
                            }
                            FragmentSearchResult.this.minPriceFilter = filter.minPrice == null ? 0 : filter.minPrice;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Highlights the vendor option, sorts by "vendor" and stores "vendor" for controlSort.
     */
    @OnClick(R.id.tv_sort_vendor)
    public void sortVendor() {
        isSortVendor = true;
        isSortAscending = false;
        isSortDescending = false;
        clearFonts();
        Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
        tv_sort_vendor.setTypeface(mTypeface);
        tv_sort_vendor.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
        iv_sort_vendor.setImageResource(R.drawable.sorticonblue);
        sort("vendor");
        sortType = "vendor";
    }

    /**
     * Sends "-score" to the search but stores "score", the value controlSort recognises.
     */
    @OnClick(R.id.tv_sort_score)
    public void sortScore() {
        isSortVendor = false;
        isSortAscending = false;
        isSortDescending = false;
        isSortScore = true;
        clearFonts();

        Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
        tv_sort_score.setTypeface(mTypeface);
        tv_sort_score.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
        iv_sort_score.setImageResource(R.drawable.sorticonblue);
        sort("-score");
        sortType = "score";
    }

    /**
     * The descending button sends "price" and stores it. controlSort maps "price" back to this
     * button.
     */
    @OnClick(R.id.tv_sort_descending)
    public void sortPriceDescending() {
        isSortVendor = false;
        isSortAscending = false;
        isSortDescending = true;
        clearFonts();
        Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
        tv_sort_descending.setTypeface(mTypeface);
        tv_sort_descending.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
        iv_sort_descending.setImageResource(R.drawable.sorticonblue);
        sort("price");
        sortType = "price";
    }

    /**
     * The ascending button sends "-price" and stores it. controlSort maps "-price" back to this
     * button.
     */
    @OnClick(R.id.tv_sort_ascending)
    public void sortPriceAscending() {
        isSortVendor = false;
        isSortAscending = true;
        isSortDescending = false;
        clearFonts();
        Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
        tv_sort_ascending.setTypeface(mTypeface);
        tv_sort_ascending.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
        iv_sort_ascending.setImageResource(R.drawable.sorticonblue);
        sort("-price");
        sortType = "-price";
    }

    /**
     * Restores the highlight for "-price", "price", "vendor" or "score". Any other value, including null,
     * becomes "" with no highlight.
     */
    public void controlSort() {
        if (sortType != null && sortType.equalsIgnoreCase("-price")) {
            isSortVendor = false;
            isSortAscending = true;
            isSortDescending = false;
            clearFonts();
            Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
            tv_sort_ascending.setTypeface(mTypeface);
            tv_sort_ascending.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
            iv_sort_ascending.setImageResource(R.drawable.sorticonblue);
        } else if (sortType != null && sortType.equalsIgnoreCase("price")) {
            isSortVendor = false;
            isSortAscending = false;
            isSortDescending = true;
            clearFonts();
            Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
            tv_sort_descending.setTypeface(mTypeface);
            tv_sort_descending.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
            iv_sort_descending.setImageResource(R.drawable.sorticonblue);
        } else if (sortType != null && sortType.equalsIgnoreCase("vendor")) {
            isSortVendor = true;
            isSortAscending = false;
            isSortDescending = false;
            clearFonts();
            Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
            tv_sort_vendor.setTypeface(mTypeface);
            tv_sort_vendor.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
            iv_sort_vendor.setImageResource(R.drawable.sorticonblue);
        } else if (sortType != null && sortType.equalsIgnoreCase("score")) {
            isSortVendor = false;
            isSortAscending = false;
            isSortDescending = false;
            isSortScore = true;
            clearFonts();
            Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_bold);
            tv_sort_score.setTypeface(mTypeface);
            tv_sort_score.setTextColor(getResources().getColor(R.color.yolcu360DarkBlue));
            iv_sort_score.setImageResource(R.drawable.sorticonblue);
        } else {
            sortType = "";
        }
    }

    /**
     * Shows progress, resets paging and stores the key in reservationSteps.type before
     * performFilter. The progress dialog is dismissed here only when the sort list was open.
     */
    private void sort(String sType) {
        ProgressDialogHelper.showCircularProgressDialog();
        clearResultConfig();
        reservationSteps.type = sType;
        searchHelper.performFilter(callBack);
        isFilter = true;
        AnalyticsHelper.CarSort(sType, reservationSteps.USERID);
        if (ll_search_filter.getVisibility() == View.VISIBLE) {
            collapse(ll_search_filter);
            ProgressDialogHelper.dismiss();
        }
    }

    /**
     * Closes the sort list and dismisses the circular progress dialog, but only when the list is
     * visible.
     */
    public void collapseSortList() {
        if (ll_search_filter.getVisibility() == View.VISIBLE) {
            collapse(ll_search_filter);
            ProgressDialogHelper.dismiss();
        }
    }

    @OnClick(R.id.iv_close_short_content)
    public void closeShortView() {
        if (ll_search_filter.getVisibility() == View.VISIBLE) {
            collapse(ll_search_filter);
        }
    }

    /**
     * Opens the time page for a drop-off time change. The change is read back when this fragment's
     * view is created again.
     */
    @OnClick(R.id.ll_delivery_time)
    public void deliveryTime() {
        MainActivity.activity.setNewFragment(new FragmentStartTimeSearchPage(), R.id.contentFL, "", false, true, true, false);
    }

    @OnClick(R.id.ll_delivery_point)
    public void deliveryPoint() {
        MainActivity.activity.setNewFragment(new FragmentDeliveryPointSearchPage(), R.id.contentFL, "", false, true, true, false);
    }


    /**
     * Monthly search opens the month rental page marked as called from this page. Other searches
     * open the time page.
     */
    @OnClick(R.id.ll_take_time)
    public void takeTime() {
        if ("monthly".equalsIgnoreCase(reservationSteps.SearchType)) {
            FragmentMonthlyRental fragmentMonthlyRental = new FragmentMonthlyRental();
            fragmentMonthlyRental.pageType = "searchResultPage";
            MainActivity.activity.setNewFragment(fragmentMonthlyRental, R.id.contentFL, "", false, true, true, false);

        } else {
            MainActivity.activity.setNewFragment(new FragmentStartTimeSearchPage(), R.id.contentFL, "", false, true, true, false);

        }
    }

    @OnClick(R.id.ll_take_point)
    public void TakeyPoint() {
        MainActivity.activity.setNewFragment(new FragmentTakePointSearchPage(), R.id.contentFL, "", false, true, true, false);
    }

    /**
     * Called only while this fragment is the registered callback. It unregisters itself and closes
     * the filter sheet.
     */
    @Override
    public void onBackPressed() {
        MainActivity.activity.setBackButtonCallBack(null);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Runs on every onCreateView, so any extras chosen on later screens are dropped when the user
     * returns here.
     */
    public void clearExtras() {
        reservationSteps.yolcu360ExtraProducts.clear();
    }

    /**
     * Resets all four sort options to regular font, grey text and grey icon before one is
     * highlighted.
     */
    public void clearFonts() {

        Typeface mTypeface = ResourcesCompat.getFont(MainActivity.activity, R.font.open_sans_regular);
        tv_sort_ascending.setTypeface(mTypeface);
        tv_sort_descending.setTypeface(mTypeface);
        tv_sort_vendor.setTypeface(mTypeface);
        tv_sort_score.setTypeface(mTypeface);

        tv_sort_vendor.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_sort_descending.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_sort_ascending.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_sort_score.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));

        iv_sort_ascending.setImageResource(R.drawable.sorticongrey);
        iv_sort_descending.setImageResource(R.drawable.sorticongrey);
        iv_sort_vendor.setImageResource(R.drawable.sorticongrey);
        iv_sort_score.setImageResource(R.drawable.sorticongrey);

    }

    /**
     * Opens the rating and comments page for the tapped item.
     */
    @Override
    public void onRateIntClick(Yolcu360Data mData) {
        FragmentRatingAndComments fragmentRatingAndComments = new FragmentRatingAndComments();
        fragmentRatingAndComments.mData = mData;
        MainActivity.activity.setNewFragment(fragmentRatingAndComments, R.id.contentFL, "", true, true, true, false);
    }

    /**
     * Defaults to "TRY" when Hawk has no stored currency. The label and code lists share indexes.
     * Choosing a label stores its code and replaces this fragment with a new instance, which runs
     * a new search.
     */
    private void showCurrencySelection() {
        String selectedCurrency = Hawk.get("currency", "TRY");
        final ArrayList<String> currencyArray = new ArrayList<>();
        final ArrayList<String> currencyCodeArray = new ArrayList<>();
        currencyArray.add("\u20ba TRY");
        currencyArray.add("$ USD");
        currencyArray.add("\u20ac EUR");
        currencyCodeArray.add("TRY");
        currencyCodeArray.add("USD");
        currencyCodeArray.add("EUR");
        int position = 0;
        // A stored code that matches none of the three leaves the first entry preselected.
        for (int i = 0; i < currencyCodeArray.size(); i++) {
            if (selectedCurrency.equalsIgnoreCase(currencyCodeArray.get(i)))
                position = i;
        }
        new MaterialDialog.Builder(MainActivity.activity)
                .title(R.string.currency_name)
                .items(currencyArray)
                .itemsCallbackSingleChoice(position, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        String selectedText = currencyArray.get(which);
                        // Maps the chosen label to its code by the prefix before the space.
                        if (selectedText.contains("\u20ba ")) {
                            Hawk.put("currency", "TRY");
                        } else if (selectedText.contains("$ ")) {
                            Hawk.put("currency", "USD");

                        } else if (selectedText.contains("\u20ac ")) {
                            Hawk.put("currency", "EUR");
                        }

                        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, false, false);
                        return true;
                    }
                })
                .show();
    }

    /**
     * Offers 1 to 12 months and preselects the current count, or the first entry if it is not
     * found. The choice is saved to the singleton, and a new instance of this fragment then
     * searches with it.
     */
    @OnClick(R.id.ll_search_prolong)
    public void clickedMounthSelection() {
        final ArrayList<String> mounthArray = new ArrayList<>();
        final ArrayList<String> mounthArrayDialog = new ArrayList<>();
        for (int mounth = 1; mounth < 13; mounth++) {
            mounthArray.add(String.valueOf(mounth));
        }
        for (int mounth = 0; mounth < mounthArray.size(); mounth++) {
            mounthArrayDialog.add(mounthArray.get(mounth) + " " + getString(R.string.search_page_month));
        }
        int mounthPosition = 0;
        for (int mounth = 0; mounth < mounthArray.size(); mounth++) {
            if (mounthArray.get(mounth).equalsIgnoreCase(mounthRentalTime))
                mounthPosition = mounth;
        }

        new MaterialDialog.Builder(MainActivity.activity)
                .title(R.string.search_page_month_choose)
                .items(mounthArrayDialog)
                .itemsCallbackSingleChoice(mounthPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        tv_mounth_time_detail.setText(mounthArrayDialog.get(which));

                        mounthRentalTime = mounthArray.get(which);
                        reservationSteps.mounthDate = mounthRentalTime;
                        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, false, false);
                        return true;
                    }
                })
                .show();
    }
}
