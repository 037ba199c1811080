/*
 * Each test starts the app either as a guest, through the tutorial's sign-in, or as the stored
 * demo user. It then drives the account pages only by tapping and typing, and waits with
 * AppRun.settle for the replacement server's answers. The private helpers share the main field:
 * guest and demo set it, settings replaces it after each language restart, and the other helpers
 * read whatever page its content area shows at that moment. Outcomes are read back from the dialog
 * fragment tagged "customDialogFragment", the snack text view, field errors and Hawk.
 */
package com.vallanix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.activities.TutorialActivity;
import com.vallanix.activities.fragments.account.FragmentAccountDetail;
import com.vallanix.activities.fragments.account.FragmentAccountMainPage;
import com.vallanix.activities.fragments.account.FragmentForgotPassword;
import com.vallanix.activities.fragments.account.FragmentLoginRegister;
import com.vallanix.activities.fragments.account.FragmentPromoCode;
import com.vallanix.activities.fragments.account.FragmentSettings;
import com.vallanix.activities.fragments.another.FragmentFindReservation;
import com.vallanix.activities.fragments.another.FragmentGeneralWebView;
import com.vallanix.activities.fragments.rating.FragmentRating;
import com.vallanix.activities.fragments.reservation.FragmentOrderDetail;
import com.vallanix.activities.fragments.reservation.FragmentReservationHistory;
import com.vallanix.activities.fragments.reservation.FragmentReservationHistoryDetail;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.singleton.ReservationSteps;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screens, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * logIn compares Hawk's "email" with this value, and demo() relies on it being the same
     * address that AppRun.storeLogin stores.
     */
    private static final String DEMO = "demo@carrental.example";
    /**
     * JUnit makes a new instance for each test method, so this is the default locale at that
     * test's start, which newSession puts back.
     */
    private final java.util.Locale locale = java.util.Locale.getDefault();
    /**
     * Null until guest() or demo() runs, so every helper that goes through content() needs one of
     * them first.
     */
    private MainActivity main;

    @Before
    @After
    public void newSession() throws Exception {
        // A fresh server session per test: the interceptor's cookie and the singleton outlive a test,
        // as does the default locale the settings page sets.
        java.util.Locale.setDefault(locale);
        // The field is found by class and field name and set on null, so it must stay a static
        // field named cookie. Otherwise every test here fails with a ReflectiveOperationException.
        java.lang.reflect.Field cookie = Class.forName("com.vallanix.activities.service.AuthInterceptor").getDeclaredField("cookie");
        cookie.setAccessible(true);
        cookie.set(null, null);
        // Only these three fields are reset and the singleton itself is kept, unlike in
        // AppRun.clearReservation, so any other state it holds carries over between tests.
        ReservationSteps steps = ReservationSteps.getInstance();
        steps.resCode = null;
        steps.email = null;
        steps.promoCode = false;
    }

    /**
     * The first password has one extra character, so it passes the local checks and fails only on
     * the server. The dialog is answered with its negative button and the sign-in page must stay.
     */
    @Test
    public void logIn() {
        guest();
        type(R.id.edt_login_mail, DEMO);
        type(R.id.edt_login_password, "demo12345");
        click(R.id.btn_signin);
        assertEquals(str(R.string.if_you_forget_your_password_click_here), dialog(false));
        assertTrue(content() instanceof FragmentLoginRegister);

        type(R.id.edt_login_password, "demo1234");
        click(R.id.btn_signin);
        page(FragmentSearch.class);
        // Passing a default of 0 makes a missing USER read as 0 rather than null. After sign-in it
        // holds 2, the same value AppRun.storeLogin stores for a signed-in user.
        assertEquals(2, (int) Hawk.get("USER", 0));
        assertEquals(DEMO, Hawk.get("email"));
    }

    @Test
    public void register() {
        guest();
        click(R.id.fl_register);
        TextView privacy = content().getView().findViewById(R.id.tv_privicy_policy);
        ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class)[0].onClick(privacy);
        assertTrue(page(FragmentGeneralWebView.class).url.contains("gizlilik"));
        main.onBackPressed();
        page(FragmentLoginRegister.class);
        click(R.id.fl_register);

        // System.nanoTime() gives each run an address the server has not seen. A known address
        // gets the wrong-mail dialog instead, as loginAndRegisterValidationAndServerErrors shows.
        String mail = "ayse" + System.nanoTime() + "@example.com";
        type(R.id.edt_name_address_register_page, "Ayşe");
        type(R.id.edt_surname_address_register_page, "Yılmaz");
        type(R.id.edt_email_address_register_page, mail);
        type(R.id.edt_key_register_page, "secret123");
        type(R.id.edt_key_check_register_page, "secret123");
        // Every field is valid, but the privacy box is still unticked, so the tap must stop at the
        // local check with only a snack and leave the page in place.
        assertEquals(str(R.string.check_your_privicy_policy), snackOn(R.id.btn_register_signin));
        assertTrue(content() instanceof FragmentLoginRegister);

        // With privacy accepted, the same form is sent and signs the new user in, storing mail and
        // password in Hawk.
        click(R.id.cb_subscription);
        click(R.id.cb_privicy_policy);
        click(R.id.btn_register_signin);
        page(FragmentSearch.class);
        assertEquals(2, (int) Hawk.get("USER", 0));
        assertEquals(mail, Hawk.get("email"));
        assertEquals("secret123", Hawk.get("password"));
    }

    /**
     * The guest route from the menu's register row back to search must leave USER unset, which
     * reads as 0.
     */
    @Test
    public void continueAsGuest() {
        guestSearch();
        open(R.string.register_now, FragmentLoginRegister.class);
        click(R.id.btn_register_continue);
        page(FragmentSearch.class);
        assertEquals(0, (int) Hawk.get("USER", 0));
    }

    /**
     * An unknown address gets the wrong-mail dialog, closed without confirming. The demo address
     * leads back to the sign-in page with a success snack.
     */
    @Test
    public void resetPassword() {
        guest();
        click(R.id.tv_forgot_password);
        page(FragmentForgotPassword.class);
        type(R.id.edt_forgot_password_mail, "nobody@example.com");
        click(R.id.btn_forgot_password_refresh);
        assertEquals(str(R.string.wrong_mail_address_check_your_mail), dialog(false));

        type(R.id.edt_forgot_password_mail, DEMO);
        click(R.id.btn_forgot_password_refresh);
        page(FragmentLoginRegister.class);
        assertEquals(str(R.string.forgot_password_success), snack());
    }

    /**
     * Covers both ways out, the menu's log-out row and back on the search page, each asking the
     * same question. After the row the account page stays and offers to open an account; after
     * back the activity finishes.
     */
    @Test
    public void logOut() {
        demo();
        menu();
        click(R.id.logOutAreaLinearLayout);
        assertEquals(str(R.string.are_you_sure_to_log_out), dialog(true));
        page(FragmentAccountMainPage.class);
        assertNull(Hawk.get("USER"));
        assertNull(Hawk.get("password"));
        assertTrue(AppRun.texts(content().getView()).contains(str(R.string.open_account)));

        // demo() stores the login again and starts a new MainActivity, replacing main.
        demo();
        main.onBackPressed();
        assertEquals(str(R.string.are_you_sure_to_log_out), dialog(true));
        assertNull(Hawk.get("USER"));
        assertTrue(main.isFinishing());
    }

    /**
     * A guest's menu has 4 rows and its log-out area leads to the sign-in page. After signing in,
     * the menu has 5 rows, including log out.
     */
    @Test
    public void accountMenu() {
        guestSearch();
        menu();
        assertEquals(4, rows().getAdapter().getItemCount());
        click(R.id.logOutAreaLinearLayout);
        page(FragmentLoginRegister.class);
        type(R.id.edt_login_mail, DEMO);
        type(R.id.edt_login_password, "demo1234");
        click(R.id.btn_signin);
        page(FragmentSearch.class);
        menu();
        assertEquals(5, rows().getAdapter().getItemCount());
        assertTrue(AppRun.texts(content().getView()).contains(str(R.string.log_out)));
        row(str(R.string.my_account_detail));
        page(FragmentAccountDetail.class);
    }

    @Test
    public void profileAddressPassword() {
        demo();
        open(R.string.my_account_detail, FragmentAccountDetail.class);
        // The profile arrives after the page shows, so the test waits until both name and city are
        // filled before reading the other fields.
        AppRun.settle(() -> "Demo".equals(text(R.id.edt_account_detail_name)) && "İstanbul".equals(text(R.id.edt_city_name)));
        assertEquals("15/04/1990", text(R.id.edt_account_detail_birthdate));
        assertEquals("Türkiye", text(R.id.tv_countryMe));

        // The second pass writes back the seeded name, so the profile ends as it began. Hawk's
        // "firstName" follows each save.
        for (String name : new String[]{"Deniz", "Demo"}) {
            type(R.id.edt_account_detail_name, name);
            click(R.id.btn_change_account_detail);
            assertEquals(str(R.string.my_account_infos_changed), dialog(null));
            assertEquals(name, Hawk.get("firstName"));
        }

        for (String[] place : new String[][]{{"Germany", "Berlin"}, {"Türkiye", "İstanbul"}}) {
            click(R.id.fl_countryMe);
            MaterialDialog countries = (MaterialDialog) ShadowDialog.getLatestDialog();
            // The test takes the country list to have Türkiye at row 0 and Germany at row 1. If
            // that order changes, the text check below fails.
            int at = place[0].equals("Germany") ? 1 : 0;
            countries.getRecyclerView().findViewHolderForAdapterPosition(at).itemView.performClick();
            AppRun.settle();
            assertEquals(place[0], text(R.id.tv_countryMe));
            type(R.id.edt_city_name, place[1]);
            click(R.id.btn_Add_Account);
            assertEquals(str(R.string.my_account_infos_changed), dialog(null));
        }

        // The phone's country is kept apart from the address's, and both load back as saved.
        click(R.id.tv_phone_type);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second pass saves the reloaded page unchanged and must still read +49 and Türkiye,
        // so a load-and-save round trip keeps the two countries apart.
        for (int save = 0; save < 2; save++) {
            click(R.id.btn_Add_Account);
            assertEquals(str(R.string.my_account_infos_changed), dialog(null));
            open(R.string.my_account_detail, FragmentAccountDetail.class);
            AppRun.settle(() -> "+49".equals(text(R.id.tv_phone_type)));
            assertEquals("Türkiye", text(R.id.tv_countryMe));
            assertEquals("+49", text(R.id.tv_phone_type));
        }

        // A wrong old password gets the error dialog. The password is then changed and changed
        // back, so the demo user again signs in with the password the other tests use, and Hawk's
        // stored password follows each change.
        changePassword("wrong123", "newpass99");
        assertEquals(str(R.string.error_message_wrong_password), dialog(null));
        changePassword("demo1234", "newpass99");
        assertEquals(str(R.string.your_password_changed), dialog(null));
        assertEquals("newpass99", Hawk.get("password"));
        changePassword("newpass99", "demo1234");
        assertEquals(str(R.string.your_password_changed), dialog(null));
        // New passwords that differ only in case don't match: the last new password is not sent again.
        type(R.id.edt_old_password, "demo1234");
        type(R.id.edt_new_password, "Newpass99");
        type(R.id.edt_new_password_again, "newpass99");
        assertEquals(str(R.string.please_check_your__passwords), snackOn(R.id.btn_change_password));
        // Only the snack shows; a request that reached the server would end in one of the dialogs
        // asserted above.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("customDialogFragment"));
    }

    @Test
    public void settings() {
        demo();
        open(R.string.settings, FragmentSettings.class);
        // Currencies are stored in Hawk under "currency" as lower-case names, and the chosen one
        // gets its tick at once without a restart.
        click(R.id.ll_euro_currency);
        assertEquals("euro", Hawk.get("currency"));
        assertEquals(View.VISIBLE, content().getView().findViewById(R.id.iv_bluetic_euro).getVisibility());
        click(R.id.ll_usd_currency);
        assertEquals("usd", Hawk.get("currency"));

        // A language tap stores its number under "locale" (English 1, Türkçe 3) and finishes
        // MainActivity. Robolectric does not follow the restart intent, so it is started by hand
        // with AppRun.start and main is replaced.
        click(R.id.ll_english);
        assertEquals(1, (int) Hawk.get("locale", 0));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        // The restart intent carries pagenumber 2; the next step expects the restarted activity to
        // open on the search page.
        assertEquals(2, restart.getIntExtra("pagenumber", 0));
        main = (MainActivity) AppRun.start(restart);
        page(FragmentSearch.class);
        open(R.string.settings, FragmentSettings.class);
        assertEquals(View.VISIBLE, content().getView().findViewById(R.id.iv_bluetic_english).getVisibility());
        click(R.id.ll_turkce);
        assertEquals(3, (int) Hawk.get("locale", 0));
        assertTrue(main.isFinishing());

        // After the restart the menu reads in the chosen language.
        main = (MainActivity) AppRun.start(shadowOf(main).getNextStartedActivity());
        open(R.string.settings, FragmentSettings.class);
        // Literal texts are compared here because str() reads main's resources, which already
        // follow the chosen language, so a comparison through str() would pass in any language.
        assertTrue(AppRun.texts(main.findViewById(R.id.ll_my_account_footer)).contains("Hesabım"));
        // The German choice's restart intent is taken straight away, and the menu of the new
        // activity is checked.
        click(R.id.ll_deutsch);
        main = (MainActivity) AppRun.start(shadowOf(main).getNextStartedActivity());
        menu();
        assertTrue(AppRun.texts(content().getView()).contains("Einstellungen"));
    }

    /**
     * An unknown code gets the no-campaign dialog. An accepted code confirms, returns to the
     * account page and sets the singleton's promoCode flag.
     */
    @Test
    public void promoCode() {
        demo();
        open(R.string.promo_code, FragmentPromoCode.class);
        type(R.id.et_promo_code, "nocode");
        click(R.id.btn_promo_code_activate);
        assertEquals(str(R.string.promo_nocampaign_error), dialog(false));
        type(R.id.et_promo_code, "yaz05");
        click(R.id.btn_promo_code_activate);
        assertEquals(str(R.string.promo_code_success), dialog(true));
        page(FragmentAccountMainPage.class);
        assertTrue(ReservationSteps.getInstance().promoCode);

        // Once a code is active, the menu row reads as deactivate. Turning it off clears the flag
        // after the server answers, hence the wait, and the row reads promo_code again.
        row(str(R.string.promo_code_deactivate));
        AppRun.settle(() -> !ReservationSteps.getInstance().promoCode);
        assertFalse(ReservationSteps.getInstance().promoCode);
        row(str(R.string.promo_code));
        page(FragmentPromoCode.class);
    }

    /**
     * Both seeded orders are found with the demo mail. From the first order's detail, tv_go_search
     * leads to search; from the second, back does the same.
     */
    @Test
    public void findReservation() {
        guestSearch();
        open(R.string.my_account_find_reservation, FragmentFindReservation.class);
        type(R.id.edt_find_reservation_number, "10000001");
        type(R.id.edt_find_reservation_mail_address, DEMO);
        click(R.id.fl_find_reservation);
        page(FragmentOrderDetail.class);
        AppRun.settle(() -> "10000001".equals(text(R.id.tv_order_detail_order_no)));
        assertEquals("10000001", text(R.id.tv_order_detail_order_no));
        click(R.id.tv_go_search);
        page(FragmentSearch.class);
        open(R.string.my_account_find_reservation, FragmentFindReservation.class);

        type(R.id.edt_find_reservation_number, "10000002");
        type(R.id.edt_find_reservation_mail_address, DEMO);
        click(R.id.fl_find_reservation);
        page(FragmentOrderDetail.class);
        AppRun.settle(() -> "10000002".equals(text(R.id.tv_order_detail_order_no)));
        assertEquals("10000002", text(R.id.tv_order_detail_order_no));
        main.onBackPressed();
        page(FragmentSearch.class);
    }

    /**
     * The list shows both seeded orders; each opens a detail page with its own number, and back
     * returns to the list.
     */
    @Test
    public void reservationHistory() {
        demo();
        open(R.string.my_account_reservation_history, FragmentReservationHistory.class);
        for (String id : new String[]{"10000002", "10000001"}) {
            historyDetail(id);
            assertEquals(id, text(R.id.tv_order_detail_order_no));
            main.onBackPressed();
            page(FragmentReservationHistory.class);
        }
    }

    /**
     * The rating page asks for hygiene first, then the officers' rating, one snack at a time.
     * After sharing, the order's detail hides its rate row, so an order is rated once.
     */
    @Test
    public void rateRental() {
        demo();
        open(R.string.my_account_reservation_history, FragmentReservationHistory.class);
        historyDetail("10000001");
        View rate = main.findViewById(R.id.ll_comment_us);
        assertEquals(View.VISIBLE, rate.getVisibility());
        AppRun.tap(rate);
        page(FragmentRating.class);

        assertEquals(str(R.string.rating_please_rate_hygiene), snackOn(R.id.fl_rate_share));
        // After hygiene is rated, the next tap must ask only for the officers' rating.
        star(R.id.ratingV_isclean, 4);
        assertEquals(str(R.string.rating_please_rate_officers), snackOn(R.id.fl_rate_share));
        star(R.id.ratingV_customer_face, 5);
        star(R.id.ratingV_delivery, 3);
        type(R.id.edt_rating_message, "Clean car, quick handover.");
        click(R.id.fl_rate_share);
        page(FragmentReservationHistory.class);
        historyDetail("10000001");
        AppRun.settle();
        assertEquals(View.GONE, main.findViewById(R.id.ll_comment_us).getVisibility());
    }

    @Test
    public void loginAndRegisterValidationAndServerErrors() {
        guest();
        TextInputLayout mail = content().getView().findViewById(R.id.tl_login_mail);
        // An empty address, one ending at @ and one with a space instead of @ all get the same
        // field error.
        for (String bad : new String[]{"", "demo@", "demo carrental.example"}) {
            type(R.id.edt_login_mail, bad);
            type(R.id.edt_login_password, "demo1234");
            click(R.id.btn_signin);
            assertEquals(str(R.string.please_enter_mail), String.valueOf(mail.getError()));
        }
        type(R.id.edt_login_mail, DEMO);
        // "abc" is refused locally with a password field error before any request.
        type(R.id.edt_login_password, "abc");
        click(R.id.btn_signin);
        assertEquals(str(R.string.please_check_your_password),
                String.valueOf(((TextInputLayout) content().getView().findViewById(R.id.tl_login_password)).getError()));
        // A well-formed but unknown address passes the local checks and gets the server's
        // wrong-mail dialog, leaving USER unset.
        type(R.id.edt_login_mail, "nobody@example.com");
        type(R.id.edt_login_password, "demo1234");
        click(R.id.btn_signin);
        assertEquals(str(R.string.wrong_e_mail), dialog(false));
        assertEquals(0, (int) Hawk.get("USER", 0));

        click(R.id.fl_register);
        type(R.id.edt_name_address_register_page, "Ali");
        type(R.id.edt_surname_address_register_page, "Kaya");
        // The register checks come one at a time: mail, then password length (5 characters fail),
        // then the repeat matching.
        type(R.id.edt_email_address_register_page, "ali@");
        click(R.id.btn_register_signin);
        assertEquals(str(R.string.please_check_your_e_mail), error(R.id.tl_register_mail));
        type(R.id.edt_email_address_register_page, "ali@example.com");
        type(R.id.edt_key_register_page, "short");
        type(R.id.edt_key_check_register_page, "short");
        click(R.id.btn_register_signin);
        assertEquals(str(R.string.please_check_your_password_for_eight), error(R.id.tl_register_password));
        type(R.id.edt_key_register_page, "secret123");
        type(R.id.edt_key_check_register_page, "secret124");
        click(R.id.btn_register_signin);
        assertEquals(str(R.string.check_your_passwords), error(R.id.tl_register_check_password));
        click(R.id.cb_privicy_policy);
        // The demo address is already in use, so with every local check passing, the server's
        // refusal arrives as the wrong-mail dialog.
        type(R.id.edt_email_address_register_page, DEMO);
        type(R.id.edt_key_check_register_page, "secret123");
        click(R.id.btn_register_signin);
        assertEquals(str(R.string.wrong_mail_address_check_your_mail), dialog(false));
        assertTrue(content() instanceof FragmentLoginRegister);

        // fl_login switches back to the sign-in form, where the forgot link lives. A mail without
        // @ gets its field error without a request.
        click(R.id.fl_login);
        click(R.id.tv_forgot_password);
        page(FragmentForgotPassword.class);
        type(R.id.edt_forgot_password_mail, "demo.carrental.example");
        click(R.id.btn_forgot_password_refresh);
        assertEquals(str(R.string.please_check_your_e_mail), error(R.id.tl_forgot_password_mail));
    }

    /**
     * The local checks answer with snacks: a 4-digit number, then an incomplete mail. The server
     * answers with dialogs: an unknown number, then a known number with another mail. The page
     * stays throughout.
     */
    @Test
    public void findReservationValidationAndUnknownReservation() {
        guestSearch();
        open(R.string.my_account_find_reservation, FragmentFindReservation.class);
        type(R.id.edt_find_reservation_number, "1000");
        type(R.id.edt_find_reservation_mail_address, DEMO);
        assertEquals(str(R.string.check_res_num), snackOn(R.id.fl_find_reservation));
        type(R.id.edt_find_reservation_number, "10000001");
        type(R.id.edt_find_reservation_mail_address, "demo@");
        assertEquals(str(R.string.check_your_mail_address), snackOn(R.id.fl_find_reservation));

        type(R.id.edt_find_reservation_mail_address, DEMO);
        type(R.id.edt_find_reservation_number, "99999999");
        click(R.id.fl_find_reservation);
        assertEquals(str(R.string.wrong_res_num), dialog(false));
        type(R.id.edt_find_reservation_number, "10000001");
        type(R.id.edt_find_reservation_mail_address, "someone@example.com");
        click(R.id.fl_find_reservation);
        assertEquals(str(R.string.check_your_res_info), dialog(false));
        assertTrue(content() instanceof FragmentFindReservation);
    }

    // --- driving the app ---

    private void guest() {
        // With no stored login, launch ends on TutorialActivity; the cast fails otherwise.
        // signin() is called directly, and the MainActivity it starts is built by hand.
        TutorialActivity tutorial = (TutorialActivity) AppRun.launch();
        tutorial.signin();
        main = (MainActivity) AppRun.start(shadowOf(tutorial).getNextStartedActivity());
        page(FragmentLoginRegister.class);
    }

    private void guestSearch() {
        guest();
        // tv_register_continue is the guest way past the sign-in page to search.
        click(R.id.tv_register_continue);
        page(FragmentSearch.class);
    }

    /**
     * The login is stored before launch so the app starts signed in and launch follows it through
     * to MainActivity on the search page.
     */
    private void demo() {
        AppRun.storeLogin();
        main = (MainActivity) AppRun.launch();
        page(FragmentSearch.class);
    }

    /**
     * This reads the fragment anew on each call, since it changes after any navigation; a cached
     * fragment goes stale after a tap.
     */
    private Fragment content() {
        return AppRun.content(main);
    }

    /**
     * This waits, up to settle's limit, for a fragment of this type whose view exists, then
     * asserts and returns it cast. On timeout the message names the fragment actually shown.
     */
    private <T> T page(Class<T> type) {
        AppRun.settle(() -> type.isInstance(content()) && content().getView() != null);
        assertTrue("expected " + type.getSimpleName() + " but was " + content(), type.isInstance(content()));
        return type.cast(content());
    }

    /**
     * The menu rows fill in after the page appears, so the wait for at least one row comes after
     * page().
     */
    private void menu() {
        AppRun.tap(main.findViewById(R.id.ll_my_account_footer));
        page(FragmentAccountMainPage.class);
        AppRun.settle(() -> rows().getChildCount() > 0);
    }

    private <T> T open(int title, Class<T> type) {
        menu();
        row(str(title));
        return page(type);
    }

    private RecyclerView rows() {
        return content().getView().findViewById(R.id.accountMenuRecyclerView);
    }

    /**
     * Each position is scrolled into view and settled before its holder is read, because
     * RecyclerView binds only rows on screen, and findViewHolderForAdapterPosition has no holder
     * for an unbound row. This throws when no row carries the title.
     */
    private void row(String title) {
        AppRun.settle(() -> rows().getChildCount() > 0);
        RecyclerView rows = rows();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppRun.settle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (AppRun.texts(row).contains(title)) {
                AppRun.tap(row);
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    /** Waits for both seeded rows of the history list, then opens the one with this order id. */
    private void historyDetail(String id) {
        RecyclerView list = content().getView().findViewById(R.id.rv_reservation_history);
        // If the list never reaches two rows, the wait runs out and the search below goes over
        // whatever rows are shown.
        AppRun.settle(() -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(id)) {
                AppRun.tap(list.getChildAt(i));
                page(FragmentReservationHistoryDetail.class);
                return;
            }
        }
        throw new AssertionError("no history row " + id + " in " + AppRun.texts(list));
    }

    /**
     * The default settle after the tap gives the click's work, and any request it sends, time to
     * run.
     */
    private void click(int id) {
        AppRun.tap(content().getView().findViewById(id));
        AppRun.settle();
    }

    /**
     * Text is set directly with no key events or focus change.
     */
    private void type(int id, String text) {
        ((EditText) content().getView().findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) content().getView().findViewById(id)).getText().toString();
    }

    /**
     * String.valueOf turns a missing error into "null" rather than throwing, so the assertion
     * fails with a readable value.
     */
    private String error(int id) {
        return String.valueOf(((TextInputLayout) content().getView().findViewById(id)).getError());
    }

    /**
     * A bar's children are its stars in order, so child stars - 1 is the star that gives that
     * rating: 4 taps the fourth.
     */
    private void star(int bar, int stars) {
        AppRun.tap(((ViewGroup) content().getView().findViewById(bar)).getChildAt(stars - 1));
        assertEquals(stars, ((BaseRatingBar) content().getView().findViewById(bar)).getRating(), 0);
    }

    private void changePassword(String old, String fresh) {
        type(R.id.edt_old_password, old);
        type(R.id.edt_new_password, fresh);
        type(R.id.edt_new_password_again, fresh);
        click(R.id.btn_change_password);
    }

    /**
     * The snack is the activity's errorMessageTextView, outside the content fragment, so it is
     * read through main.
     */
    private String snack() {
        return ((TextView) main.findViewById(R.id.errorMessageTextView)).getText().toString();
    }

    /** The snack a tap shows at once; read before an earlier snack's delayed hide writes its own text back. */
    private String snackOn(int id) {
        AppRun.tap(content().getView().findViewById(id));
        String shown = snack();
        AppRun.settle();
        return shown;
    }

    /** The dialog's text; then true taps its positive button, false its negative or close, null cancels it. */
    private String dialog(Boolean confirm) {
        // The dialog is shown after a server answer, so the test waits for its fragment before
        // reading it.
        AppRun.settle(() -> main.getSupportFragmentManager().findFragmentByTag("customDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("customDialogFragment");
        String content = ((TextView) dialog.getView().findViewById(R.id.tv_dialog_content)).getText().toString();
        View negative = dialog.getView().findViewById(R.id.btn_dialog_negative);
        if (confirm == null) {
            // Dismissing presses no button, so neither button's action runs.
            dialog.dismiss();
        } else if (confirm || negative.getVisibility() != View.VISIBLE) {
            AppRun.tap(dialog.getView().findViewById(R.id.btn_dialog_positive));
        } else {
            AppRun.tap(negative);
        }
        // The test waits until the fragment is gone, so the next lookup can't find this dialog
        // again.
        AppRun.settle(() -> main.getSupportFragmentManager().findFragmentByTag("customDialogFragment") == null);
        return content;
    }

    /**
     * Strings resolve through main's resources and so follow the language the activity was started
     * in.
     */
    private String str(int id) {
        return main.getString(id);
    }
}
