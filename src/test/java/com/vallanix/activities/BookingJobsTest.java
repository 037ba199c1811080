/*
 * Robolectric tests that drive MainActivity through booking, from a search to the order detail
 * page. They check extras pricing, reviews, the renter and billing forms, card entry, instalments,
 * 3-D Secure redirects and the validation snackbars. Each test builds on a chain of helpers:
 * search, openCar, openRenter and openPayment, where each step starts from the screen the previous
 * one left showing. Views are looked up in whichever fragment AppRun.content reports as current,
 * so taps are followed by AppRun.settle to let fragment transactions and server replies finish.
 */
package com.vallanix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.CustomDialogFragment;
import com.vallanix.activities.fragments.rating.FragmentRatingAndComments;
import com.vallanix.activities.fragments.reservation.FragmentOrderDetail;
import com.vallanix.activities.fragments.reservation.FragmentReservation;
import com.vallanix.activities.fragments.reservation.FragmentReservationComplete;
import com.vallanix.activities.fragments.reservation.FragmentReservationFailled;
import com.vallanix.activities.fragments.reservation.FragmentReservationSuccess;
import com.vallanix.activities.fragments.search.FragmentCarDetail;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.fragments.search.FragmentTakePoint;
import com.vallanix.activities.fragments.search.RangeCalanderFragment;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.payment._3DSecureFragment;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Car detail and extras, office ratings, renter and billing, payment, order detail. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    /**
     * The activity from the latest launch in search(). It is replaced on every launch, so views
     * are always read from the current instance.
     */
    private MainActivity main;
    /**
     * Set by openCar to the car detail fragment. Tests read its pricing, rules and extras directly
     * to build expected values.
     */
    private FragmentCarDetail car;
    /**
     * Result total from the search that opened the car. The instalment test later compares a
     * repeat search against it.
     */
    private int listed;

    /**
     * Runs before each test, so every test starts with no reservation left in the shared state and
     * with a stored login.
     */
    @Before
    public void loggedIn() throws Exception {
        AppRun.clearReservation();
        AppRun.storeLogin();
    }

    // ---- job tests

    @Test
    public void carDetailAddsExtraToTotal() {
        // Opens a car whose dates start 20 days from today. The extras list is already bound,
        // because openCar waits for its adapter.
        openCar(20);
        TextView total = view(R.id.tv_total_price_bottom);
        // The old text is captured so the settle below waits until the price actually changes, not
        // for a fixed time.
        String before = total.getText().toString();
        RecyclerView extras = view(R.id.rv_product_extra);
        AppRun.tap(extras.getChildAt(0));
        AppRun.settle(() -> !total.getText().toString().equals(before));
        // The expected total is the car's final price plus the first extra's price, formatted with
        // the stored currency. For example, 1000 plus 150 gives 1150 in that format.
        double expected = car.mData.pricing.finalPrice + car.mYolcu360ExtraProducts.get(0).price;
        assertEquals(Yolcu360Utilities.formatPrice(expected, Hawk.get("currency")), total.getText().toString());
        // Opening the price area must show the same figure as the bottom bar.
        click(R.id.ll_total_price_area_bottom);
        assertEquals(total.getText().toString(), text(R.id.tv_order_cost));
    }

    @Test
    public void officeRatingsShowServerReviews() {
        openCar(30);
        AppRun.tap(view(R.id.ll_car_detail_rate));
        // Waits for the ratings page and for at least one row, since the rows are bound after the
        // page appears.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentRatingAndComments
                && ((RecyclerView) view(R.id.rv_rating)).getChildCount() > 0));
        RecyclerView rows = view(R.id.rv_rating);
        // The header is a space, the row count, a space and the localized comment word. For
        // example, three rows give " 3 " followed by that word.
        assertEquals(" " + rows.getChildCount() + " " + main.getString(R.string.rating_comment), text(R.id.tv_person_comment));
        List<String> authors = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            authors.add(((TextView) rows.getChildAt(i).findViewById(R.id.row_rating_author_name)).getText().toString());
        }
        // Only as many expected names as there are rows are compared, so fewer rows must still
        // match the start of the expected order.
        assertEquals(List.of("Ayşe K.", "Mehmet Y.", "John S.").subList(0, authors.size()), authors); // newest first
    }

    @Test
    public void renterWithCompanyInvoiceReachesPayment() {
        openRenter(40);
        click(R.id.ll_firm_invoice);
        click(R.id.tv_firm_info);
        type(R.id.edt_reservation_firm_name, "Acme Ltd");
        type(R.id.edt_reservation_firm_tax_administration, "Kadıköy");
        type(R.id.edt_reservation_firm_tax_no, "1234567890");
        // The empty city is the only faulty field, so the city message is the one the next button
        // must show.
        type(R.id.edt_reservation_city, "");
        assertEquals(main.getString(R.string.firm_info_check_city), snackOn(R.id.btn_reservation_next_page));
        // A failed check keeps the renter page current.
        assertTrue(AppRun.content(main) instanceof FragmentReservation);
        type(R.id.edt_reservation_city, "İstanbul");
        click(R.id.btn_reservation_next_page);
        shows(FragmentReservationComplete.class);
        // Choosing the company tab records the billing type and the firm name in the reservation
        // singleton.
        assertEquals("company", ReservationSteps.getInstance().billingType);
        assertEquals("Acme Ltd", ReservationSteps.getInstance().yolcu360CompanyDetails.name);
    }

    @Test
    public void payWithInstalmentsThenOrderDetailAndCarIsBlocked() {
        openPayment(50);
        // Passing true also accepts the expiry dialog.
        enterCard("4111 1111 1111 1111", true);
        click(R.id.fl_show_installment);
        RecyclerView plans = view(R.id.rv_installment);
        // This card must offer four plans. The row at index 2 selects three instalments, as
        // asserted next.
        assertTrue(AppRun.settle(() -> plans.getChildCount() == 4));
        AppRun.tap(plans.getChildAt(2));
        assertEquals(3, ReservationSteps.getInstance().installmentCount);
        confirm();
        shows(FragmentReservationSuccess.class);
        // After success the order response is read back from Hawk, where the app stored it.
        String orderId = ((Yolcu360OrderResponse) Hawk.get("yolcu360OrderResponse")).id;
        orderDetailShows(orderId);
        // A new search for the same dates must report one fewer listing than the total openCar
        // recorded.
        assertEquals(listed - 1, search(50).myolcu360ListingSearchResponse.total);
    }

    @Test
    public void refusedCardLeadsToFailureScreen() {
        openPayment(60);
        enterCard("4111 1111 1111 1112", true);
        confirm();
        shows(FragmentReservationFailled.class);
        // An extra settle lets the error dialog fragment be added after the failure page shows.
        AppRun.settle();
        List<Fragment> stacked = main.getSupportFragmentManager().getFragments();
        assertTrue(stacked.stream().anyMatch(f -> f instanceof CustomDialogFragment // the server's 400, code 30001
                && AppRun.texts(f.getView()).contains(main.getString(R.string.wrong_credit_card))));
        // Exactly one failure page may be in the fragment list, so the refusal must not add it
        // twice.
        assertEquals(1, stacked.stream().filter(f -> f instanceof FragmentReservationFailled).count());
        // Going back from the failure page returns to the payment page.
        click(R.id.iv_go_back);
        shows(FragmentReservationComplete.class);
    }

    @Test
    public void threeDSecurePageLeadsToSuccessOrFailure() throws Exception {
        openPayment(70);
        enterCard("4000 0000 0000 0002", true);
        // For this card number the 3-D Secure box must be checked and locked.
        CheckBox threeDs = view(R.id.cb_3ds);
        assertTrue(threeDs.isChecked());
        assertFalse(threeDs.isClickable());
        confirm();
        shows(_3DSecureFragment.class);
        Yolcu360OrderResponse order = Hawk.get("yolcu360OrderResponse");
        // The order's url is fetched as HTML and its links are read. The first link must lead to
        // success and the second to failure.
        List<String> links = links(order.url);
        WebView web = view(R.id.generalWebView);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling the WebView client's shouldOverrideUrlLoading directly simulates the page
        // navigating. True means the app handled the URL itself.
        assertTrue(client.shouldOverrideUrlLoading(web, links.get(0)));
        shows(FragmentReservationSuccess.class);
        // On success the reservation code equals the order id.
        assertEquals(order.id, ReservationSteps.getInstance().resCode);
        orderDetailShows(order.id);

        // The same client is reused after success to check that the second link ends on the
        // failure page.
        assertTrue(client.shouldOverrideUrlLoading(web, links.get(1)));
        shows(FragmentReservationFailled.class);
    }

    @Test
    public void missingRenterFieldShowsItsMessage() {
        // Only the name is blanked, so its message must be the one shown.
        openRenter(80);
        type(R.id.edt_reservation_name, "");
        assertEquals(main.getString(R.string.check_your_name), snackOn(R.id.btn_reservation_next_page));
        assertTrue(AppRun.content(main) instanceof FragmentReservation);
    }

    // ---- rules

    @Test
    public void renterAgeAndFieldChecks() {
        openRenter(90);
        type(R.id.edt_reservation_user_birthdate, "");
        // A 2010 birth date is below the car's minimum driver age, which comes from its rules, so
        // a snackbar appears as soon as the date is set.
        type(R.id.edt_reservation_user_birthdate, "01/01/2010");
        String min = String.valueOf(car.mData.rules.driverAge);
        // The message joins the not-enough text, the minimum age and the must-be text with single
        // spaces. For example, age 21 gives text, " 21 ", text.
        assertEquals(main.getString(R.string.your_age_is_not_enough) + " " + min + " " + main.getString(R.string.have_to_be), snack());
        // The too-young date also blocks the next button, with the birth-date message.
        assertEquals(main.getString(R.string.check_your_birthdate), snackOn(R.id.btn_reservation_next_page));
        type(R.id.edt_reservation_user_birthdate, "");
        type(R.id.edt_reservation_user_birthdate, "01/01/1990");
        // Four digits fail the identity check; the eleven digits typed next pass it.
        type(R.id.edt_reservation_identity, "1234");
        assertEquals(main.getString(R.string.check_your_identity_no), snackOn(R.id.btn_reservation_next_page));
        // With identity fixed, unchecking the privacy box leaves it as the only fault.
        type(R.id.edt_reservation_identity, "12345678901");
        ((CheckBox) view(R.id.cb_privicy_policy)).setChecked(false);
        assertEquals(main.getString(R.string.check_your_privicy_policy), snackOn(R.id.btn_reservation_next_page));
        assertTrue(AppRun.content(main) instanceof FragmentReservation);
    }

    @Test
    public void individualInvoiceNeedsItsFieldsAndCompanyItsOwn() {
        openRenter(100);
        // Opening the invoice section on the personal tab: name, surname and identity are filled,
        // but the tax office is still missing.
        click(R.id.ll_firm_invoice);
        type(R.id.edt_personal_info_name, "Ayşe");
        type(R.id.edt_personal_info_surname, "Demir");
        type(R.id.edt_personal_info_identity, "12345678901");
        assertEquals(main.getString(R.string.check_your_tax_point), snackOn(R.id.btn_reservation_next_page));
        // Switching to the company tab gives the firm-name message, because no firm fields are
        // filled.
        click(R.id.tv_firm_info);
        assertEquals(main.getString(R.string.firm_info_check_firm_name), snackOn(R.id.btn_reservation_next_page));
        click(R.id.tv_personal_info);
        // After returning to the personal tab, the tax office is the last missing field.
        type(R.id.edt_reservation_personal_tax_no, "987654");
        click(R.id.btn_reservation_next_page);
        shows(FragmentReservationComplete.class);
        ReservationSteps steps = ReservationSteps.getInstance();
        assertEquals("person", steps.billingType);
        assertEquals("Ayşe", steps.yolcu360PersonDetails.firstName);
        // The personal tax office is stored in the company details' taxDivision, as asserted here.
        assertEquals("987654", steps.yolcu360CompanyDetails.taxDivision);
    }

    @Test
    public void paymentOptionsSinglePlanHidesInstalmentsAndCardChecksComeFirst() {
        openPayment(110);
        // With no card number entered, the card-number rule is reported first.
        assertEquals(main.getString(R.string.check_your_card_no), snackOn(R.id.btn_complete_reservation));
        // Passing false skips the expiry dialog, so the expiry check can still fail below.
        enterCard("3782 8224 6310 005", false);
        // A fifteen-digit Amex number is complete at 18 characters.
        assertTrue(AppRun.settle(() -> view(R.id.iv_reservation_success_cart_no).getVisibility() == View.VISIBLE));
        // This card shows no instalment picker, and the count stays at 1.
        assertEquals(View.GONE, view(R.id.fl_show_installment).getVisibility());
        assertEquals(1, ReservationSteps.getInstance().installmentCount);
        type(R.id.edt_card_no, "");
        // Clearing the field and typing a sixteen-digit number must bring the picker back.
        type(R.id.edt_card_no, "5555 5555 5555 4444");
        assertTrue(AppRun.settle(() -> view(R.id.fl_show_installment).getVisibility() == View.VISIBLE));
        // The expiry is still unset, so its message shows and no confirmation AlertDialog opens.
        assertEquals(main.getString(R.string.check_your_card_last_date), snackOn(R.id.btn_complete_reservation));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        CheckBox threeDs = view(R.id.cb_3ds);
        // For this card, 3-D Secure is optional: unchecked and clickable.
        assertFalse(threeDs.isChecked());
        assertTrue(threeDs.isClickable());
    }

    // ---- helpers

    /** Searches through the search screen and taps the first result row. */
    private void openCar(int inDays) {
        // Stores the total before opening a result, for the comparison in the instalment test.
        listed = search(inDays).myolcu360ListingSearchResponse.total;
        AppRun.tap(((RecyclerView) view(R.id.rv_search_result)).getChildAt(0));
        // Waits for the extras adapter as well as the page, because the extras list is filled
        // after the fragment appears.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentCarDetail
                && ((FragmentCarDetail) AppRun.content(main)).extraProductAdapter != null));
        car = (FragmentCarDetail) AppRun.content(main);
    }

    /** From the app's start, as SearchJobsTest does: place "ist", three days from inDays ahead, the search button. */
    private FragmentSearchResult search(int inDays) {
        // Each call launches a fresh MainActivity and replaces main, so a second search in one
        // test starts from the search screen again.
        main = (MainActivity) AppRun.launch();
        shows(FragmentSearch.class);
        click(R.id.tv_take_point);
        shows(FragmentTakePoint.class);
        AppRun.pickPlace(AppRun.content(main).getView(), "ist");
        shows(FragmentSearch.class);
        click(R.id.tv_search_start_time);
        shows(RangeCalanderFragment.class);
        // Taps the start day inDays from today, then the end day three days later. For example,
        // inDays 20 picks days 20 and 23.
        for (int days : new int[]{inDays, inDays + 3}) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, days);
            // Calendar day cells are found by a Day tag built from the date.
            AppRun.tap(view(R.id.new_calendar).findViewWithTag(new Day(c.getTime())));
            AppRun.settle();
        }
        click(R.id.btnConfirmCalendar);
        shows(FragmentSearch.class);
        click(R.id.btnSearch);
        // Results arrive after the server answers, so both the fragment and at least one row are
        // awaited.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearchResult
                && ((RecyclerView) view(R.id.rv_search_result)).getChildCount() > 0));
        return (FragmentSearchResult) AppRun.content(main);
    }

    /** Opens the renter page and fills every field validly. */
    private void openRenter(int inDays) {
        // Every field is filled validly, so a test can break exactly one and read its message.
        openCar(inDays);
        click(R.id.fl_car_detail_rent_now);
        shows(FragmentReservation.class);
        type(R.id.edt_reservation_name, "Ayşe");
        type(R.id.edt_reservation_surname, "Demir");
        type(R.id.edt_reservation_mail, "ayse@example.com");
        type(R.id.edt_reservation_phone_number, "5321234567");
        type(R.id.edt_reservation_identity, "12345678901");
        type(R.id.edt_reservation_user_birthdate, "01/01/1990");
        type(R.id.edt_reservation_address, "Moda Cad. 1");
        type(R.id.edt_reservation_city, "İstanbul");
        type(R.id.edt_reservation_zip, "34710");
        click(R.id.ll_reservation_country);
        // The country picker is a MaterialDialog whose list is a support-library RecyclerView. It
        // is measured and laid out by hand here so that getChildAt(0) returns a row to click.
        MaterialDialog countries = (MaterialDialog) ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView list = countries.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Settling lets the country choice apply before the privacy box is checked last.
        AppRun.settle();
        ((CheckBox) view(R.id.cb_privicy_policy)).setChecked(true);
    }

    /**
     * Submits the valid renter page and waits for the payment page.
     */
    private void openPayment(int inDays) {
        openRenter(inDays);
        click(R.id.btn_reservation_next_page);
        shows(FragmentReservationComplete.class);
    }

    /**
     * Fills the number, holder and security code, and optionally accepts the expiry picker's
     * default. Then it ticks each agreement box that is not yet checked.
     */
    private void enterCard(String number, boolean expiry) {
        type(R.id.edt_card_no, number);
        // Settling after the number lets changes that depend on it apply before the other fields
        // are typed.
        AppRun.settle();
        type(R.id.edt_card_name, "AYSE DEMIR");
        type(R.id.edt_reservation_success_cart_security_code, "123");
        // The positive button accepts whatever date the picker shows.
        if (expiry) {
            click(R.id.tv_expired_date);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        for (int id : new int[]{R.id.cb_term_of_use, R.id.cb_21_years_card, R.id.cb_vendor_sales_aggrement}) {
            CheckBox box = view(id);
            // Only unchecked boxes are tapped, since a tap toggles and would clear a box that is
            // already ticked.
            if (!box.isChecked()) {
                AppRun.tap(box);
                AppRun.settle();
            }
        }
    }

    /**
     * Waits for a showing AlertDialog that has a negative button, then presses its positive
     * button.
     */
    private void confirm() {
        click(R.id.btn_complete_reservation);
        AppRun.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens the order detail and waits until its order number matches the given id.
     */
    private void orderDetailShows(String orderId) {
        click(R.id.tv_order_detail);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentOrderDetail && text(R.id.tv_order_detail_order_no).equals(orderId)));
    }

    /**
     * Downloads the page as UTF-8 and returns each href value in document order. Each value is
     * resolved against the page URL, so relative links become absolute. A page with no links gives
     * an empty list.
     */
    private List<String> links(String page) throws Exception {
        URL url = new URL(page);
        String html;
        try (InputStream in = url.openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            out.add(new URL(url, m.group(1)).toString());
        }
        return out;
    }

    private void shows(Class<? extends Fragment> page) {
        // A failure message names the expected fragment class.
        assertTrue(page.getSimpleName(), AppRun.settle(() -> page.isInstance(AppRun.content(main))));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        Fragment page = AppRun.content(main);
        return (T) page.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void click(int id) {
        AppRun.tap(view(id));
        AppRun.settle();
    }

    /**
     * Reads the activity's snackbar text view, whatever screen is current.
     */
    private String snack() {
        return ((TextView) main.findViewById(R.id.errorMessageTextView)).getText().toString();
    }

    /** Taps the control and reads the message it shows at once (a pending hide of an earlier one rewrites the text later). */
    private String snackOn(int id) {
        AppRun.tap(view(id));
        String shown = snack();
        // Settling after the read lets pending work finish before the next step.
        AppRun.settle();
        return shown;
    }
}
