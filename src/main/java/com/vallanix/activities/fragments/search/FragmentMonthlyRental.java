/*
 * Lets the user pick a pick-up day and time for a rental, and writes both into the shared
 * ReservationSteps singleton. prepareBottomSheet() sets sheetBehavior, which the day listener and
 * the choose-time button both read. Selecting a day stores its date in pickUpDate and opens the
 * bottom sheet that holds the time picker. The picker's changes go to pickUpDateHourType, and
 * picker() also seeds that field with a default hour. The confirm button opens
 * FragmentSearchResult or FragmentSearch depending on pageType.
 */
package com.vallanix.activities.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.singleton.ReservationSteps;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class FragmentMonthlyRental extends Fragment {

    @BindView(R.id.new_calendar2)
    CalendarView new_calendar;
    @BindView(R.id.tp_start_picker)
    SingleDateAndTimePicker tp_start_picker;
    boolean datepicker = false;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.btn_choose_time)
    Button btn_choose_time;
    boolean isToday = true;
    /**
     * Shared reservation state: this fragment writes pickUpDate and pickUpDateHourType into it.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Chooses the confirm target. "searchResultPage", in any letter case, opens
     * FragmentSearchResult, and any other value opens FragmentSearch. The field is public, so it
     * can be set before the fragment is shown.
     */
    public String pageType = "searchPage";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_monthly_rental, container, false);
        ButterKnife.bind(this, rootView);

        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.SEARCH));
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_START_TIME));

        prepareBottomSheet();
        prepareUI();
        picker();

        return rootView;
    }

    private void prepareUI() {
        Calendar date = Calendar.getInstance();
        // Days before today cannot be selected.
        new_calendar.setMinDate(date);
        new_calendar.setSelectionType(0);
        new_calendar.setOnDaySelectListener(new CalendarView.DaySelectListener() {

            @Override
            public void onADaySelected(Day Day, boolean isSelected) {
                // Guards against a deselection that leaves no selected day, where get(0) below
                // would fail.
                if (new_calendar.getSelectedDays().isEmpty()) {
                    return;
                }
                // Only the first selected day is used. Its Calendar gives the date, while the hour
                // comes separately from the time picker.
                reservationSteps.pickUpDate = new_calendar.getSelectedDays().get(0).getCalendar().getTime();
                openBottomSheet();
            }
        });
    }

    /**
     * Parses strings such as "16:00" into a Date that carries only the time of day; its date part
     * is 1 January 1970.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    public void picker() {

        tp_start_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date mustBeDate) {
                // Each change of the picker overwrites the hour stored in the shared reservation.
                reservationSteps.pickUpDateHourType = mustBeDate;
            }
        });
        java.util.Date picker_default = null;
        try {

            // With isToday true and datepicker false, the second block overwrites this block's
            // result. The default then becomes the current hour plus two, rounded down to the
            // hour: at 14:20 the calendar moves to 16:20, and hour 16 gives "16:00". Late in the
            // day the added hours roll over, so 23:10 gives hour 1 and "1:00".
            if (isToday) {

                Calendar cal = Calendar.getInstance();
                // From 10:00 onward this block uses two hours ahead, and up to 09:59 it uses
                // 09:00.
                if ((cal.get(Calendar.HOUR_OF_DAY)) > 9) {
                    cal.add(Calendar.HOUR_OF_DAY, 2);
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    String hor = hour + ":00";
                    picker_default = sdf.parse(hor);
                } else {
                    picker_default = sdf.parse("09:00");
                }

            }
            if (isToday) {

                if (!datepicker) {

                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.HOUR_OF_DAY, 2);
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    String hor = hour + ":00";
                    picker_default = sdf.parse(hor);

                }

            } else {
                if (!datepicker) {

                    if (isToday) {
                        picker_default = sdf.parse("09:00");
                    }
                } else {

                    if (isToday) {

                        if (datepicker) {

                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.HOUR_OF_DAY, 2);
                            int hour = cal.get(Calendar.HOUR_OF_DAY);
                            String hor = hour + ":00";
                            picker_default = sdf.parse(hor);
                        }
                    } else {

                        picker_default = sdf.parse("09:00");
                    }
                }
            }
        } catch (ParseException e) {

        }
        // The default is written to the reservation as well, so a time is stored even if the user
        // never moves the picker.
        reservationSteps.pickUpDateHourType = picker_default;
        tp_start_picker.setDefaultDate(picker_default);
        tp_start_picker.setIsAmPm(false);
        // A 30-minute step means the picker offers only :00 and :30.
        tp_start_picker.setStepMinutes(30);
        tp_start_picker.setCurved(true);
        tp_start_picker.setDisplayHours(true);

    }

    @OnClick(R.id.btn_choose_time)
    public void clickedbtnChooseTime() {
        // The one button toggles the sheet between collapsed and expanded, and its label and
        // colors follow.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            openBottomSheet();
        } else {
            closeBottomSheet();
        }

    }

    private void closeBottomSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        btn_choose_time.setText(getString(R.string.choose_time));
        btn_choose_time.setTextColor(getResources().getColor(R.color.yolcu360White));
        btn_choose_time.setBackgroundColor(getResources().getColor(R.color.yolcuRangeOrange));
    }

    public void openBottomSheet() {

        // Acts only from the collapsed state, so selecting another day while the sheet is open
        // leaves the button unchanged.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            btn_choose_time.setText(getString(R.string.click_for_details_close));
            btn_choose_time.setTextColor(getResources().getColor(R.color.yolcu360StarYellow));
            btn_choose_time.setBackgroundColor(getResources().getColor(R.color.yolcu360White));
        }
    }

    private void prepareBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        // With a peek height of 0, the collapsed sheet is fully hidden.
        sheetBehavior.setPeekHeight(0);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is turned into an expansion, so the user cannot drag the sheet shut and
                // closing goes through the button.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @OnClick(R.id.btnConfirmCalendar)
    public void clickedConfirmCalander() {

        if (pageType.equalsIgnoreCase("searchResultPage")) {
            FragmentSearchResult fragment2 = new FragmentSearchResult();
            MainActivity.activity.setNewFragment(fragment2, R.id.contentFL, "", false, true, true, false);
        } else {
            FragmentSearch fragment2 = new FragmentSearch();
            MainActivity.activity.setNewFragment(fragment2, R.id.contentFL, "", false, true, true, false);
        }
    }
}
