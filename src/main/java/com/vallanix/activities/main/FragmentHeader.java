/*
 * Builds the app's shared top bar and switches which of its many child views are shown when a
 * HeaderSelectionEvent arrives over EventBus. Other screens post that event, often sticky, and
 * onMessageEvent passes its type and title to prepareHeaderType. prepareHeaderType first calls
 * cleanHeader to reset the bar, then shows and fills the views that header type uses. Click
 * handlers either open another fragment through MainActivity.activity.setNewFragment, post their
 * own events, or clear fields on the shared ReservationSteps singleton before navigating. The
 * isLoginRegister flag carries state from prepareHeaderType to the close handler, so a close after
 * a login or register header opens the search screen instead of going back.
 */
package com.vallanix.activities.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.CurrencySelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.RateButtonEvent;
import com.vallanix.activities.fragments.blog.FragmentBlogSearch;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnimationsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Header fragment whose look is driven by events and whose buttons route to search, blog search
 * and back navigation.
 */
public class FragmentHeader extends Fragment {
    /**
     * Root of the inflated header layout, kept so onDestroyView can reach its parent container.
     */
    View view;
    /**
     * Each annotated view field is filled by ButterKnife.bind in onCreateView; before that call
     * every one of them is null, so prepareHeaderType and cleanHeader must only run once the view
     * exists.
     */
    @BindView(R.id.iv_close_calander_page)
    ImageView iv_close_calander_page;
    @BindView(R.id.iv_header_blog_search)
    ImageView iv_header_blog_search;
    @BindView(R.id.iv_header_delivery_point_close)
    ImageView iv_header_delivery_point_close;
    @BindView(R.id.iv_header_general)
    ImageView iv_header_general;
    @BindView(R.id.iv_header_cancel_take_point)
    ImageView iv_header_cancel_take_point;
    @BindView(R.id.iv_header_leave_time_cancel)
    ImageView iv_header_leave_time_cancel;
    @BindView(R.id.iv_header_delivery_point_tic)
    ImageView iv_header_delivery_point_tic;
    @BindView(R.id.iv_header_take_time_cancel_search_page)
    ImageView iv_header_take_time_cancel_search_page;
    @BindView(R.id.iv_header_leave_time_cancel_search_page)
    ImageView iv_header_leave_time_cancel_search_page;

    @BindView(R.id.tv_complete_reservation)
    TextView tv_complete_reservation;
    @BindView(R.id.fl_complete_reservation)
    FrameLayout fl_complete_reservation;

    @BindView(R.id.iv__header_tic_take_point)
    ImageView iv__header_tic_take_point;

    @BindView(R.id.tv_header_forgot_password)
    TextView tv_header_forgot_password;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_another_area_car)
    ImageView iv_another_area_car;
    @BindView(R.id.fl_header_reservation_detail)
    FrameLayout fl_header_reservation_detail;
    @BindView(R.id.fl_search_page_header)
    FrameLayout fl_search_page_header;
    @BindView(R.id.tv_header_reservation_detail)
    TextView tv_header_reservation_detail;
    @BindView(R.id.tv_header_campaign_name)
    TextView tv_header_campaign_name;
    @BindView(R.id.ll_header_leave_time_confirm)
    LinearLayout ll_header_leave_time_confirm;
    @BindView(R.id.ll_header_leave_time_confirm_search_page)
    LinearLayout ll_header_leave_time_confirm_search_page;
    @BindView(R.id.tv_order_detail)
    TextView tv_order_detail;
    @BindView(R.id.tv_header_blog_search)
    TextView tv_header_blog_search;

    @BindView(R.id.tv_header_left)
    TextView tv_header_left;

    @BindView(R.id.fl_header_leave_time_point_search_page)
    FrameLayout fl_header_leave_time_point_search_page;
    @BindView(R.id.fl_header_take_time_point_search_page)
    FrameLayout fl_header_take_time_point_search_page;
    @BindView(R.id.fl_header_leave_time_point)
    FrameLayout fl_header_leave_time_point;
    @BindView(R.id.fl_header_take_time_point)
    FrameLayout fl_header_take_time_point;
    @BindView(R.id.tv_header_delivery_point)
    TextView tv_header_delivery_point;
    @BindView(R.id.tv_header_take_point)
    TextView tv_header_take_point;
    @BindView(R.id.tv_header_car_detail)
    TextView tv_header_car_detail;
    @BindView(R.id.tv_header_language)
    TextView tv_header_language;
    @BindView(R.id.tv_header_rating_detail)
    TextView tv_header_rating_detail;
    @BindView(R.id.tv_header_campaign_terms)
    TextView tv_header_campaign_terms;
    @BindView(R.id.tv_header_rate_detail)
    TextView tv_header_rate_detail;
    @BindView(R.id.tv_header_blog)
    TextView tv_header_blog;
    @BindView(R.id.tv_header_account)
    TextView tv_header_account;
    @BindView(R.id.tv_header_change_password)
    TextView tv_header_change_password;
    @BindView(R.id.tv_header_search_result)
    TextView tv_header_search_result;
    @BindView(R.id.tv_header_reservation_rating)
    TextView tv_header_reservation_rating;
    @BindView(R.id.tv_header_register_login)
    TextView tv_header_register_login;

    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_header_add_reservation)
    TextView tv_header_add_reservation;

    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;

    @BindView(R.id.fl_header_another_page)
    FrameLayout fl_header_another_page;

    @BindView(R.id.fl_header_calander_page)
    FrameLayout fl_header_calander_page;

    @BindView(R.id.fl_header_register_login)
    FrameLayout fl_header_register_login;

    @BindView(R.id.fl_header_bg)
    FrameLayout fl_header_bg;

    @BindView(R.id.ll_comment_us)
    LinearLayout ll_comment_us;

    /**
     * Shared reservation state; the cancel handlers null out its drop-up location or date fields
     * so the search screen they open starts without those values.
     */
    public ReservationSteps reservationSteps;
    /**
     * True only while the last header applied was HEADER_TYPE_LOGIN or HEADER_TYPE_REGISTER;
     * cleanHeader resets it, and headerCloseCalanderPage reads it to pick between a new search
     * screen and a back press.
     */
    boolean isLoginRegister = false;

    /**
     * The singleton is fetched at construction so reservationSteps is already set before any click
     * handler can run.
     */
    public FragmentHeader() {
        reservationSteps = ReservationSteps.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_header, container, false);
        // Binding must happen before any event delivery, because the handlers and
        // prepareHeaderType dereference the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart, after the view is created, means a sticky HeaderSelectionEvent
        // posted while this fragment was stopped or not yet started is delivered right away and
        // can safely touch the bound views.
        EventBus.getDefault().register(FragmentHeader.this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop pairs with onStart; while stopped, sticky events stay
        // stored on the bus and reach this fragment at the next onStart.
        EventBus.getDefault().unregister(FragmentHeader.this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // view is null only if onCreateView never ran, so the parent lookup is skipped in that
        // case.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // removeAllViewsInLayout removes every child of the container the header sat in,
                // not just this fragment's view, and does so without requesting a new layout pass.
                parent.removeAllViewsInLayout();
            }
        }
    }

    /**
     * MAIN thread mode is needed because the handler changes view visibility; sticky means the
     * latest posted HeaderSelectionEvent is handed over at registration as well as on each new
     * post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HeaderSelectionEvent headerSelectionEvent) {
        // A null title becomes an empty string, so title-based cases such as
        // HEADER_TYPE_WEBVIEW_GENERAL get "" rather than null.
        if (headerSelectionEvent.title != null) {
            prepareHeaderType(headerSelectionEvent.headerType, headerSelectionEvent.title);
        } else {
            prepareHeaderType(headerSelectionEvent.headerType, "");
        }
        // Removing the sticky copy after applying it stops the same header from being replayed the
        // next time onStart registers this fragment, for example after returning from the
        // background.
        EventBus.getDefault().removeStickyEvent(HeaderSelectionEvent.class);
    }

    /**
     * The take-point tick opens a new FragmentSearch and leaves the reservation fields as they
     * are, unlike the close handlers below that clear values first.
     */
    @OnClick(R.id.iv__header_tic_take_point)
    public void headerTicClicked() {
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick(R.id.iv_header_delivery_point_tic)
    public void headerDeliveryTicClicked() {
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }

    /**
     * Currency choice is delegated to whichever subscriber handles CurrencySelectionEvent; the
     * post is not sticky, so only subscribers registered at that moment receive it.
     */
    @OnClick(R.id.ll_currency)
    public void onFilterButtonClicked() {
        EventBus.getDefault().post(new CurrencySelectionEvent());
    }

    @OnClick(R.id.iv_header_delivery_point_close)
    public void headerDeliveryCancelClicked() {
        // The three drop-up location fields are cleared before the new FragmentSearch is created
        // and added, so the screen it opens starts with no drop-off location set.
        reservationSteps.dropUpLocationID = null;
        reservationSteps.dropUpLocationCityName = null;
        reservationSteps.dropUpLocationCountyName = null;
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }

    /**
     * The search-page variants of the time buttons return to FragmentSearchResult rather than
     * FragmentSearch, and this one clears no reservation field.
     */
    @OnClick(R.id.iv_header_take_time_cancel_search_page)
    public void headerCancelStartTimeSearchPage() {
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick(R.id.ll_header_leave_time_confirm)
    public void headerConfirmEndTime() {
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }

    /**
     * Cancelling the end time clears only dropUpDate; the confirm handler above keeps it and just
     * returns to the search screen.
     */
    @OnClick(R.id.iv_header_leave_time_cancel)
    public void headerCancelEndTime() {
        reservationSteps.dropUpDate = null;
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);    }

    @OnClick(R.id.ll_header_leave_time_confirm_search_page)
    public void headerConfirmEndTimeSearchPage() {
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", true, true, true, false);
    }

    /**
     * This search-page cancel leaves dropUpDate untouched, unlike headerCancelEndTime, and opens
     * the result list instead of the search form.
     */
    @OnClick(R.id.iv_header_leave_time_cancel_search_page)
    public void headerCancelEndTimeSearchPage() {
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", true, true, true, false);
    }

    @OnClick(R.id.iv_header_blog_search)
    public void headerBlogSearch() {
        MainActivity.activity.setNewFragment(new FragmentBlogSearch(), R.id.contentFL, "", true, true, true, false);
    }

    /**
     * The rate button's view id is given as a raw resource integer rather than an R.id constant.
     */
    @OnClick(2131296735)
    public void clickedRateButton() {
        // Posted sticky so a RateButtonEvent subscriber that registers after this click still
        // receives it.
        EventBus.getDefault().postSticky(new RateButtonEvent());
    }

    /**
     * Three clickable views share this handler; two are named by R.id constants and one by a raw
     * resource integer.
     */
    @OnClick({R.id.iv_close_calander_page, R.id.iv_complete_reservation, 2131296626})
    public void headerCloseCalanderPage() {
        // Example: HEADER_TYPE_LOGIN sets isLoginRegister to true, so a close then resets it and
        // opens a fresh FragmentSearch; after any other header type cleanHeader has left it false,
        // so the close pops the back stack instead.
        if (isLoginRegister) {
            isLoginRegister = false;
            MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
        } else {
            MainActivity.activity.onBackPressed();
        }
    }

    // Hides every header element, then shows only the ones used by the given header type.
    public void prepareHeaderType(final HeaderType headerType, String title) {
        // Switching on a null headerType throws a NullPointerException. There is no default
        // branch, so an enum value without a case leaves the previous header exactly as it was,
        // cleanHeader included. Each case calls cleanHeader first so views from the prior header
        // do not stay visible.
        switch (headerType) {
            case HEADER_TYPE_SEARCH:
                cleanHeader();
                iv_header_general.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_MYACCOUNT:
                cleanHeader();
                // The white status bar goes with the white header background used here; no case
                // resets the status bar colour, so it stays white until other code changes it.
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_another_page.setBackgroundResource(R.color.yolcu360White);
                fl_header_another_page.setVisibility(View.VISIBLE);
                tv_header_title.setVisibility(View.VISIBLE);
                tv_header_title.setText(getString(R.string.my_account));
                break;
            case HEADER_TYPE_SETTING:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                fl_header_bg.setVisibility(View.VISIBLE);
                tv_header_account.setVisibility(View.VISIBLE);
                tv_header_account.setText(getString(R.string.settings));
                break;
            case HEADER_TYPE_CAR_DETAIL:
                cleanHeader();
                tv_header_car_detail.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_SEARCH_RESULT:
                cleanHeader();
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.colorPrimary);
                 tv_header_search_result.setVisibility(View.VISIBLE);
                // The stored currency code defaults to "try" when nothing is saved. Example: a
                // stored "usd" gives the text "$ usd", keeping the stored letter case after the
                // symbol. A code other than try, usd or eur leaves tv_currency with whatever text
                // it had before.
                String currency = Hawk.get("currency", "try");
                if (currency.equalsIgnoreCase("try")) {
                    tv_currency.setText("₺ " + currency);
                } else if (currency.equalsIgnoreCase("usd")) {
                    tv_currency.setText("$ " + currency);
                } else if (currency.equalsIgnoreCase("eur")) {
                    tv_currency.setText("€ " + currency);
                }

                ll_currency.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_TAKE_POINT:
                cleanHeader();
                fl_header_bg.setVisibility(View.VISIBLE);
                tv_header_take_point.setVisibility(View.VISIBLE);
                // The cancel and tick images for the point pickers stay hidden in both
                // point-selection headers; cleanHeader has already set them GONE and they are set
                // GONE again here.
                iv_header_cancel_take_point.setVisibility(View.GONE);
                iv__header_tic_take_point.setVisibility(View.GONE);
                break;
            case HEADER_TYPE_DELIVERY_POINT:
                cleanHeader();
                fl_header_bg.setVisibility(View.VISIBLE);
                tv_header_delivery_point.setVisibility(View.VISIBLE);
                iv_header_cancel_take_point.setVisibility(View.GONE);
                iv__header_tic_take_point.setVisibility(View.GONE);
                break;
            case HEADER_TYPE_START_TIME:
                cleanHeader();
                fl_header_take_time_point.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_END_TIME:
                cleanHeader();
                ll_header_leave_time_confirm.setVisibility(View.VISIBLE);
                iv_header_leave_time_cancel.setVisibility(View.VISIBLE);
                fl_header_leave_time_point.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_COMPLETE_RESERVATION:
                cleanHeader();
                // This case and HEADER_TYPE_RESERVATION share one container and text view and
                // differ only in the string resource shown.
                fl_complete_reservation.setVisibility(View.VISIBLE);
                tv_complete_reservation.setText(R.string.reservation_complete_header);
                tv_complete_reservation.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_RESERVATION:
                cleanHeader();
                fl_complete_reservation.setVisibility(View.VISIBLE);
                tv_complete_reservation.setText(R.string.header_reservation_complete);
                tv_complete_reservation.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_ORDER_DETAIL:
                cleanHeader();
                tv_order_detail.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_ANOTHER:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_another_page.setBackgroundResource(R.color.yolcu360White);
                fl_header_another_page.setVisibility(View.VISIBLE);
                tv_header_title.setVisibility(View.VISIBLE);
                tv_header_title.setText(getString(R.string.another));
                break;
            case HEADER_TYPE_CHANGE_PASSWORD:
                cleanHeader();
                tv_header_change_password.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_START_TIME_SEARCH_PAGE:
                cleanHeader();
                fl_header_take_time_point_search_page.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_END_TIME_SEARCH_PAGE:
                cleanHeader();
                fl_header_leave_time_point_search_page.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_RESERVATION_HISTORY:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                tv_header_account.setVisibility(View.VISIBLE);
                tv_header_account.setText(getString(R.string.my_reservation_history));
                break;
            case HEADER_TYPE_RESERVATION_DETAIL:
                cleanHeader();
                fl_header_reservation_detail.setVisibility(View.VISIBLE);
                tv_header_reservation_detail.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_FORGOT_PASSWORD:
                cleanHeader();
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                tv_header_forgot_password.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_CAMPAIGN_TERMS:
                cleanHeader();
                tv_header_campaign_terms.setVisibility(View.VISIBLE);
                // A non-empty title replaces the campaign terms text; an empty title, which is
                // what a null event title becomes, leaves whatever text the view already held.
                if (title != null && !title.equalsIgnoreCase("")) {
                    tv_header_campaign_terms.setText(title);
                    tv_header_campaign_terms.setVisibility(View.VISIBLE);
                } else {
                    tv_header_campaign_terms.setVisibility(View.VISIBLE);
                }
                break;
            case HEADER_TYPE_ADD_RESERVATION:
                cleanHeader();
                tv_header_add_reservation.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_ACCOUNT_DETAIL:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                tv_header_account.setVisibility(View.VISIBLE);
                tv_header_account.setText(getString(R.string.account_detail));
                break;
            case HEADER_TYPE_GENERAL:
                cleanHeader();
                iv_header_general.setVisibility(View.VISIBLE);
                break;

            case HEADER_TYPE_RESERVATION_RATING:
                cleanHeader();
                tv_header_reservation_rating.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_RESERVATION_RATING_DETAIL:
                cleanHeader();
                tv_header_rating_detail.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_CAMPAIGN_PAGE:
                cleanHeader();
                // Without a title the generic campaigns string is shown, so the campaign list and
                // a single campaign page share one text view.
                if (title != null && title.length() > 0) {
                    fl_header_bg.setBackgroundResource(R.color.colorPrimary);
                    fl_header_bg.setVisibility(View.VISIBLE);
                    tv_header_campaign_name.setText(title);
                    tv_header_campaign_name.setVisibility(View.VISIBLE);
                } else {
                    fl_header_bg.setBackgroundResource(R.color.colorPrimary);
                    fl_header_bg.setVisibility(View.VISIBLE);
                    tv_header_campaign_name.setText(getString(R.string.campaigns));
                    tv_header_campaign_name.setVisibility(View.VISIBLE);
                }
                break;
            case HEADER_TYPE_ABOUT_US:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_another_page.setBackgroundResource(R.color.yolcu360White);
                fl_header_another_page.setVisibility(View.VISIBLE);
                tv_header_title.setVisibility(View.VISIBLE);
                // The about-us, help, contact-us and press headers differ only in the title string
                // and the coloured card drawable behind it, which fades in through
                // AnimationsManager each time one of these headers is applied.
                iv_another_area_car.setVisibility(View.VISIBLE);
                iv_another_area_car.setBackgroundResource(R.drawable.right_side_card_orange_icon);
                tv_header_title.setText(getString(R.string.about_us));
                AnimationsManager.animCardFadeIn(iv_another_area_car);
                break;
            case HEADER_TYPE_HELP:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_another_page.setBackgroundResource(R.color.yolcu360White);
                fl_header_another_page.setVisibility(View.VISIBLE);
                tv_header_title.setVisibility(View.VISIBLE);
                iv_another_area_car.setVisibility(View.VISIBLE);
                iv_another_area_car.setBackgroundResource(R.drawable.right_side_card_green_icon);
                tv_header_title.setText(getString(R.string.help));
                AnimationsManager.animCardFadeIn(iv_another_area_car);
                break;
            case HEADER_TYPE_CONTACT_US:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_another_page.setBackgroundResource(R.color.yolcu360White);
                fl_header_another_page.setVisibility(View.VISIBLE);
                tv_header_title.setVisibility(View.VISIBLE);
                iv_another_area_car.setVisibility(View.VISIBLE);
                iv_another_area_car.setBackgroundResource(R.drawable.right_side_card_blue_icon);
                tv_header_title.setText(getString(R.string.contact_us));
                AnimationsManager.animCardFadeIn(iv_another_area_car);
                break;
            case FIND_MY_RESERVATION:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                fl_header_bg.setVisibility(View.VISIBLE);
                tv_header_account.setVisibility(View.VISIBLE);
                tv_header_account.setText(getString(R.string.my_account_find_reservation_header));
                break;
            case HEADER_TYPE_IN_PRESS:
                cleanHeader();
                MainActivity.activity.setStatusBarColorWhite();
                fl_header_another_page.setBackgroundResource(R.color.yolcu360White);
                fl_header_another_page.setVisibility(View.VISIBLE);
                tv_header_title.setVisibility(View.VISIBLE);
                iv_another_area_car.setVisibility(View.VISIBLE);
                iv_another_area_car.setBackgroundResource(R.drawable.right_side_card_grey_icon);
                tv_header_title.setText(getString(R.string.press));
                AnimationsManager.animCardFadeIn(iv_another_area_car);
                break;
            case HEADER_TYPE_BLOG:
                cleanHeader();
                fl_header_bg.setBackgroundResource(R.color.colorPrimary);
                fl_header_bg.setVisibility(View.VISIBLE);
                tv_header_blog.setVisibility(View.VISIBLE);
                iv_header_blog_search.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_BLOG_SEARCH:
                cleanHeader();
                // fl_header_bg gets the primary colour here but its visibility is not set, and
                // cleanHeader never changes that visibility, so it stays as the previous header
                // left it.
                fl_header_bg.setBackgroundResource(R.color.colorPrimary);
                tv_header_blog_search.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_RANGE_CALANDER:
                cleanHeader();
                fl_header_calander_page.setVisibility(View.VISIBLE);
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                break;
            // The promo code header reuses the register and login container but shows its title in
            // tv_header_left and hides the centred register and login text.
            case ACTIVATE_PROMO_CODE:
                cleanHeader();
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                fl_header_register_login.setVisibility(View.VISIBLE);
                tv_header_register_login.setVisibility(View.GONE);
                tv_header_left.setVisibility(View.VISIBLE);
                tv_header_left.setText(getString(R.string.header_promocode));
                break;
            case HEADER_TYPE_LOGIN:
                cleanHeader();
                // The flag is set after cleanHeader because cleanHeader resets it to false;
                // reversing the two lines would make the close button always go back instead of
                // opening search.
                isLoginRegister = true;
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                fl_header_register_login.setVisibility(View.VISIBLE);
                tv_header_register_login.setVisibility(View.VISIBLE);
                tv_header_left.setVisibility(View.GONE);
                tv_header_register_login.setText(getString(R.string.button_sign_in));
                break;
            // Same layout as the login header, with only the title string changed, and it also
            // arms isLoginRegister for the close handler.
            case HEADER_TYPE_REGISTER:
                cleanHeader();
                isLoginRegister = true;
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                fl_header_register_login.setVisibility(View.VISIBLE);
                tv_header_register_login.setVisibility(View.VISIBLE);
                tv_header_left.setVisibility(View.GONE);
                tv_header_register_login.setText(getString(R.string.register_text));
                break;
            case HEADER_TYPE_SEARCH_PAGE:
                cleanHeader();
                fl_search_page_header.setVisibility(View.VISIBLE);
                fl_search_page_header.setBackgroundResource(R.color.yolcu360White);
                break;
            case HEADER_TYPE_WEBVIEW_GENERAL:
                cleanHeader();
                fl_header_bg.setVisibility(View.VISIBLE);
                fl_header_bg.setBackgroundResource(R.color.yolcu360White);
                fl_header_register_login.setVisibility(View.VISIBLE);
                tv_header_register_login.setVisibility(View.GONE);
                tv_header_left.setVisibility(View.VISIBLE);
                // The web-view header shows the event's title in tv_header_left; a null event
                // title arrives here as "", so the text is then cleared.
                tv_header_left.setText(title);
                break;

            // The rate-us pair share the reservation detail header and differ only in whether the
            // comment-us area is shown.
            case HEADER_TYPE_SHOW_RATE_US:
                cleanHeader();
                fl_header_reservation_detail.setVisibility(View.VISIBLE);
                tv_header_reservation_detail.setVisibility(View.VISIBLE);
                ll_comment_us.setVisibility(View.VISIBLE);
                break;
            case HEADER_TYPE_GONE_RATE_US:
                cleanHeader();
                fl_header_reservation_detail.setVisibility(View.VISIBLE);
                tv_header_reservation_detail.setVisibility(View.VISIBLE);
                ll_comment_us.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets isLoginRegister to false, hides the listed views and sets the shared background to
     * colorPrimary. fl_header_bg's visibility and tv_header_left's visibility are not changed
     * here, so every case that depends on them sets them itself. A new toggled view should be
     * hidden here too, or it will stay visible after a switch to a header that does not use it.
     */
    public void cleanHeader() {
        // Resetting the flag here means every header type other than login and register leaves it
        // false without setting it itself.
        isLoginRegister = false;
        tv_header_car_detail.setVisibility(View.GONE);
        tv_header_blog.setVisibility(View.GONE);
        iv_header_blog_search.setVisibility(View.GONE);
        tv_header_blog_search.setVisibility(View.GONE);
        tv_header_campaign_terms.setVisibility(View.GONE);
        tv_header_campaign_name.setVisibility(View.GONE);
        tv_header_rate_detail.setVisibility(View.GONE);
        iv_header_delivery_point_tic.setVisibility(View.GONE);
        tv_header_language.setVisibility(View.GONE);
        tv_header_rating_detail.setVisibility(View.GONE);
        iv_header_delivery_point_close.setVisibility(View.GONE);
        tv_header_reservation_rating.setVisibility(View.GONE);

        tv_header_take_point.setVisibility(View.GONE);
        tv_header_delivery_point.setVisibility(View.GONE);

        tv_header_add_reservation.setVisibility(View.GONE);

        tv_header_search_result.setVisibility(View.GONE);
        tv_header_reservation_detail.setVisibility(View.GONE);
        iv_header_cancel_take_point.setVisibility(View.GONE);
        iv__header_tic_take_point.setVisibility(View.GONE);

        iv_header_general.setVisibility(View.GONE);

        fl_header_take_time_point_search_page.setVisibility(View.GONE);
        fl_header_leave_time_point_search_page.setVisibility(View.GONE);
        fl_header_take_time_point.setVisibility(View.GONE);

        ll_header_leave_time_confirm.setVisibility(View.GONE);
        iv_header_leave_time_cancel.setVisibility(View.GONE);
        fl_header_leave_time_point.setVisibility(View.GONE);
        tv_complete_reservation.setVisibility(View.GONE);
        tv_order_detail.setVisibility(View.GONE);
        tv_header_forgot_password.setVisibility(View.GONE);
        tv_header_change_password.setVisibility(View.GONE);
        ll_currency.setVisibility(View.GONE);
        fl_header_calander_page.setVisibility(View.GONE);
        // Only the background is reset to the primary colour; cases that need white set it again
        // after this call.
        fl_header_bg.setBackgroundResource(R.color.colorPrimary);
        fl_header_register_login.setVisibility(View.GONE);
        tv_header_register_login.setVisibility(View.GONE);
        fl_search_page_header.setVisibility(View.GONE);
        tv_header_account.setVisibility(View.GONE);
        fl_header_another_page.setVisibility(View.GONE);
        tv_header_title.setVisibility(View.GONE);
        iv_another_area_car.setVisibility(View.GONE);
        fl_header_reservation_detail.setVisibility(View.GONE);

        ll_comment_us.setVisibility(View.GONE);

        fl_complete_reservation.setVisibility(View.GONE);
    }
}
