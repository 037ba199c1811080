/*
 * Runs the bottom navigation bar: each tab tap restyles the tabs and swaps the main content
 * fragment, and a network call made when the view is created fills a campaign-count badge. Tab
 * styling goes through cleanicons, which resets every tab to grey and hides the indicators, and
 * then prepareFooter, which highlights one tab. Taps reach that path through onFooterMenuClicked,
 * and other screens reach it through a sticky FooterSelectionEvent. The navigation methods clear
 * the pick-up and drop-off fields on the ReservationSteps object, then ask MainActivity.activity
 * to show the new page. The campaignClicked flag on that object decides whether cleanicons shows
 * the badge.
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

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.fragments.account.FragmentAccountMainPage;
import com.vallanix.activities.fragments.another.FragmentAnotherPage;
import com.vallanix.activities.fragments.blog.FragmentBlogPage;
import com.vallanix.activities.fragments.campaign.FragmentCampainListPage;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.model.response.campaign.CampaignConfiguration;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentFooter extends Fragment {

    @BindView(R.id.ll_another_footer)
    LinearLayout         ll_another_footer;
    @BindView(R.id.ll_my_account_footer)
    LinearLayout         ll_my_account_footer;
    @BindView(R.id.ll_search_footer)
    LinearLayout         ll_search_footer;
    @BindView(R.id.ll_blog)
    LinearLayout         ll_blog;
    @BindView(R.id.iv_another_icon_footer)
    ImageView            iv_another_icon;
    @BindView(R.id.iv_my_account_icon_footer)
    ImageView            iv_myaccount_icon;
    @BindView(R.id.iv_blog_icon)
    ImageView            iv_blog_icon;
    @BindView(R.id.iv_campaign_icon)
    ImageView              iv_campaign_icon;
    @BindView(R.id.iv_search_icon_footer)
    ImageView            iv_search_icon;
    @BindView(R.id.fl_campaign_size)
    FrameLayout          fl_campaign_size;
    @BindView(R.id.tv_campaignSize)
    TextView             tv_campaignSize;
    @BindView(R.id.tv_blog_icon)
    TextView             tv_blog_icon;
    @BindView(R.id.tv_another)
    TextView             tv_another;
    @BindView(R.id.tv_account)
    TextView             tv_account;
    @BindView(R.id.tv_campaign)
    TextView             tv_campaign;
    @BindView(R.id.tv_search)
    TextView             tv_search;
    @BindView(R.id.view_search)
    View                 view_search;
    @BindView(R.id.view_account)
    View                 view_account;
    @BindView(R.id.view_campaign)
    View                 view_campaign;
    @BindView(R.id.view_blog)
    View                 view_blog;
    @BindView(R.id.view_another)
    View                 view_another;
    /**
     * Obtained once when the fragment is constructed. cleanStorage and the campaign tab write
     * their state here, and cleanicons reads campaignClicked from it.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * A boxed Boolean that prepareUI negates, so it must not be set to null or prepareUI throws
     * while unboxing it. It is read only when a campaign fetch succeeds with a non-empty list.
     */
    public Boolean isBlogVisible    = false;
    /**
     * Count shown in the campaign badge; 0 keeps the badge hidden in both prepareUI and
     * cleanicons. It is set from the response's total, not from the list size, so a response with
     * 5 list items and total 12 shows 12.
     */
    public int     CampainSize      = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must finish before populateCampaings, because its success callback and every
        // styling method write into the bound views. The fetch is asynchronous, so the view is
        // returned before the badge count arrives.
        View rootView = inflater.inflate(R.layout.fragment_footer, container, false);
        ButterKnife.bind(this, rootView);
        populateCampaings();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here means a sticky event is delivered only after onCreateView has bound the
        // views that prepareFooter touches. onStop unregisters, so events stop reaching the
        // fragment once it has stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sticky, so a FooterSelectionEvent posted before this fragment started is still delivered
     * when it registers. The sticky copy is removed after use, so a later onStart does not reapply
     * an old selection over a tab the user has picked since.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(FooterSelectionEvent fse) {
        prepareFooter(fse.footerType);
        EventBus.getDefault().removeStickyEvent(FooterSelectionEvent.class);
    }

    /**
     * Sets the badge from CampainSize and the blog row from isBlogVisible. Unlike cleanicons, it
     * does not check campaignClicked.
     */
    private void prepareUI() {
        if (CampainSize == 0) {
            fl_campaign_size.setVisibility(View.GONE);
        }
        else {
            fl_campaign_size.setVisibility(View.VISIBLE);
            tv_campaignSize.setText(String.valueOf(CampainSize));
        }

        if (!isBlogVisible) {
            ll_blog.setVisibility(View.GONE);
        }
        else {
            ll_blog.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Queues the campaign configuration request; the callback handles only a successful reply. A
     * null response or an empty campaign list leaves CampainSize and the views untouched, so the
     * badge keeps its previous state.
     */
    public void populateCampaings() {
        ServiceConnector.yolcu360API.fetchCampaignConfiguration().enqueue(new SuccessCallback<CampaignConfiguration>() {
            @Override
            public void onSuccess(CampaignConfiguration response) {
                if (response != null) {
                    if (response.campaignListData.size() > 0) {
                        CampainSize = response.total;
                        prepareUI();
                    }
                }
            }
        });
    }

    /**
     * Handles only the tab highlight. The bound click listener calls this first and then the
     * matching click method, which does the navigation.
     */
    @OnClick({R.id.fl_campaign, R.id.ll_another_footer, R.id.ll_my_account_footer, R.id.ll_search_footer})
    public void onFooterMenuClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_search_footer:
                cleanicons();
                prepareFooter(FooterType.SEARCH);
                return;
            case R.id.ll_another_footer:
                cleanicons();
                prepareFooter(FooterType.ANOTHER);
                return;
            case R.id.ll_my_account_footer:
                cleanicons();
                prepareFooter(FooterType.MYACCOUNT);
                return;
            // No return here, so control falls through into the ll_blog case, which highlights the
            // campaign tab. campaignClicked is set before cleanicons runs, so the badge is hidden
            // in that same call.
            case R.id.fl_campaign:
                reservationSteps.campaignClicked = true;
            case R.id.ll_blog:
                reservationSteps.campaignClicked = true;
                cleanicons();
                prepareFooter(FooterType.MYCAMPAIGNS);
                return;
        }
    }

    /**
     * Each case first resets all tabs through cleanicons. It then shows one tab's indicator view
     * and label, swaps in that tab's selected icon and colours the label blue. BLOG only resets,
     * which leaves no tab highlighted.
     */
    private void prepareFooter(FooterType footerType) {
        switch (footerType) {
            case SEARCH:
                cleanicons();
                view_search.setVisibility(View.VISIBLE);
                tv_search.setVisibility(View.VISIBLE);
                iv_search_icon.setImageResource(R.drawable.footerclickedsearchicon);
                tv_search.setTextColor(getResources().getColor(R.color.yolcu360Blue));
                break;
            case MYACCOUNT:
                cleanicons();
                view_account.setVisibility(View.VISIBLE);
                tv_account.setVisibility(View.VISIBLE);
                iv_myaccount_icon.setImageResource(R.drawable.footerclickedmyaccounticon);
                tv_account.setTextColor(getResources().getColor(R.color.yolcu360Blue));
                break;
            case MYCAMPAIGNS:
                cleanicons();
                // MYCAMPAIGNS is the only case that also changes the status bar, which it does
                // through the static MainActivity.activity reference.
                MainActivity.activity.setStatusBarColorBlue();
                view_campaign.setVisibility(View.VISIBLE);
                tv_campaign.setVisibility(View.VISIBLE);
                iv_campaign_icon.setImageResource(R.drawable.campaignsclicked);
                tv_campaign.setTextColor(getResources().getColor(R.color.yolcu360Blue));
                iv_campaign_icon.setImageResource(R.drawable.campaignsclicked);
                tv_campaign.setTextColor(getResources().getColor(R.color.yolcu360Blue));
                break;
            case BLOG:
                cleanicons();
                break;
            case ANOTHER:
                cleanicons();
                view_another.setVisibility(View.VISIBLE);
                tv_another.setVisibility(View.VISIBLE);
                iv_another_icon.setImageResource(R.drawable.footerclickedanothericon);
                tv_another.setTextColor(getResources().getColor(R.color.yolcu360Blue));
                break;
        }
    }

    /**
     * The page methods here follow one pattern: hide the header, keep the footer shown, clear the
     * stored search, then place a new page fragment into R.id.contentFL. Because clearing comes
     * before the swap, the pick-up and drop-off fields are already null when the new page is
     * created.
     */
    @OnClick(R.id.ll_another_footer)
    public void clickAnotherPage() {
        MainActivity.activity.hideHeader();
        MainActivity.activity.showFooter();
        cleanStorage();
        MainActivity.activity.setNewFragment(new FragmentAnotherPage(), R.id.contentFL, "",true, true,true,true);
    }

    @OnClick(R.id.ll_my_account_footer)
    public void clickMyAccountPage() {
        MainActivity.activity.hideHeader();
        MainActivity.activity.showFooter();
        cleanStorage();
        MainActivity.activity.setNewFragment(new FragmentAccountMainPage(), R.id.contentFL, "",true, true,true,true);
    }

    /**
     * Also sets campaignClicked, so cleanicons keeps the badge hidden for as long as that flag
     * stays true.
     */
    @OnClick(R.id.fl_campaign)
    public void clickCampaignPage() {
        MainActivity.activity.hideHeader();
        MainActivity.activity.showFooter();
        reservationSteps.campaignClicked = true;
        cleanStorage();
        MainActivity.activity.setNewFragment(new FragmentCampainListPage(), R.id.contentFL, "",true, true,true,true);
    }

    @OnClick(R.id.ll_search_footer)
    public void clickSearchPage() {
        MainActivity.activity.hideHeader();
        MainActivity.activity.showFooter();
        cleanStorage();
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "",true, true,true,true);
    }

    /**
     * Bound without onFooterMenuClicked, so opening the blog page does not change which tab is
     * highlighted.
     */
    @OnClick({R.id.ll_blog})
    public void clickedBlogPage() {
        MainActivity.activity.hideHeader();
        MainActivity.activity.showFooter();
        cleanStorage();
        MainActivity.activity.setNewFragment(new FragmentBlogPage(), R.id.contentFL, "",true, true,true,true );

    }

    /**
     * Resets every tab to its unselected icon, hides all indicator views and labels, and colours
     * the labels grey. This is the only place where the badge follows campaignClicked. With
     * CampainSize 3 and campaignClicked false the badge is shown; it is hidden once
     * campaignClicked is true or the count is 0.
     */
    public void cleanicons() {

        iv_search_icon.setImageResource(R.drawable.footersearchicon);
        iv_myaccount_icon.setImageResource(R.drawable.footermyaccounticon);
        iv_campaign_icon.setImageResource(R.drawable.campaignsicon);
        iv_blog_icon.setImageResource(R.drawable.blog_icon);
        iv_another_icon.setImageResource(R.drawable.footeranothericon);
        view_search.setVisibility(View.GONE);
        view_account.setVisibility(View.GONE);
        view_campaign.setVisibility(View.GONE);
        view_blog.setVisibility(View.GONE);
        view_another.setVisibility(View.GONE);
        tv_another.setVisibility(View.GONE);
        tv_account.setVisibility(View.GONE);
        tv_campaign.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        tv_blog_icon.setVisibility(View.GONE);

        tv_another.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_account.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_campaign.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_search.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        tv_blog_icon.setTextColor(getResources().getColor(R.color.yolcu360MyAccountGrey));
        if (!reservationSteps.campaignClicked && CampainSize != 0) {
            fl_campaign_size.setVisibility(View.VISIBLE);
        }
        else {
            fl_campaign_size.setVisibility(View.GONE);
        }

    }

    /**
     * Nulls the pick-up and drop-off location, date and hour-type fields and mounthDate,
     * discarding any search the user had started. campaignClicked is left as it is.
     */
    public void cleanStorage() {
        reservationSteps.pickUpLocationID = null;
        reservationSteps.pickUpLocationCityName = null;
        reservationSteps.pickUpLocationCountyName = null;
        reservationSteps.pickUpDate = null;
        reservationSteps.pickUpDateHourType = null;
        reservationSteps.dropUpLocationID = null;
        reservationSteps.dropUpLocationCityName = null;
        reservationSteps.dropUpLocationCountyName = null;
        reservationSteps.dropUpDate = null;
        reservationSteps.dropUpDateHourType = null;
        reservationSteps.mounthDate = null;
    }
}
