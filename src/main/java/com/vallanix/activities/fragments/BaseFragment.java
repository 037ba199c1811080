package com.vallanix.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.account.FragmentAccountDetail;
import com.vallanix.activities.fragments.account.FragmentLoginRegister;
import com.vallanix.activities.fragments.account.FragmentPromoCode;
import com.vallanix.activities.fragments.account.FragmentSettings;
import com.vallanix.activities.fragments.another.FragmentAboutUs;
import com.vallanix.activities.fragments.another.FragmentContactUs;
import com.vallanix.activities.fragments.another.FragmentFindReservation;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.another.FragmentPress;
import com.vallanix.activities.fragments.reservation.FragmentReservationHistory;
import com.vallanix.activities.utilities.Constants;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the account and "more" pages: inflates getFragmentLayout(), binds its views, then calls
 * prepareView and onAnimationCompleted. It also holds the navigation and intent helpers those
 * pages share.
 */
public abstract class BaseFragment extends Fragment {

    private static final String FACEBOOK_PAGE_URL = "https://www.facebook.com/carrental.example";
    private static final String TWITTER_PAGE_URL = "https://twitter.com/carrental_example";
    private static final String LINKEDIN_PAGE_URL = "https://www.linkedin.com/company/carrental-example";
    private static final String INSTAGRAM_PAGE_URL = "https://www.instagram.com/carrental.example";

    private Unbinder unbinder;

    public abstract int getFragmentLayout();

    public abstract void onAnimationCompleted();

    public void prepareView(View view) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        prepareView(view);
        onAnimationCompleted();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void openPage(Fragment fragment) {
        MainActivity.activity.setNewFragment(fragment, R.id.contentFL, "", true, true, true, true);
    }

    private void openWebPage(String url, String title) {
        FragmentGeneralWebView fragmentGeneralWebView = new FragmentGeneralWebView();
        fragmentGeneralWebView.url = url;
        fragmentGeneralWebView.title = title;
        openPage(fragmentGeneralWebView);
    }

    private void openBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void switchSignInPage() {
        FragmentLoginRegister fragmentLoginRegister = new FragmentLoginRegister();
        fragmentLoginRegister.type = Constants.LOGIN;
        openPage(fragmentLoginRegister);
    }

    public void switchRegisterPage() {
        FragmentLoginRegister fragmentLoginRegister = new FragmentLoginRegister();
        fragmentLoginRegister.type = Constants.REGISTER;
        openPage(fragmentLoginRegister);
    }

    public void switchFindReservationPage() {
        openPage(new FragmentFindReservation());
    }

    public void switchReservationHistoryPage() {
        openPage(new FragmentReservationHistory());
    }

    public void switchSettingPage() {
        openPage(new FragmentSettings());
    }

    public void switchToPromoCodePage() {
        openPage(new FragmentPromoCode());
    }

    public void switchToAccountDetailsPage() {
        openPage(new FragmentAccountDetail());
    }

    public void switchToAboutUsPage() {
        openPage(new FragmentAboutUs());
    }

    public void switchToPressPage() {
        openPage(new FragmentPress());
    }

    public void switchToContactUsPage() {
        openPage(new FragmentContactUs());
    }

    public void switchToHelpPage() {
        openWebPage(Constants.HELP_PAGE_URL, getString(R.string.help));
    }

    public void populateCallPhoneNumber(String phoneNumber) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public void populateMail(Context context, String email) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void populateFacebookPage() {
        openBrowser(FACEBOOK_PAGE_URL);
    }

    public void populateTwitterPage() {
        openBrowser(TWITTER_PAGE_URL);
    }

    public void populateLinkedinPage() {
        openBrowser(LINKEDIN_PAGE_URL);
    }

    public void populateInstagramPage() {
        openBrowser(INSTAGRAM_PAGE_URL);
    }

    public void populateHurriyet() {
        openWebPage(Constants.PRESS_PAGE_HURRIYET_URL, getString(R.string.press));
    }

    public void populateUzmanPara() {
        openWebPage(Constants.PRESS_PAGE_UZMANPARA_URL, getString(R.string.press));
    }

    public void populateHaberTurk() {
        openWebPage(Constants.PRESS_PAGE_HABERTURK_URL, getString(R.string.press));
    }

    public void populateTgrtHaber() {
        openWebPage(Constants.PRESS_PAGE_TGRTHABER_URL, getString(R.string.press));
    }

    public void populateAksam() {
        openWebPage(Constants.PRESS_PAGE_AKSAM_URL, getString(R.string.press));
    }

    public void populatePosta() {
        openWebPage(Constants.PRESS_PAGE_POSTA_URL, getString(R.string.press));
    }

    public void populateTurkiye() {
        openWebPage(Constants.PRESS_PAGE_TURKIYE_URL, getString(R.string.press));
    }

    public void populateGunes() {
        openWebPage(Constants.PRESS_PAGE_GUNES_URL, getString(R.string.press));
    }
}
