/*
 * Drives the app's start paths under Robolectric through the AppRun helpers: a first launch
 * reaches the tutorial and, after sign-in, MainActivity with the login frame, header and footer
 * badge; a stored login goes straight to search; back on the first page offers logout; the rate
 * dialog opens the store; and an outdated minimum version holds the splash screen at its dialog.
 * Every test reads the same server object from AppRun.server(), and its minAnd field decides what
 * the splash screen's version check sees. The @After method restores minAnd, so a value changed by
 * one test does not reach the next.
 */
package com.vallanix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.activities.SplashScreenActivity;
import com.vallanix.activities.activities.TutorialActivity;
import com.vallanix.activities.fragments.account.FragmentLoginRegister;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.singleton.ReservationSteps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen's version check, the tutorial or a silent login, the main frame. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void resetServer() {
        // Runs after each test, so the "9.0.0" minimum set by the version test does not hold later
        // launches at the update dialog.
        AppRun.server().minAnd = "1.0.0";
    }

    @Test
    public void firstStartShowsTutorialThenLoginScreenWithHeaderFooterAndBadge() {
        Activity tutorial = AppRun.launch();
        assertTrue(tutorial instanceof TutorialActivity);
        // A page the system makes again, as on rotation, still shows its item.
        TutorialActivity turned = Robolectric.buildActivity(TutorialActivity.class).setup().recreate().get();
        AppRun.settle();
        assertTrue(AppRun.texts(turned.getWindow().getDecorView()).contains(turned.getString(com.vallanix.R.string.tutorial_page_one_title)));

        ((TutorialActivity) tutorial).signin();
        // getNextStartedActivity returns the intent that signin() fired, and AppRun.start turns it
        // into a running MainActivity.
        MainActivity main = (MainActivity) AppRun.start(org.robolectric.Shadows.shadowOf(tutorial).getNextStartedActivity());
        // The content fragment may appear only after launch work has run, so the test waits for it
        // before asserting.
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentLoginRegister);
        assertTrue(AppRun.content(main) instanceof FragmentLoginRegister);
        assertNotNull(main.getSupportFragmentManager().findFragmentById(com.vallanix.R.id.headerFL));
        Fragment footer = main.getSupportFragmentManager().findFragmentById(com.vallanix.R.id.footerFL);
        TextView badge = footer.getView().findViewById(com.vallanix.R.id.tv_campaignSize);
        // The badge is filled in later, so the test waits for non-empty text before it expects
        // "6".
        AppRun.settle(() -> badge.getText().length() > 0);
        assertEquals("6", badge.getText().toString());
    }

    @Test
    public void storedLoginGoesStraightToSearch() {
        // The login is stored before launch, so the app skips the tutorial and logs in on its own.
        AppRun.storeLogin();
        Activity main = AppRun.launch();
        assertTrue(main instanceof MainActivity);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch);
        assertTrue(AppRun.content(main) instanceof FragmentSearch);

        // A refused silent login still opens the app, but not as logged in.
        Hawk.put("password", "wrong");
        assertTrue(AppRun.launch() instanceof MainActivity);
        // The ReservationSteps singleton's isLogin flag shows whether the silent login succeeded.
        assertEquals(false, ReservationSteps.getInstance().isLogin);
    }

    @Test
    public void backOnTheFirstPageAsksToLogOutAndRateDialogOpensTheStore() {
        AppRun.storeLogin();
        MainActivity main = (MainActivity) AppRun.launch();
        // Clearing the whole back stack leaves the activity on its first page, where a back press
        // asks to log out instead of going back.
        main.getSupportFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        main.onBackPressed();
        AppRun.settle(() -> dialog(main) != null);
        AppRun.tap(dialog(main).getView().findViewById(com.vallanix.R.id.btn_dialog_positive));
        // Hawk.get falls back to 0, so this passes whether logout stored 0 under "USER" or removed
        // the key.
        assertEquals(0, (int) Hawk.get("USER", 0));
        assertTrue(main.isFinishing());

        // A new MainActivity is started from the finished one's context to show the rate dialog on
        // a live screen.
        MainActivity again = (MainActivity) AppRun.start(new android.content.Intent(main, MainActivity.class));
        again.populateMarket();
        AppRun.settle(() -> dialog(again) != null);
        AppRun.tap(dialog(again).getView().findViewById(com.vallanix.R.id.btn_dialog_positive));
        android.content.Intent store = org.robolectric.Shadows.shadowOf(again).getNextStartedActivity();
        // The positive button of the rate dialog starts an intent whose data ends with the app's
        // own id.
        assertTrue(store.getData().toString().endsWith("id=com.vallanix"));
    }

    /**
     * The dialog is looked up by its tag and is null until shown, which is the condition the
     * settle calls wait for.
     */
    private static androidx.fragment.app.DialogFragment dialog(MainActivity main) {
        return (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("customDialogFragment");
    }

    @Test
    public void outdatedVersionStopsAtUpdateDialogAndOtherAnswersGoOn() {
        // This minimum is above the app's own version, so the splash screen shows its dialog and
        // does not finish.
        AppRun.server().minAnd = "9.0.0";
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashScreenActivity);
        AppRun.settle(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(false, splash.isFinishing());

        // An answer without a minimum version lets the user in.
        AppRun.server().minAnd = null;
        assertTrue(AppRun.launch() instanceof TutorialActivity);
    }
}
