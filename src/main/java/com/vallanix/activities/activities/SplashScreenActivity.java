/*
 * Launch screen that gates startup on a remote minimum-version check, then resets the reservation
 * state, applies the stored or device language and routes the user onward. checkForceUpdate starts
 * an asynchronous request. A response that shows no outdated install, or a failed request, leads
 * to cleanStorage and then checkLanguage, and checkLanguage ends by calling nextpage. nextpage
 * waits SPLASH_DISPLAY_LENGTH milliseconds, then either replays the saved login and opens
 * MainActivity or opens TutorialActivity. The ReservationSteps singleton and Hawk storage are the
 * state this flow reads and clears.
 */
package com.vallanix.activities.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.model.ForceUpdateControl;
import com.vallanix.activities.model.Yolcu360Login;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.CommonUtility;
import com.vallanix.activities.utilities.LocaleManager;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends Activity {
    /**
     * Shared reservation singleton: cleanStorage clears its search fields and nextpage sets its
     * isLogin flag.
     */
    ReservationSteps reservationSteps=ReservationSteps.getInstance();
    /**
     * Delay in milliseconds between nextpage being called and the next screen starting.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    /**
     * Login state read from the Hawk key USER. Only the value 2 triggers the automatic login; any
     * other value, including the default 0, leads to the tutorial.
     */
    int UserLogin;
    /**
     * nextpage routes only while this is null.
     */
    String deepLinkURL;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The version check runs first, and all further navigation is driven from its callbacks.
        checkForceUpdate();
    }

    private void checkForceUpdate() {
        // Enqueued asynchronously, so the callbacks run later on the main thread, where showing a
        // dialog and starting activities are allowed.
        ServiceConnector.yolcu360API.fetchCheckForceUpdate().enqueue(
                new Callback<ForceUpdateControl>() {
                    @Override
                    public void onResponse(Call<ForceUpdateControl> call, Response<ForceUpdateControl> response) {
                        String currentAppVersion = CommonUtility.appVersion(getApplicationContext());
                        // The splash stops only when minAnd is present and newer than the installed
                        // version. Any other response, like a failed request, moves on.
                        if (response != null) {
                            if (response.body() != null) {
                                if (response.body().minAnd != null) {
                                    // Installed version is older than the minimum supported one: ask the user to update
                                    if (CommonUtility.versionCompare(currentAppVersion, response.body().minAnd) < 0) {
                                        // A splash the user has left shows no dialog.
                                        if (isFinishing()) return;
                                        // Only a positive button is set, and this branch skips
                                        // cleanStorage and checkLanguage, so the app does not move
                                        // past the splash from here.
                                        new MaterialDialog.Builder(SplashScreenActivity.this)
                                                .title(getString(R.string.force_update_dialog_title))
                                                .content(getString(R.string.force_update_dialog_update_content))
                                                .positiveText(getString(R.string.force_update_dialog_update_button))
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        String appPackageName = getPackageName();
                                                        try {
                                                            // Opens the app's store page through the market
                                                            // scheme. When no installed app handles that scheme,
                                                            // the ActivityNotFoundException falls back to the
                                                            // web address of the same page.
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                        } catch (ActivityNotFoundException anfe) {
                                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                                        }
                                                    }
                                                }).show();
                                    } else {
                                        // The installed version is not older than minAnd, so
                                        // startup continues.
                                        cleanStorage();
                                        checkLanguage();
                                    }
                                } else {
                                    // A body without a minimum version counts as no restriction.
                                    cleanStorage();
                                    checkLanguage();
                                }
                            } else {
                                // An empty body, as Retrofit gives for an HTTP error status, also
                                // lets startup continue.
                                cleanStorage();
                                checkLanguage();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ForceUpdateControl> call, Throwable t) {
                        // A network or parsing failure lets startup continue without the check.
                        cleanStorage();
                        checkLanguage();
                    }
                });
    }

    /**
     * Chooses the next screen after the splash delay. Example: USER stored as 2, with a saved
     * email and password, replays the login. USER never stored reads as 0 and opens
     * TutorialActivity.
     */
    private void nextpage() {
        if (deepLinkURL == null) {
            // Hawk returns the default 0 when USER was never stored.
            if (Hawk.get("USER", 0) != null) {
                UserLogin = Hawk.get("USER", 0);
            } else {
                UserLogin = 0;
            }


            // Handler bound to the calling thread's looper. checkLanguage reaches here from the
            // main-thread callbacks, so the delayed Runnable runs on the main thread too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (UserLogin == 2) {
                        // Set before the login request returns, and reset to false in onFailure if
                        // the request fails.
                        reservationSteps.isLogin = true;
                        String String_UserEmail = Hawk.get("email");
                        String String_Password = Hawk.get("password");
                        HashMap<String, Object> map_Login = new HashMap<>();
                        map_Login.put("email", String_UserEmail);
                        map_Login.put("password", String_Password);
                        // Replays the stored credentials. Both onSuccess and onFailure open
                        // MainActivity and finish the splash.
                        ServiceConnector.yolcu360API.fetchLogin(map_Login).enqueue(
                                new SuccessCallback<Yolcu360Login>() {

                                    @Override
                                    public void onSuccess(Yolcu360Login yolcu360Login) {

                                        // Logs the login with the stored email only after the
                                        // server accepted it.
                                        AnalyticsHelper.loginEvent(String_UserEmail);
                                        Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                        SplashScreenActivity.this.startActivity(mainIntent);
                                        SplashScreenActivity.this.finish();

                                    }

                                    @Override
                                    public void onFailure(Call<Yolcu360Login> call, Throwable t) {
                                        // Runs the base class failure handling before the local
                                        // cleanup.
                                        super.onFailure(call, t);
                                        reservationSteps.isLogin = false;
                                        // Removing USER makes the next launch read the default 0
                                        // and go to the tutorial instead of retrying this login.
                                        Hawk.delete("USER");
                                        Hawk.delete("email");
                                        Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                        SplashScreenActivity.this.startActivity(mainIntent);
                                        SplashScreenActivity.this.finish();
                                    }
                                }
                        );
                    } else {
                        // Any USER value other than 2 lands here.
                        Intent mainIntent = new Intent(SplashScreenActivity.this, TutorialActivity.class);
                        SplashScreenActivity.this.startActivity(mainIntent);
                        SplashScreenActivity.this.finish();
                    }

                }
            }, SPLASH_DISPLAY_LENGTH);
        }
    }

    // Stored locale: 0 = follow device language, 1 = English, 2 = German, 3 = Turkish
    public void checkLanguage() {
        // The device language code is matched. Anything not English or German falls back to
        // Turkish, as does any stored value outside 1 to 3.
        if (Hawk.get("locale", 0) == 0) {
            // Language code of the device default locale. Example: with stored locale 0 and device
            // language en, English is applied.
            String string = Locale.getDefault().getLanguage();
            if (!string.equals(Locale.ENGLISH.getLanguage())) {
                if (!string.equals(Locale.GERMAN.getLanguage())) {
                    if (!string.equals("tr")) {
                        LocaleManager.setNewLocale(this, "tr");
                    } else {
                        LocaleManager.setNewLocale(this, "tr");
                    }
                } else {
                    LocaleManager.setNewLocale(this, Locale.GERMAN.getLanguage());
                }


            } else {
                LocaleManager.setNewLocale(this, Locale.ENGLISH.getLanguage());
            }

        } else {
            if (Hawk.get("locale", 0) == 1) {
                LocaleManager.setNewLocale(this, Locale.ENGLISH.getLanguage());
            } else if (Hawk.get("locale", 0) == 2) {
                LocaleManager.setNewLocale(this, Locale.GERMAN.getLanguage());
            } else if (Hawk.get("locale", 0) == 3) {
                LocaleManager.setNewLocale(this, "tr");
            } else {
                LocaleManager.setNewLocale(this, "tr");
            }

        }
        // Called only after setNewLocale, so routing always follows the language choice.
        nextpage();
    }

    /**
     * Clears the reservation fields held in the ReservationSteps singleton and the stored
     * birthdate and promo flag, so each launch starts a fresh search. It also resets
     * isUpdatedObsalio to false.
     */
    public void cleanStorage() {
        Hawk.put("isUpdatedObsalio" , false);
        reservationSteps.pickUpLocationCityName = null;
        reservationSteps.pickUpLocationCountyName = null;
        reservationSteps.pickUpLocationID = null;
        reservationSteps.pickUpDate = null;
        reservationSteps.pickUpDateHourType = null;
        reservationSteps.dropUpLocationCityName = null;
        reservationSteps.dropUpLocationCountyName = null;
        reservationSteps.dropUpLocationID = null;
        reservationSteps.mounthDate = null;
        Hawk.delete("birthdate");
        Hawk.delete("isPromoCodeActive");
    }
}
