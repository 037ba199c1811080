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
import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.rating.FragmentRatingAndComments;
import com.vallanix.activities.fragments.reservation.FragmentOrderDetail;
import com.vallanix.activities.fragments.reservation.FragmentReservation;
import com.vallanix.activities.fragments.reservation.FragmentReservationComplete;
import com.vallanix.activities.fragments.reservation.FragmentReservationFailled;
import com.vallanix.activities.fragments.reservation.FragmentReservationSuccess;
import com.vallanix.activities.fragments.search.FragmentCarDetail;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.payment._3DSecureFragment;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.SearchHelper;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 22 to 26: car detail and extras, office ratings, renter and billing, payment, order detail. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    private MainActivity main;
    private Yolcu360ListingSearchResponse found;

    // ---- job tests

    @Test
    public void carDetailAddsExtraToTotal() {
        FragmentCarDetail car = openCar(20);
        TextView total = view(R.id.tv_total_price_bottom);
        String before = total.getText().toString();
        RecyclerView extras = view(R.id.rv_product_extra);
        extras.getChildAt(0).performClick();
        AppRun.settle(() -> !total.getText().toString().equals(before));
        double expected = car.mData.pricing.finalPrice + car.mYolcu360ExtraProducts.get(0).price;
        assertEquals(Yolcu360Utilities.formatPrice(expected, Hawk.get("currency")), total.getText().toString());
        click(R.id.ll_total_price_area_bottom);
        assertEquals(total.getText().toString(), text(R.id.tv_order_cost));
    }

    @Test
    public void officeRatingsShowServerReviews() {
        openCar(30);
        view(R.id.ll_car_detail_rate).performClick();
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentRatingAndComments
                && ((RecyclerView) view(R.id.rv_rating)).getAdapter() != null);
        FragmentRatingAndComments page = (FragmentRatingAndComments) AppRun.content(main);
        assertTrue(page.ratingCommentAdapter.getItemCount() > 0);
        assertTrue(text(R.id.tv_person_comment).contains(String.valueOf(page.ratingCommentAdapter.getItemCount())));
    }

    @Test
    public void renterWithCompanyInvoiceReachesPayment() {
        openRenter(40);
        fillRenter("01/01/1990");
        click(R.id.ll_firm_invoice);
        click(R.id.tv_firm_info);
        type(R.id.edt_reservation_firm_name, "Acme Ltd");
        type(R.id.edt_reservation_firm_tax_administration, "Kadıköy");
        type(R.id.edt_reservation_firm_tax_no, "1234567890");
        click(R.id.btn_reservation_next_page);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationComplete);
        assertEquals("company", ReservationSteps.getInstance().billingType);
        assertEquals("Acme Ltd", ReservationSteps.getInstance().yolcu360CompanyDetails.name);
    }

    @Test
    public void payWithInstalmentsThenOrderDetailAndCarIsBlocked() {
        openPayment(50);
        enterCard("4111 1111 1111 1111");
        click(R.id.fl_show_installment);
        RecyclerView plans = view(R.id.rv_installment);
        AppRun.settle(() -> plans.getChildCount() == 4);
        assertEquals(4, plans.getChildCount());
        plans.getChildAt(2).performClick();
        assertEquals(3, ReservationSteps.getInstance().installmentCount);
        confirm();
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationSuccess);
        assertTrue(AppRun.content(main) instanceof FragmentReservationSuccess);
        String orderId = ((Yolcu360OrderResponse) Hawk.get("yolcu360OrderResponse")).id;
        click(R.id.tv_order_detail);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentOrderDetail && text(R.id.tv_order_detail_order_no).equals(orderId));
        assertEquals(orderId, text(R.id.tv_order_detail_order_no));
        assertEquals(found.total - 1, search(50).total);
    }

    @Test
    public void refusedCardLeadsToFailureScreen() {
        openPayment(60);
        enterCard("4111 1111 1111 1112");
        confirm();
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationFailled);
        assertTrue(AppRun.content(main) instanceof FragmentReservationFailled);
    }

    @Test
    public void threeDSecurePageLeadsToSuccessOrFailure() throws Exception {
        openPayment(70);
        enterCard("4000 0000 0000 0002");
        CheckBox threeDs = view(R.id.cb_3ds);
        assertTrue(threeDs.isChecked());
        assertFalse(threeDs.isClickable());
        confirm();
        AppRun.settle(() -> AppRun.content(main) instanceof _3DSecureFragment);
        Yolcu360OrderResponse order = Hawk.get("yolcu360OrderResponse");
        List<String> links = links(order.url);
        WebView web = view(R.id.generalWebView);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, links.get(0)));
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationSuccess);
        assertEquals(order.id, ReservationSteps.getInstance().resCode);
        click(R.id.tv_order_detail);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentOrderDetail && text(R.id.tv_order_detail_order_no).equals(order.id));
        assertEquals(order.id, text(R.id.tv_order_detail_order_no));

        assertTrue(client.shouldOverrideUrlLoading(web, links.get(1)));
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationFailled);
        assertTrue(AppRun.content(main) instanceof FragmentReservationFailled);
    }

    @Test
    public void missingRenterFieldShowsItsMessage() {
        openRenter(80);
        fillRenter("01/01/1990");
        type(R.id.edt_reservation_name, "");
        assertEquals(main.getString(R.string.check_your_name), snackOn(R.id.btn_reservation_next_page));
        assertTrue(AppRun.content(main) instanceof FragmentReservation);
    }

    // ---- rules

    @Test
    public void renterAgeAndFieldChecks() {
        openRenter(90);
        fillRenter("01/01/1990");
        type(R.id.edt_reservation_user_birthdate, "");
        type(R.id.edt_reservation_user_birthdate, "01/01/2010");
        String min = String.valueOf(found.data.get(0).rules.driverAge);
        assertEquals(main.getString(R.string.your_age_is_not_enough) + " " + min + " " + main.getString(R.string.have_to_be), snack());
        assertEquals(main.getString(R.string.check_your_birthdate), snackOn(R.id.btn_reservation_next_page));
        type(R.id.edt_reservation_user_birthdate, "");
        type(R.id.edt_reservation_user_birthdate, "01/01/1990");
        type(R.id.edt_reservation_identity, "1234");
        assertEquals(main.getString(R.string.check_your_identity_no), snackOn(R.id.btn_reservation_next_page));
        type(R.id.edt_reservation_identity, "12345678901");
        CheckBox privacy = view(R.id.cb_privicy_policy);
        privacy.setChecked(false);
        assertEquals(main.getString(R.string.check_your_privicy_policy), snackOn(R.id.btn_reservation_next_page));
        assertTrue(AppRun.content(main) instanceof FragmentReservation);
    }

    @Test
    public void individualInvoiceNeedsItsFieldsAndCompanyItsOwn() {
        openRenter(100);
        fillRenter("01/01/1990");
        click(R.id.ll_firm_invoice);
        type(R.id.edt_personal_info_name, "Ayşe");
        type(R.id.edt_personal_info_surname, "Demir");
        type(R.id.edt_personal_info_identity, "12345678901");
        assertEquals(main.getString(R.string.check_your_tax_point), snackOn(R.id.btn_reservation_next_page));
        click(R.id.tv_firm_info);
        assertEquals(main.getString(R.string.firm_info_check_firm_name), snackOn(R.id.btn_reservation_next_page));
        click(R.id.tv_personal_info);
        type(R.id.edt_reservation_personal_tax_no, "987654");
        click(R.id.btn_reservation_next_page);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationComplete);
        ReservationSteps steps = ReservationSteps.getInstance();
        assertEquals("person", steps.billingType);
        assertEquals("Ayşe", steps.yolcu360PersonDetails.firstName);
        assertEquals("987654", steps.yolcu360CompanyDetails.taxDivision);
    }

    @Test
    public void paymentOptionsSinglePlanHidesInstalmentsAndCardChecksComeFirst() {
        openPayment(110);
        assertEquals(main.getString(R.string.check_your_card_no), snackOn(R.id.btn_complete_reservation));
        enterCard("3782 8224 6310 005");
        assertEquals(View.GONE, view(R.id.fl_show_installment).getVisibility());
        assertEquals(1, ReservationSteps.getInstance().installmentCount);
        type(R.id.edt_card_no, "");
        type(R.id.edt_card_no, "5555 5555 5555 4444");
        AppRun.settle(() -> view(R.id.fl_show_installment).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.fl_show_installment).getVisibility());
        CheckBox threeDs = view(R.id.cb_3ds);
        assertFalse(threeDs.isChecked());
        assertTrue(threeDs.isClickable());
    }

    // ---- helpers

    /** Logged in at the search screen, searches the way FragmentSearchResult does and opens its first row. */
    private FragmentCarDetail openCar(int inDays) {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("USER", 2);
        Hawk.put("email", "demo@carrental.example");
        Hawk.put("password", "demo1234");
        ReservationSteps steps = ReservationSteps.getInstance();
        steps.resCode = null;
        steps.installmentCount = 1;
        steps.yolcu360ExtraProducts = new ArrayList<>();
        main = (MainActivity) AppRun.launch();
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch);
        found = search(inDays);
        Hawk.put("currency", found.data.get(0).currency); // as the shown result row (SearchResultAdapter) stores it
        FragmentSearchResult results = new FragmentSearchResult();
        results.myolcu360ListingSearchResponse = found;
        results.onClick(found.data.get(0));
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentCarDetail
                && ((FragmentCarDetail) AppRun.content(main)).extraProductAdapter != null);
        return (FragmentCarDetail) AppRun.content(main);
    }

    /** The search parameters as the pickers set them, sent through SearchHelper as FragmentSearchResult.searchResult sends them. */
    private Yolcu360ListingSearchResponse search(int inDays) {
        ReservationSteps steps = ReservationSteps.getInstance();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, inDays);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        steps.pickUpDate = Yolcu360Utilities.dateFormat(day.format(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 3);
        steps.dropUpDate = Yolcu360Utilities.dateFormat(day.format(c.getTime()));
        steps.pickUpDateHourType = Yolcu360Utilities.dateFormatHourType("09:00");
        steps.dropUpDateHourType = Yolcu360Utilities.dateFormatHourType("09:00");
        steps.pickUpLocationID = 3160;
        steps.pickUpLocationCityName = "İstanbul";
        steps.pickUpLocationCountyName = "İstanbul Havalimanı";
        steps.dropUpLocationID = null;
        steps.SearchType = "daily";
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'09:00:00.000'Z'");
        SearchHelper helper = new SearchHelper();
        helper.init(3160, 3160, iso.format(steps.pickUpDate), iso.format(steps.dropUpDate));
        Yolcu360ListingSearchResponse[] got = new Yolcu360ListingSearchResponse[1];
        helper.searchWithCurrentParams((ok, response) -> got[0] = response);
        AppRun.settle(() -> got[0] != null);
        return got[0];
    }

    private void openRenter(int inDays) {
        openCar(inDays);
        click(R.id.fl_car_detail_rent_now);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservation);
    }

    private void fillRenter(String birthdate) {
        type(R.id.edt_reservation_name, "Ayşe");
        type(R.id.edt_reservation_surname, "Demir");
        type(R.id.edt_reservation_mail, "ayse@example.com");
        type(R.id.edt_reservation_phone_number, "5321234567");
        type(R.id.edt_reservation_identity, "12345678901");
        type(R.id.edt_reservation_user_birthdate, birthdate);
        type(R.id.edt_reservation_address, "Moda Cad. 1");
        type(R.id.edt_reservation_city, "İstanbul");
        type(R.id.edt_reservation_zip, "34710");
        click(R.id.ll_reservation_country);
        MaterialDialog countries = (MaterialDialog) ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView list = countries.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        AppRun.settle();
        CheckBox privacy = view(R.id.cb_privicy_policy);
        privacy.setChecked(true);
    }

    private void openPayment(int inDays) {
        openRenter(inDays);
        fillRenter("01/01/1990");
        click(R.id.btn_reservation_next_page);
        AppRun.settle(() -> AppRun.content(main) instanceof FragmentReservationComplete);
    }

    private void enterCard(String number) {
        type(R.id.edt_card_no, number);
        AppRun.settle();
        type(R.id.edt_card_name, "AYSE DEMIR");
        type(R.id.edt_reservation_success_cart_security_code, "123");
        click(R.id.tv_expired_date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int id : new int[]{R.id.cb_term_of_use, R.id.cb_21_years_card, R.id.cb_vendor_sales_aggrement}) {
            CheckBox box = view(id);
            if (!box.isChecked()) {
                box.performClick();
                AppRun.settle();
            }
        }
    }

    private void confirm() {
        click(R.id.btn_complete_reservation);
        AppRun.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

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
        view(id).performClick();
        AppRun.settle();
    }

    private String snack() {
        return ((TextView) main.findViewById(R.id.errorMessageTextView)).getText().toString();
    }

    /** Taps the control and reads the message it shows at once (a pending hide of an earlier one rewrites the text later). */
    private String snackOn(int id) {
        view(id).performClick();
        String shown = snack();
        AppRun.settle();
        return shown;
    }
}
