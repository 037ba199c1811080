/*
 * Hosts the app's single window: a header, a content and a footer container, each filled with
 * fragments, plus an error message strip. onCreate binds the views and measures the bar heights in
 * prepareView. It stores the instance in the static activity field, logs an app-open event to
 * three analytics services and registers the Firebase token with the backend. It then calls
 * checkLanguage, which picks a locale and builds the page, footer and header before handling any
 * launch deep link. Other screens use the static reference to swap fragments, pop the back stack,
 * show dialogs and snackbars, recolour the status bar and collapse or expand the bars.
 */
package com.vallanix.activities.activities;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obsalio.Obsalio;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.fragments.CustomDialogFragment;
import com.vallanix.activities.fragments.account.FragmentLoginRegister;
import com.vallanix.activities.fragments.account.FragmentPromoCode;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.reservation.FragmentOrderDetail;
import com.vallanix.activities.fragments.reservation.FragmentReservationSuccess;
import com.vallanix.activities.fragments.search.FragmentCarDetail;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.main.FragmentFooter;
import com.vallanix.activities.main.FragmentHeader;
import com.vallanix.activities.model.Device;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.CustomErrorSnackHelper;
import com.vallanix.activities.utilities.DeeplinkHelper;
import com.vallanix.activities.utilities.LocaleManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Registered through setBackButtonCallBack. While it is non-null, onBackPressed hands every
     * press with a non-empty back stack to it instead of using the built-in rules.
     */
    BackButtonCallBack backButtonCallBack;
    @BindView(R.id.footerFL)
    FrameLayout footerFL;
    /**
     * Login state read from the Hawk key USER in populatepage; the value 2 sends the user straight
     * to the search screen whatever the pagenumber extra says.
     */
    public int UserLogin;
    /**
     * Language code set by checkLanguage before the footer is built; populateFooter shows the blog
     * entry only while this equals "tr", ignoring case.
     */
    String languageFooter = "tr";
    @BindView(R.id.contentFL)
    FrameLayout contentFL;
    @BindView(R.id.headerFL)
    FrameLayout headerFL;
    @BindView(R.id.flWindow)
    FrameLayout flWindow;
    @BindView(R.id.errorMessageFrameLayout)
    FrameLayout errorMessageFrameLayout;
    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;
    /**
     * Shared reservation state; populatepage copies the stored email into its USERID.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Assigned in onCreate before checkLanguage runs, because populatepage, the status bar
     * setters, hideSoftKeyboard and populateMarket all reach the instance through this field.
     */
    public static MainActivity activity;
    public static LayoutInflater inflater;
    /**
     * Set in onCreate. setNewFragment and setNewSignInFragment fetch it again if it is still null,
     * while clearBackStack, popBackToFragment and getVisibleFragment use it as is.
     */
    public FragmentManager fragmentManager;
    public boolean userLogin = false;
    /**
     * Copied into each FragmentFooter created by populateFooter, so a new value reaches the footer
     * only after populateFooter runs again.
     */
    public int CampaignSize;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private String experiment1_variant;
    //Animation
    FrameLayout footerContainer;
    /**
     * Expanded footer height in pixels, computed in prepareView. hideFooter animates from it and
     * showFooter animates to it, so both require prepareView to have run first.
     */
    private Integer footerHeight;
    /**
     * Keeps hideFooter and showFooter idempotent: a second hide or show in a row does nothing.
     */
    private boolean isFooterHidden = false;
    FrameLayout headerContainer;
    private Integer headerHeight;
    /**
     * Same guard for the header: hideHeader and showHeader act only when this flag says the header
     * is in the opposite state.
     */
    public boolean isHeaderHidden = false;
    /**
     * Header animator, kept apart from the footer's va so the two bars can animate at the same
     * time.
     */
    private ValueAnimator valueAnimator;

    ////DeepLinking
    boolean isUsedDepplink = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleManager's locale before any resources load, so strings
        // and layouts inflate in the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the bound views have to exist in the window before
        // ButterKnife looks them up.
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();

        // Runs before checkLanguage because populatepage calls hideFooter. With footerHeight still
        // null, unboxing it in ValueAnimator.ofInt would throw.
        prepareView();


        activity = this;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        AppEventsLogger logger = AppEventsLogger.newLogger(activity);



        // Builds the whole initial UI; see checkLanguage for the order of steps.
        checkLanguage();

        // An empty Bundle, passed as the parameters of the Firebase app_open event.
        final Bundle facebookParams = new Bundle();

        sendPhoneToken();
        mFirebaseAnalytics.logEvent("app_open", facebookParams);
        Answers.getInstance().logCustom(new CustomEvent("AnalyticsEventAppOpen"));
        logger.logEvent("open_app");

        Obsalio.enablePopupPresentation();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the new intent carries a deep link, pass it to DeeplinkHelper
        setIntent(intent);
        Log.d("Ender", "onNewIntent: " + isUsedDepplink);
        // Links arriving while the activity is running are handled only until a launch link has
        // been consumed by checkDeepLink.
        if (isUsedDepplink) {
            String appLinkAction = intent.getAction();
            Uri appLinkData = intent.getData();

            String url = null;
            // Both an action and a data URI are required; an intent without either leaves url null
            // and is ignored.
            if (appLinkAction != null && appLinkData != null) {
                url = appLinkData.toString();
                Log.d("Ender", "onNewIntent: " + url);
            }
            if (url != null && url.length() > 0) {
                DeeplinkHelper.tryToHandleDeepLink(url);
                Log.d("Ender", "onNewIntent: " + url);

            }
        }
    }

    public void setBackButtonCallBack(BackButtonCallBack backButtonCallBack) {
        this.backButtonCallBack = backButtonCallBack;
    }

    /**
     * Collapses the footer by animating its layout height from footerHeight to 0 over 1 ms. A
     * running footer animation is first jumped to its end and stripped of listeners, so two
     * animations never write the height at once.
     */
    public void hideFooter() {
        if (!isFooterHidden) {
            isFooterHidden = true;

            if (va != null && va.isRunning()) {
                va.end();
                va.removeAllUpdateListeners();
            }

            // Requires prepareView to have set footerHeight; unboxing a null Integer here would
            // throw.
            va = ValueAnimator.ofInt(footerHeight, 0);

            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = footerContainer.getLayoutParams();
                    // Each frame writes the animated pixel value into the container's layout
                    // params, and requestLayout makes the new height take effect.
                    params.height = animatedValue;
                    footerContainer.requestLayout();
                }
            });
            va.setDuration(1);
            va.start();
        }
    }

    /**
     * Mirrors hideFooter but animates the height from 0 back to footerHeight over 300 ms.
     */
    public void showFooter() {
        if (isFooterHidden) {
            isFooterHidden = false;

            if (va != null && va.isRunning()) {
                va.end();
                va.removeAllUpdateListeners();
            }

            va = ValueAnimator.ofInt(0, footerHeight);

            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = footerContainer.getLayoutParams();
                    params.height = animatedValue;
                    footerContainer.requestLayout();
                }
            });
            va.setDuration(300);
            va.start();
        }


    }

    /**
     * Footer animator, shared by hideFooter and showFooter so each can cancel the other's running
     * animation.
     */
    ValueAnimator va;


    /**
     * Registers this device's Firebase instance token with the backend, sending it as deviceId
     * with deviceType android. Nothing is sent when the token is null or empty, and the returned
     * Device is ignored. The log line records only whether a token exists, not its value.
     */
    private void sendPhoneToken() {
        String recent_token = FirebaseInstanceId.getInstance().getToken();
        Log.d("MYTAG", "Firebase token received: " + (recent_token != null));
        if (recent_token != null && !recent_token.equalsIgnoreCase("")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("deviceId", recent_token);
            map.put("deviceType", "android");
            ServiceConnector.yolcu360API.fetchDevice(map).enqueue(new SuccessCallback<Device>() {
                @Override
                public void onSuccess(Device device) {

                }
            });
        }

    }


    /**
     * Header version of hideFooter: collapses headerContainer to height 0 over 1 ms after ending
     * any running header animation.
     */
    public void hideHeader() {

        if (!isHeaderHidden) {
            isHeaderHidden = true;

            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.end();
                valueAnimator.removeAllUpdateListeners();
            }

            valueAnimator = ValueAnimator.ofInt(headerHeight, 0);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
                    params.height = animatedValue;
                    headerContainer.requestLayout();
                }
            });
            valueAnimator.setDuration(1);
            valueAnimator.start();
        }
    }

    /**
     * Expands the header from 0 back to headerHeight over 300 ms; acts only when isHeaderHidden is
     * true.
     */
    public void showHeader() {

        if (isHeaderHidden) {
            isHeaderHidden = false;

            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.end();
                valueAnimator.removeAllUpdateListeners();
            }

            valueAnimator = ValueAnimator.ofInt(0, headerHeight);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer animatedValue = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
                    params.height = animatedValue;
                    headerContainer.requestLayout();
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }


    }

    /**
     * Caches the two bar containers and converts the fixed bar height of 51dp to pixels for the
     * animations.
     */
    private void prepareView() {

        footerContainer = findViewById(R.id.footerFL);
        headerContainer = findViewById(R.id.headerFL);

        // Example: at a display density of 2.0, 51dp becomes Math.round(102.0), so 102 px; at 1.5
        // it becomes 76.5, rounded to 77 px.
        footerHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 51, getResources().getDisplayMetrics()));
        headerHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 51, getResources().getDisplayMetrics()));

    }

    /**
     * Status bar colouring needs API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
     * setStatusBarColor to show. The light-status-bar flag is then cleared so the icons suit the
     * darker yellow.
     */
    public void setStatusBarColorYellow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.yolcu360DarkYellow));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.yolcu360DarkYellow));
            clearLightStatusBar(window);
        }


    }

    /**
     * On API 23 and up, it sets the light-status-bar flag so the icons turn dark and stay visible
     * on white. That setSystemUiVisibility call replaces every other UI visibility flag with this
     * single one.
     */
    public void setStatusBarColorWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.yolcu360White));
            window.setStatusBarColor(getResources().getColor(R.color.yolcu360White));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }


    }

    /**
     * Clears the light-status-bar flag (API 23+) that setStatusBarColorWhite sets, so the icons
     * turn light again on the darker colours.
     */
    private void clearLightStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current visibility flags and removes only the light-status-bar bit,
            // leaving the others as they were.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The second setStatusBarColor call overrides the first, so the bar ends up with
     * colorPrimaryDark.
     */
    public void setStatusBarColorBlue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.yolcu360Blue));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            clearLightStatusBar(window);
        }


    }

    /**
     * Same steps as the other setters, using the calendar month title colour and clearing the
     * light icons.
     */
    public void setStatusBarColorDarkBlue() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.yolcu360CalendarMonthTitleColor));
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.yolcu360CalendarMonthTitleColor));
            clearLightStatusBar(window);
        }
    }

    /**
     * Replaces whatever is in the header container with a fresh FragmentHeader. Startup calls this
     * several times, from populatepage and from checkLanguage, and each call replaces the previous
     * header.
     */
    public void populateHeader() {
        FragmentHeader header = new FragmentHeader();
        getSupportFragmentManager().beginTransaction().replace(R.id.headerFL, header).commit();
        headerFL.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches build a FragmentFooter carrying CampaignSize; they differ only in
     * isBlogVisible, which is true for Turkish and false for any other language.
     */
    public void populateFooter() {

        if (languageFooter.equalsIgnoreCase("tr")) {
            FragmentFooter footer = new FragmentFooter();
            footer.CampainSize = CampaignSize;
            footer.isBlogVisible = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.footerFL, footer).commit();
            footerFL.setVisibility(View.VISIBLE);
        } else {
            FragmentFooter footer = new FragmentFooter();
            footer.CampainSize = CampaignSize;
            footer.isBlogVisible = false;
            getSupportFragmentManager().beginTransaction().replace(R.id.footerFL, footer).commit();
            footerFL.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Routes the first screen from the stored login state and the intent extra pagenumber, which
     * defaults to 0. UserLogin 2 or pagenumber 2 gives the search screen with the back stack
     * cleared. pagenumber 3 passes the deepLinkURL extra to DeeplinkHelper. Every other value
     * gives FragmentLoginRegister. Example: a plain launch with UserLogin 0 has pageNumber 0, so
     * the footer collapses and login/register replaces search.
     */
    public void populatepage() {
        if (Hawk.get("USER", 0) != null) {
            UserLogin = Hawk.get("USER", 0);
            try {
                // A NullPointerException while reading the email is swallowed, and USERID keeps
                // its previous value.
                reservationSteps.USERID = Hawk.get("email", "");
            } catch (NullPointerException ex) {
            }
        }

        // Search always goes into the content container first. The branches below replace it,
        // except for pagenumber 3, which leaves it in place underneath whatever the deep link
        // opens.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, new FragmentSearch()).commit();
        Intent mainIntent = getIntent();
        int pageNumber = mainIntent.getIntExtra("pagenumber", 0);
        if (UserLogin == 2 || pageNumber == 2) {
            hideFooter();
            populateHeader();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, new FragmentSearch()).commit();
            // Empties the back stack so back from this search screen reaches onBackPressed's
            // log-out dialog.
            MainActivity.activity.clearBackStack();
        } else if (pageNumber == 0) {
            hideFooter();
            populateHeader();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, new FragmentLoginRegister()).commit();
        } else if (pageNumber == 1) {
            hideFooter();
            populateHeader();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, new FragmentLoginRegister()).commit();
        } else if (pageNumber == 3) {
            String mainIntentDeepLink = mainIntent.getStringExtra("deepLinkURL");
            DeeplinkHelper.tryToHandleDeepLink(mainIntentDeepLink);
        } else {
            hideFooter();
            populateHeader();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, new FragmentLoginRegister()).commit();
        }

    }

    @SuppressLint("CommitTransaction")
    public void setNewFragment(Fragment fragment, int containerId, String tag, boolean addToBackStack, boolean replace, boolean animate, boolean setTransition) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment instanceof FragmentPromoCode || fragment instanceof FragmentLoginRegister || fragment instanceof FragmentGeneralWebView || fragment instanceof FragmentCarDetail) {
            transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_bottom);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }


        if (replace) {
            transaction.replace(containerId, fragment);
        } else {
            transaction.add(containerId, fragment);
        }

        if (addToBackStack) {
            // Names the entry after the fragment's simple class name; popBackToFragment finds
            // entries through getIndex by comparing this name.
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        if (setTransition) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }

        // Committing while allowing state loss keeps a call made after onSaveInstanceState from
        // throwing, but the transaction may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("CommitTransaction")
    public void setNewSignInFragment(Fragment fragment, int containerId, String tag, boolean addToBackStack, boolean replace, boolean animate, boolean setTransition) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment instanceof FragmentPromoCode || fragment instanceof FragmentLoginRegister || fragment instanceof FragmentGeneralWebView || fragment instanceof FragmentCarDetail) {
            transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_bottom);
        } else {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }

        if (replace) {
            transaction.replace(containerId, fragment);
        } else {
            transaction.add(containerId, fragment);
        }

        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        if (setTransition) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }


        transaction.commitAllowingStateLoss();
    }


    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, it uses a new detached View so there is still a View to ask
            // for a window token.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Walks the added fragments and requests one pop for each visible fragment while the stack
     * holds more than one entry, stopping at exactly one. It then pops everything that remains.
     */
    public void clearBackStack() {

        List<Fragment> fragments = fragmentManager.getFragments();

        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    int backStackCount = fragmentManager.getBackStackEntryCount();
                    if (backStackCount > 0) {
                        if (fragmentManager.getBackStackEntryCount() == 1) {
                            break;
                        }
                        fragmentManager.popBackStack();
                    }
                }
            }
        }
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the stack ends empty
        // whatever the loop above did.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Makes the first back stack entry named after fragmentClass the top by popping the entry
     * right after it and everything above. Example: for [FragmentSearch, FragmentCarDetail,
     * FragmentOrderDetail], getIndex returns 0 and entry 1 is popped inclusively, leaving
     * FragmentSearch on top. It does nothing with fewer than two entries, when no entry matches,
     * or when the match is already on top.
     */
    public void popBackToFragment(Class fragmentClass) {
        if (fragmentClass == null) {
            return;
        }
        String fragmentName = fragmentClass.getSimpleName();
        if (fragmentName != null && fragmentManager.getBackStackEntryCount() > 1) {
            int fragmentIndex = getIndex(fragmentName);
            if (fragmentIndex == -1 || fragmentIndex + 1 >= fragmentManager.getBackStackEntryCount()) {
                return;
            }
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(fragmentIndex + 1);
            // The immediate variant runs the pop synchronously, so the stack is already updated
            // when this method returns.
            fragmentManager.popBackStackImmediate(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Case-insensitive search from the bottom of the back stack; returns the first matching index,
     * or -1 when no entry matches.
     */
    private int getIndex(String fragmentName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            if (fragmentManager.getBackStackEntryAt(i).getName().equalsIgnoreCase(fragmentName)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * With an empty back stack, back never leaves the activity; it opens the log-out confirmation
     * dialog instead. Otherwise a registered callback takes over. Without one, the order detail
     * and reservation success screens return to search, and any other screen uses the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            showCustomDialog("", DialogType.DIALOG_LOG_OUT, getString(R.string.are_you_sure_to_log_out), false);
        } else {
            if (backButtonCallBack != null) {
                backButtonCallBack.onBackPressed();
            } else {
                Fragment fragment = getVisibleFragment();
                if (fragment instanceof FragmentOrderDetail) {
                    popBackToFragment(FragmentSearch.class);
                } else if (fragment instanceof FragmentReservationSuccess) {
                    popBackToFragment(FragmentSearch.class);
                } else {
                    super.onBackPressed();
                }

            }
        }
    }

    @Nullable
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            Collections.reverse(fragments);
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }


    //Deeplink

    private void checkDeepLink() {
        // Reads the launch intent the same way onNewIntent does. Once a link is handled,
        // isUsedDepplink turns false, so onNewIntent stops handling links.
        Intent intent = getIntent();
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        String url = null;
        if (appLinkAction != null && appLinkData != null) {
            url = appLinkData.toString();
        }
        if (url != null && url.length() > 0) {
            DeeplinkHelper.tryToHandleDeepLink(url);
            isUsedDepplink = false;
        }
    }

    /**
     * Hawk key locale holds the saved language choice. 0 means no choice, so the language is
     * inferred from the device. 1 is English, 2 is German, and 3 or any other value is Turkish.
     * Each branch also sets languageFooter. Example: a saved 2 selects German and "de", so
     * populateFooter hides the blog entry. After that the page, footer, header and deep link are
     * set up in that order.
     */
    public void checkLanguage() {
        //Select language
        if (Hawk.get("locale", 0) == 0) {

            // The language name comes back in the device's own language. It is lower-cased and
            // tested for English, then German, then Turkish, and the first match wins; with no
            // match the language falls back to Turkish. Example: "English" becomes "english" and
            // matches the first branch.
            String lang = Locale.getDefault().getDisplayLanguage();


            if (lang.toLowerCase().contains("english") || lang.toLowerCase().contains("en") | lang.toLowerCase().contains("English")) {

                LocaleManager.setNewLocale(this, Locale.ENGLISH.getLanguage());
                languageFooter = "en";
            } else if (lang.toLowerCase().contains("deutsch") || lang.toLowerCase().contains("de") || lang.toLowerCase().contains("Deutsch")) {

                LocaleManager.setNewLocale(this, Locale.GERMAN.getLanguage());
                languageFooter = "de";
            } else if (lang.toLowerCase().contains("turkce") || lang.toLowerCase().contains("tr") || lang.toLowerCase().contains("Türkçe") || lang.toLowerCase().contains("türkçe")) {

                LocaleManager.setNewLocale(this, "tr");
                languageFooter = "tr";
            } else {

                LocaleManager.setNewLocale(this, "tr");

                languageFooter = "tr";
            }
        } else if (Hawk.get("locale", 0) == 1) {
            LocaleManager.setNewLocale(this, Locale.ENGLISH.getLanguage());
            languageFooter = "en";
        } else if (Hawk.get("locale", 0) == 2) {
            //Deutsch
            LocaleManager.setNewLocale(this, Locale.GERMAN.getLanguage());
            languageFooter = "de";
        } else if (Hawk.get("locale", 0) == 3) {

            LocaleManager.setNewLocale(this, "tr");
            languageFooter = "tr";
        } else {
            LocaleManager.setNewLocale(this, "tr");
            languageFooter = "tr";
        }
        // populatepage collapses the footer first, and populateFooter then fills the collapsed
        // container. The deep link is checked last, once the search screen and the bars exist.
        populatepage();
        populateFooter();
        populateHeader();
        checkDeepLink();
    }

    //Market
    public void populateMarket() {
        // The Handler is tied to the calling thread's looper. After 5000 ms it shows the rate-us
        // dialog through the static activity reference.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                activity.showCustomDialog("", DialogType.DIALOG_RATE_US, getString(R.string.go_market), false);
            }
        }, 5000);
    }

    public void showSnackBar(String message) {

        // Hands the message and the two bound error views to CustomErrorSnackHelper, which shows
        // the error strip.
        CustomErrorSnackHelper.showErrorMessage(this, errorMessageFrameLayout, errorMessageTextView, message, 5000);

    }

    /**
     * Fills the public fields of a new CustomDialogFragment and shows it under the tag
     * customDialogFragment. After the state has been saved, show would throw, so the dialog is
     * silently dropped instead.
     */
    public void showCustomDialog(String title, DialogType type, String message, boolean isBackPressed) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        CustomDialogFragment customDialogFragment = new CustomDialogFragment();
        customDialogFragment.dialog_type = type;
        customDialogFragment.dialogTitle = title;
        customDialogFragment.dialogContent = message;
        customDialogFragment.isBackPressed = isBackPressed;
        if (!fragmentManager.isStateSaved()) {
            customDialogFragment.show(fragmentManager, "customDialogFragment");
        }

    }

    /**
     * Lets a screen take over the back button; it is used only while the back stack is non-empty.
     */
    public interface BackButtonCallBack {
        void onBackPressed();
    }

}
