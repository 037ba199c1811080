/*
 * Shows the about-us page. On each start it shows the shared header, posts a sticky about-us
 * header selection and sets a white status bar. BaseFragment inflates the layout from
 * getFragmentLayout. Each of the four social icons forwards its click to a BaseFragment method
 * that opens the matching page.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;

import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class FragmentAboutUs extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.activity.showHeader();
        // Sticky, so a header that subscribes later still learns that the about-us header is
        // active.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_ABOUT_US));
        MainActivity.activity.setStatusBarColorWhite();
    }

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void onAnimationCompleted() {

    }

    /**
     * The click handlers hold no logic of their own; what each page opens is decided by
     * BaseFragment's populate methods.
     */
    @OnClick(R.id.ivInfoFacebook)
    public void ivFacebookClicked(){
        populateFacebookPage();
    }

    @OnClick(R.id.ivInfoTwitter)
    public void ivTwitterClicked(){
        populateTwitterPage();
    }

    @OnClick(R.id.ivInfoLinkedin)
    public void ivInfoLinkedin(){
        populateLinkedinPage();
    }

    @OnClick(R.id.ivInfoInstagram)
    public void ivInstagramyClicked(){
        populateInstagramPage();
    }
}
