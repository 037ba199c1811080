/*
 * Robolectric UI tests drive MainActivity through daily and monthly car search, result paging and
 * expiry, filter and sort, changing a running search, currency, and input errors. Each step taps a
 * view and then calls AppRun.settle, and assertions wait on settle conditions, usually on which
 * fragment AppRun.content shows. The setup logs in, sets currency to TRY and waits for
 * FragmentSearch. The teardown restores the two server settings that some tests change.
 * searchDaily chains the helpers: pick place, pick a day range, set the drop-off time, confirm,
 * search. results then waits for a new FragmentSearchResult that differs from the fragment shown
 * before the tap.
 */
package com.vallanix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.applikeysolutions.cosmocalendar.model.Day;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.orhanobut.hawk.Hawk;
import com.vallanix.AppRun;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.CustomDialogFragment;
import com.vallanix.activities.fragments.search.FragmentMonthlyRental;
import com.vallanix.activities.fragments.search.FragmentSearch;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.fragments.search.FragmentTakePoint;
import com.vallanix.activities.fragments.search.RangeCalanderFragment;
import com.vallanix.activities.fragments.searchParamsChange.FragmentStartTimeSearchPage;
import com.vallanix.activities.fragments.searchParamsChange.FragmentTakePointSearchPage;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Daily and monthly search, results with paging and timer, filter and sort, changing the search, currency. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * The activity launched in loggedIn; every helper looks up views through it.
     */
    private MainActivity main;

    @Before
    public void loggedIn() throws Exception {
        // Reservation is cleared and currency forced to TRY before launch, so each test starts
        // from an empty search and from TRY prices and labels.
        AppRun.clearReservation();
        AppRun.storeLogin();
        Hawk.put("currency", "TRY");
        main = (MainActivity) AppRun.launch();
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
    }

    @After
    public void resetServer() {
        // Restores the defaults changed by the paging test (listingCopies) and the expiry test
        // (searchTtlMillis = 0); the 30-minute TTL matches the timer checked in the paging test.
        AppRun.server().listingCopies = 1;
        AppRun.server().searchTtlMillis = 30 * 60_000L;
    }

    @Test
    public void dailySearchByTermAndDateRangeGivesPricedResults() {
        FragmentSearchResult result = searchDaily("izmir", 3, 5);
        List<Yolcu360Data> cars = result.myolcu360ListingSearchResponse.data;
        // A range of 3 to 5 days ahead gives totalDays 5 - 3 = 2; one listing copy yields 8 cars,
        // matching the on-screen count.
        assertEquals(8, cars.size());
        assertEquals(2, cars.get(0).totalDays);
        assertEquals("TRY", cars.get(0).currency);
        assertEquals("İzmir", cars.get(0).office.address.city);
        assertEquals("8", text(R.id.tv_total_car_count));
        assertEquals(Yolcu360Utilities.formatPrice(cars.get(0).pricing.finalPrice, "TRY"), rowPrice(0));
    }

    @Test
    public void monthlyTabSearchesForChosenMonths() {
        click(R.id.fl_monthly_rental);
        click(R.id.ll_take_point_montly_rental);
        pickPlace("lara");
        click(R.id.tv_search_start_time_monthly);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentMonthlyRental));
        clickDay(R.id.new_calendar2, 4);
        click(R.id.btnConfirmCalendar);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
        click(R.id.tv_delivery_date_monthly);
        // Index 2 is the third dialog row, expected to read "3 month(s)"; three calendar months
        // span 89 to 92 days depending on the months, hence the range check.
        chooseInDialog(2);
        assertEquals("3 month(s)", text(R.id.tv_delivery_date_monthly));
        Fragment search = AppRun.content(main);
        click(R.id.btnSearchMonthly);
        FragmentSearchResult result = results(search);
        int days = result.myolcu360ListingSearchResponse.data.get(0).totalDays;
        assertTrue("days " + days, days >= 89 && days <= 92);
        assertEquals("3 month(s) rental", text(R.id.tv_mounth_time_detail));
    }

    @Test
    public void resultsPageOnScrollAndTimerReturnsToSearchAfter30Minutes() {
        // Three copies make 24 results: the first page holds 20, and scrolling to row 19 must load
        // the remaining 4.
        AppRun.server().listingCopies = 3;
        FragmentSearchResult result = searchDaily("ist", 2, 4);
        assertEquals(20, result.searchResultAdapter.getItemCount());
        assertEquals("24", text(R.id.tv_total_car_count));
        RecyclerView list = main.findViewById(R.id.rv_search_result);
        list.scrollToPosition(19);
        assertTrue(AppRun.settle(() -> result.searchResultAdapter.getItemCount() == 24));
        // The timer reads mm:ss and must show a value from 00:00 to 39:59.
        assertTrue(text(R.id.tv_timer).matches("[0-3]\\d:\\d\\d"));
        // A new search starts the count again: the first one no longer runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        main.onBackPressed();
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
        FragmentSearchResult second = searchDaily("ist", 2, 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(27));
        assertTrue(AppRun.content(main) == second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
    }

    @Test
    public void filterByBrandAndPriceThenSortByPrice() {
        FragmentSearchResult result = searchDaily("izmir", 3, 5);
        click(R.id.tv_filter);
        clickFilterItem("Renault");
        ((EditText) main.findViewById(R.id.maxPriceET)).setText("3000");
        click(R.id.filterButton);
        assertTrue(AppRun.settle(() -> result.myolcu360ListingSearchResponse.data.size() == 2));
        for (Yolcu360Data car : result.myolcu360ListingSearchResponse.data) {
            assertEquals("Renault", car.car.brand.name);
            assertTrue(car.pricing.finalPrice <= 300000);
        }
        click(R.id.tv_sort_result);
        click(R.id.fl_sort_ascending);
        // settle polls until the first two prices are in the requested order, so this passes once
        // the resorted list arrives.
        assertTrue(AppRun.settle(() -> result.myolcu360ListingSearchResponse.data.get(0).pricing.finalPrice
                < result.myolcu360ListingSearchResponse.data.get(1).pricing.finalPrice));
        click(R.id.tv_sort_result);
        click(R.id.fl_sort_descending);
        assertTrue(AppRun.settle(() -> result.myolcu360ListingSearchResponse.data.get(0).pricing.finalPrice
                > result.myolcu360ListingSearchResponse.data.get(1).pricing.finalPrice));
        // Sorting keeps the filtered set: still the 2 cars from the brand and price filter.
        assertEquals(2, result.myolcu360ListingSearchResponse.data.size());
    }

    @Test
    public void changePlaceAndDatesFromResults() {
        searchDaily("izmir", 3, 5);
        click(R.id.ll_take_point);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentTakePointSearchPage));
        Fragment picker = AppRun.content(main);
        // Here the place is picked in the search-page picker, not FragmentTakePoint, so the shared
        // pickPlace helper (which waits for that fragment) cannot be used.
        AppRun.pickPlace(picker.getView(), "lara");
        FragmentSearchResult result = results(picker);
        assertEquals("Antalya", result.myolcu360ListingSearchResponse.data.get(0).office.address.city);
        click(R.id.ll_take_time);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentStartTimeSearchPage));
        clickDay(R.id.new_calendar, 6);
        clickDay(R.id.new_calendar, 10);
        setTime(R.id.tp_deliver_picker, "09:00");
        Fragment calendar = AppRun.content(main);
        click(R.id.btnConfirmCalendar);
        FragmentSearchResult changed = results(calendar);
        // Days 6 to 10 ahead, drop-off at 09:00, give 4 rental days.
        assertEquals(4, changed.myolcu360ListingSearchResponse.data.get(0).totalDays);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(daysAhead(6)) + "  09:00", text(R.id.tv_take_point_time_detail));
        // A pick-up at midnight stays on the chosen day.
        click(R.id.ll_take_time);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentStartTimeSearchPage));
        // Pick-up moves to 00:00 while drop-off stays at day 10 at 09:00; that is 4 days 9 hours,
        // and the test expects 5, so the extra hours count as a further day.
        setTime(R.id.tp_start_picker, "00:00");
        Fragment midnight = AppRun.content(main);
        click(R.id.btnConfirmCalendar);
        FragmentSearchResult fromMidnight = results(midnight);
        assertEquals(5, fromMidnight.myolcu360ListingSearchResponse.data.get(0).totalDays);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(daysAhead(6)) + "  00:00", text(R.id.tv_take_point_time_detail));
    }

    @Test
    public void currencyDialogReloadsResultsInUsd() {
        FragmentSearchResult tr = searchDaily("izmir", 3, 5);
        double tryPrice = tr.myolcu360ListingSearchResponse.data.get(0).pricing.finalPrice;
        assertEquals("₺ TRY", text(R.id.tv_currency));
        click(R.id.ll_currency);
        // Index 1 in the currency dialog is the row the test expects to be USD; results(tr) waits
        // for a reloaded result fragment.
        chooseInDialog(1);
        FragmentSearchResult usd = results(tr);
        Yolcu360Data first = usd.myolcu360ListingSearchResponse.data.get(0);
        assertEquals("USD", first.currency);
        // The USD price must be within 1 of the rounded TRY price divided by 32.
        assertEquals(Math.round(tryPrice / 32), first.pricing.finalPrice, 1);
        assertTrue(rowPrice(0).endsWith("USD"));
        assertEquals("$ USD", text(R.id.tv_currency));
    }

    @Test
    public void searchWithoutPlaceOrDatesShowsTheCodesMessages() {
        // Messages come in order of what is missing: first the pick-up area, then the start time;
        // the monthly tab gives the same start-time message.
        click(R.id.btnSearch);
        assertEquals(main.getString(R.string.please_choose_take_area), snack());
        click(R.id.tv_take_point);
        pickPlace("izmir");
        click(R.id.btnSearch);
        assertEquals(main.getString(R.string.please_choose_start_time), snack());
        click(R.id.fl_monthly_rental);
        click(R.id.btnSearchMonthly);
        assertEquals(main.getString(R.string.please_choose_start_time), snack());
        assertTrue(AppRun.content(main) instanceof FragmentSearch);

        // A drop-off point chosen, then closed away and the panel reopened, is asked for again.
        click(R.id.fl_daily_rental);
        click(R.id.tv_search_start_time);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof RangeCalanderFragment));
        clickDay(R.id.new_calendar, 3);
        clickDay(R.id.new_calendar, 5);
        click(R.id.btnConfirmCalendar);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
        click(R.id.tv_search_open_delivery_point);
        click(R.id.tv_search_delivery_point);
        assertTrue(AppRun.settle(() -> main.findViewById(R.id.rv_delivery_point) != null
                && ((RecyclerView) main.findViewById(R.id.rv_delivery_point)).getChildCount() > 0));
        AppRun.tap(((RecyclerView) main.findViewById(R.id.rv_delivery_point)).getChildAt(0));
        // Waits until the delivery list is gone and the search page is back, so the chosen point
        // is applied before the panel is closed.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch && main.findViewById(R.id.rv_delivery_point) == null));
        click(R.id.tv_search_close_delivery_point);
        click(R.id.tv_search_open_delivery_point);
        click(R.id.btnSearch);
        // After close and reopen, the earlier choice no longer counts and the delivery area is
        // required again.
        assertEquals(main.getString(R.string.please_choose_delivery_area), snack());
        assertTrue(AppRun.content(main) instanceof FragmentSearch);
    }

    @Test
    public void rangeCalendarChecksSameDayTimesAndDefaultsWithoutDays() {
        click(R.id.tv_search_start_time);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof RangeCalanderFragment));
        clickDay(R.id.new_calendar, 3);
        // Only day 3 is clicked, so pick-up and drop-off fall on the same day; equal times are
        // rejected and the calendar stays open.
        setTime(R.id.tp_start_picker, "14:00");
        setTime(R.id.tp_deliver_picker, "14:00");
        click(R.id.btnConfirmCalendar);
        assertEquals(main.getString(R.string.same_day_30_min_error), snack());
        assertTrue(AppRun.content(main) instanceof RangeCalanderFragment);
        // A 30-minute gap on the same day is accepted.
        setTime(R.id.tp_deliver_picker, "14:30");
        click(R.id.btnConfirmCalendar);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
        String day = new SimpleDateFormat("dd/MM/yyyy").format(daysAhead(3));
        assertEquals(day + "  14:00", text(R.id.tv_search_start_time));
        assertEquals(day + "  14:30", text(R.id.tv_search_finish_time));

        click(R.id.tv_search_start_time);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof RangeCalanderFragment));
        clickDay(R.id.new_calendar, 3);
        // Clicking the same day twice leaves no usable range, and the test expects the default
        // range: 1 day ahead to 4 days ahead, both at 09:00.
        clickDay(R.id.new_calendar, 3);
        click(R.id.btnConfirmCalendar);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        assertEquals(f.format(daysAhead(1)) + "  09:00", text(R.id.tv_search_start_time));
        assertEquals(f.format(daysAhead(4)) + "  09:00", text(R.id.tv_search_finish_time));
    }

    @Test
    public void filterRejectsMinAboveMaxSendsOnlySelectedItemsAndReportsExpiredSearch() {
        FragmentSearchResult result = searchDaily("izmir", 3, 5);
        click(R.id.tv_filter);
        ((EditText) main.findViewById(R.id.minPriceET)).setText("5000");
        ((EditText) main.findViewById(R.id.maxPriceET)).setText("1000");
        // A minimum above the maximum shows the error dialog and leaves the 8 results unfiltered.
        click(R.id.filterButton);
        assertEquals(main.getString(R.string.filter_error_message), dialogText());
        assertEquals(8, result.myolcu360ListingSearchResponse.data.size());

        // An emptied field no longer bounds the range.
        ((EditText) main.findViewById(R.id.minPriceET)).setText("");
        ((EditText) main.findViewById(R.id.maxPriceET)).setText("");
        ((EditText) main.findViewById(R.id.minProvisionET)).setText("5000");
        ((EditText) main.findViewById(R.id.maxProvisionET)).setText("1000");
        click(R.id.filterButton);
        assertEquals(main.getString(R.string.filter_provision_error_message), dialogText());
        ((EditText) main.findViewById(R.id.minProvisionET)).setText("");
        ((EditText) main.findViewById(R.id.maxProvisionET)).setText("");
        // Cizgi is tapped twice, so only Goldcar stays selected, and both remaining cars must come
        // from that vendor.
        clickFilterItem("Goldcar");
        clickFilterItem("Cizgi");
        clickFilterItem("Cizgi");
        click(R.id.filterButton);
        assertTrue(AppRun.settle(() -> result.myolcu360ListingSearchResponse.data.size() == 2));
        for (Yolcu360Data car : result.myolcu360ListingSearchResponse.data) {
            assertEquals("Goldcar", car.vendor.name);
        }

        // A zero TTL makes the next request hit an expired search; the sort request must then show
        // the failure dialog. resetServer restores the TTL.
        AppRun.server().searchTtlMillis = 0;
        click(R.id.tv_sort_result);
        click(R.id.fl_sort_vendor);
        assertTrue(AppRun.settle(() -> main.getString(R.string.search_failed_try_again).equals(dialogText())));
    }

    // --- the user's steps ---

    private FragmentSearchResult searchDaily(String term, int fromDays, int toDays) {
        click(R.id.tv_take_point);
        pickPlace(term);
        click(R.id.tv_search_start_time);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof RangeCalanderFragment));
        clickDay(R.id.new_calendar, fromDays);
        clickDay(R.id.new_calendar, toDays);
        setTime(R.id.tp_deliver_picker, "09:00");
        click(R.id.btnConfirmCalendar);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
        // The search page is captured before the tap so results can tell the new result fragment
        // apart from anything shown before.
        Fragment search = AppRun.content(main);
        click(R.id.btnSearch);
        return results(search);
    }

    private void pickPlace(String term) {
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentTakePoint));
        AppRun.pickPlace(AppRun.content(main).getView(), term);
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearch));
    }

    private FragmentSearchResult results(Fragment before) {
        // The result fragment must differ from before and have its adapter set; a second settle
        // then lets pending work finish before it is returned.
        assertTrue(AppRun.settle(() -> AppRun.content(main) instanceof FragmentSearchResult && AppRun.content(main) != before
                && ((FragmentSearchResult) AppRun.content(main)).searchResultAdapter != null));
        AppRun.settle();
        return (FragmentSearchResult) AppRun.content(main);
    }

    private void clickDay(int calendarId, int daysAhead) {
        // The cell is found by a tag equal to a Day built for that date; daysAhead keeps the
        // current time of day.
        View cell = AppRun.content(main).getView().findViewById(calendarId).findViewWithTag(new Day(daysAhead(daysAhead)));
        AppRun.tap(cell);
        AppRun.settle();
    }

    private void setTime(int pickerId, String time) {
        try {
            ((SingleDateAndTimePicker) AppRun.content(main).getView().findViewById(pickerId))
                    .setDefaultDate(new SimpleDateFormat("HH:mm").parse(time));
        } catch (java.text.ParseException e) {
            // A time string not in HH:mm fails the test at once instead of being ignored.
            throw new AssertionError(e);
        }
    }

    private void clickFilterItem(String name) {
        ViewGroup filters = main.findViewById(R.id.filterContainerLL);
        for (View row : descendants(filters)) {
            TextView label = row.findViewById(R.id.filterItemNameTV);
            // A row qualifies when it contains a label with this exact text and is not the label
            // view itself, so the tap lands on the row; the first match in depth-first order is
            // tapped.
            if (label != null && row.getId() != R.id.filterItemNameTV && name.contentEquals(label.getText())) {
                AppRun.tap(row);
                AppRun.settle();
                return;
            }
        }
        // No matching row under filterContainerLL fails the test with the item name.
        throw new AssertionError("no filter item " + name);
    }

    private void chooseInDialog(int index) {
        AppRun.settle(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog's list is a support-library RecyclerView, a different class from the androidx
        // one used elsewhere in this file.
        android.support.v7.widget.RecyclerView items = dialog.getRecyclerView();
        items.measure(0, 0);
        // Measuring and laying out the list within 1000 by 3000 pixels creates its item views, so
        // getChildAt(index) has a row to click.
        items.layout(0, 0, 1000, 3000);
        items.getChildAt(index).performClick();
        AppRun.settle();
    }

    private void click(int id) {
        View view = main.findViewById(id);
        assertNotNull(view);
        AppRun.tap(view);
        AppRun.settle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String dialogText() {
        AppRun.settle();
        String text = null;
        // If several CustomDialogFragments are attached, the last one in the list wins; with none,
        // the result is null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialogFragment) {
                text = ((CustomDialogFragment) f).dialogContent;
            }
        }
        return text;
    }

    private String snack() {
        // Error messages are read from the errorMessageTextView in the activity.
        return text(R.id.errorMessageTextView);
    }

    private String rowPrice(int position) {
        RecyclerView list = main.findViewById(R.id.rv_search_result);
        // position is an index among laid-out rows, not an adapter position, so it only works for
        // rows currently on screen.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_row_car_prize)).getText().toString();
    }

    private static Date daysAhead(int days) {
        Calendar c = Calendar.getInstance();
        // Adds whole days to the current time, so the time of day is kept; a month end rolls over.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /**
     * Returns root first and then every descendant in depth-first order; a leaf view gives a
     * one-element list.
     */
    private static List<View> descendants(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(descendants(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
