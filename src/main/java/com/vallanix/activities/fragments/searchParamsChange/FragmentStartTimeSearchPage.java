/*
 * Lets the user choose a rental day range on a calendar and pick-up and drop-off hours on two
 * wheel pickers inside a bottom sheet, then writes the choice into the shared ReservationSteps
 * singleton and opens the search result screen. onCreateView binds the views, posts sticky header
 * and footer events, and opens the sheet and calendar. It restores any range and hours already
 * held in ReservationSteps, then installs default hours. Each day tap moves the start picker's
 * bounds and default hour depending on whether the tapped day is today, a state kept in isToday,
 * datepicker and isTodayDate. The confirm button branches on the number of selected days: none
 * searches from tomorrow, one goes through onlyTakeTimePicked, and more go through bothTimeChosen.
 * Hours reach ReservationSteps both from the pickers' change listeners and from reading each
 * picker's getDate() at confirm time.
 */
package com.vallanix.activities.fragments.searchParamsChange;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.selection.OnDaySelectedListener;
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.singleton.ReservationSteps;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnDaySelectedListener only through two empty callbacks; real tap handling comes from
 * the DaySelectListener installed in setCalendar.
 */
public class FragmentStartTimeSearchPage extends Fragment implements OnDaySelectedListener {

    /**
     * Set true when a tap leaves exactly one day selected, and false on a deselect or when more
     * than one day is selected. The confirm handlers use it to choose the same-day hour check
     * instead of navigating straight away.
     */
    boolean isTodayDate = false;

    /**
     * ButterKnife fills these view fields in onCreateView; each is null before that bind call.
     */
    @BindView(R.id.new_calendar)
    CalendarView new_calendar;
    @BindView(R.id.tp_start_picker)
    SingleDateAndTimePicker tp_start_picker;
    @BindView(R.id.tp_deliver_picker)
    SingleDateAndTimePicker tp_deliver_picker;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    @BindView(R.id.btn_choose_time)
    Button btn_choose_time;

    /**
     * Created in prepareBottomSheet. The calendar tap listener and the choose-time button read its
     * state, so it must exist before any tap.
     */
    BottomSheetBehavior sheetBehavior;

    /**
     * Shared across screens: this fragment reads the stored range and hours when its view is built
     * and writes new values before navigating.
     */
    ReservationSteps reservationSteps;

    /**
     * Parses hour strings such as "16:00" into a Date that carries only a time of day; the date
     * part stays at the format's default day.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * Starts true and turns false once a tapped day differs from today. It picks a default hour of
     * two hours ahead or 09:00, and the start picker's listener stores a changed hour only while
     * it is true.
     */
    boolean isToday = true;
    /**
     * False until the first calendar tap, after which it stays true; the default-hour chains in
     * picker() and sameTimeChosenTakeTimePicker branch on it.
     */
    boolean datepicker = false;

    /**
     * Formats both today and the tapped day as day/month/two-digit year, so comparing the split
     * parts ignores the time of day.
     */
    DateFormat dateFormater = new SimpleDateFormat("dd/MM/yy");
    /**
     * Previous day remembered by checkSelectedDateIsBefore; null until that method records one.
     */
    Day currentDate;

    /**
     * No-arg constructor as the fragment framework requires; it fetches the singleton so stored
     * values are readable before the view exists.
     */
    public FragmentStartTimeSearchPage() {
        this.currentDate = null;
        this.reservationSteps = ReservationSteps.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_range_calander, container, false);
        // Must run before any bound view is touched, since every later step in this method uses
        // them.
        ButterKnife.bind(this, v);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();
        // Sticky posts let subscribers that register later still get the current footer and header
        // type.
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.SEARCH));
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RANGE_CALANDER));
        MainActivity.activity.setStatusBarColorWhite();
        // Runs before setCalendar because the day listener installed there reads sheetBehavior.
        prepareBottomSheet();
        setCalendar();
        // Saved first because deliveryHourPicker and picker() both overwrite these two fields with
        // their defaults.
        Date storedPickUpHour = this.reservationSteps.pickUpDateHourType;
        Date storedDropUpHour = this.reservationSteps.dropUpDateHourType;
        // Writes 09:00 into dropUpDateHourType; picker() then writes its computed default into
        // pickUpDateHourType.
        deliveryHourPicker();
        picker();
        // Restores the earlier hours only when both were stored; with either missing, the defaults
        // just written stay.
        if (storedPickUpHour != null && storedDropUpHour != null) {
            this.reservationSteps.pickUpDateHourType = storedPickUpHour;
            this.reservationSteps.dropUpDateHourType = storedDropUpHour;
        }
        // Runs last and reads the stored hour values, or the defaults that picker() and
        // deliveryHourPicker() have just stored.
        selectedTimeSet();
        return v;
    }

    /**
     * Sets the calendar's minimum day, restores a stored range, and installs the tap listener that
     * drives the bottom sheet and the start picker's bounds.
     */
    private void setCalendar() {
        Calendar calendar = Calendar.getInstance();

        // Passes the current moment as the calendar's minimum date.
        new_calendar.setMinDate(calendar);
        Date date = this.reservationSteps.pickUpDate;
        Date date2 = this.reservationSteps.dropUpDate;
        // Restore a previously chosen range
        if (!(date == null || date2 == null)) {
            // Only a range selection manager can take the two stored endpoints; with any other
            // manager the calendar starts empty.
            if (new_calendar.getSelectionManager() instanceof RangeSelectionManager) {
                RangeSelectionManager rangeSelectionManager = (RangeSelectionManager) new_calendar.getSelectionManager();
                // Toggling the start day and then the end day marks both ends of the stored range.
                rangeSelectionManager.toggleDay(new Day(date), false);
                rangeSelectionManager.toggleDay(new Day(date2), false);
                this.new_calendar.update();
            }
        }


        // Each tap first opens or closes the sheet, then bounds the start picker for the tapped
        // day and resets the default pick-up hour.
        new_calendar.setOnDaySelectListener(new CalendarView.DaySelectListener() {
            public void onADaySelected(Day day, boolean selected) {
                if (selected) {
                    // First day of a new selection: the sheet opens if it is collapsed, and
                    // otherwise closes.
                    if (new_calendar.getSelectedDates().size() == 1) {
                        isTodayDate = true;

                        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            openBottomSheet();
                        } else {
                            closeBottomSheet();
                        }


                    }
                } else {
                    isTodayDate = false;
                }
                // Checked even on a deselect tap; completing a range with a second day toggles the
                // sheet the same way.
                if (new_calendar.getSelectedDates().size() > 1) {
                    isTodayDate = false;
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        openBottomSheet();
                    } else {
                        closeBottomSheet();
                    }
                }

                Calendar calendar = Calendar.getInstance();
                String nowDate = dateFormater.format(calendar.getTime());

                String[] nowDateArray = nowDate.split("/");
                int nowDateDay = Integer.parseInt(nowDateArray[0]);
                int nowDateMonth = Integer.parseInt(nowDateArray[1]);
                int nowDateYear = Integer.parseInt(nowDateArray[2]);

                // The tapped day is formatted the same way as today, so the three integer
                // comparisons below match on day, month and year only.
                String pressedDate = dateFormater.format(day.getCalendar().getTime());

                String[] pressedDateArray = pressedDate.split("/");
                int pressedDateDay = Integer.parseInt(pressedDateArray[0]);
                int pressedDateMonth = Integer.parseInt(pressedDateArray[1]);
                int pressedDateYear = Integer.parseInt(pressedDateArray[2]);

                // Today's pick-up starts two hours from now; other days start at midnight
                if (nowDateDay == pressedDateDay && nowDateMonth == pressedDateMonth && nowDateYear == pressedDateYear) {

                    // At 14:20 the allowed pick-up span is 16:20 to 23:59. From 22:00 on the start
                    // is held at 23:59 of today.
                    Calendar endOfDay = (Calendar) calendar.clone();
                    endOfDay.set(Calendar.HOUR_OF_DAY, 23);
                    endOfDay.set(Calendar.MINUTE, 59);
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    if (calendar.after(endOfDay)) {
                        calendar.setTime(endOfDay.getTime());
                    }
                    // Lower bound is now plus two hours, or 23:59 from 22:00 on, as the comment
                    // above traces.
                    tp_start_picker.setMinDate(calendar.getTime());

                    // The same Calendar is reused for the upper bound, so the maximum is always
                    // 23:59 of today, whether or not the clamp fired.
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    tp_start_picker.setMaxDate(calendar.getTime());

                    isToday = true;
                    datepicker = true;

                    // Only when this tap selected the first day: sameTimeChosen records that day
                    // as both pick-up and drop-off date and resets both pickers.
                    if (selected && new_calendar.getSelectedDates().size() == 1) {
                        sameTimeChosen();
                    }
                    // Runs after sameTimeChosen, so its listener and default pick-up hour are the
                    // ones left in place. At 14:20 today the default becomes "16:00"; at 08:40 it
                    // becomes 09:00.
                    picker();


                } else {
                    // The bounds use the current date. At 14:37 the span is 00:00 to 23:59.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    tp_start_picker.setMinDate(calendar.getTime());

                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    tp_start_picker.setMaxDate(calendar.getTime());

                    // Marks a non-today day, so picker() falls through to its 09:00 default and
                    // its listener stops storing hour changes.
                    isToday = false;
                    datepicker = true;
                    if (selected && new_calendar.getSelectedDates().size() == 1) {
                        sameTimeChosen();
                    }
                    picker();
                }


            }
        });

        // Colours for the days inside a selected range and for the selected day's background, read
        // from app resources.
        this.new_calendar.setSelectedRangeTextColor(MainActivity.activity.getResources().getColor(R.color.yolcu360CloseGrey));
        this.new_calendar.setSelectedDayBackgroundColor(MainActivity.activity.getResources().getColor(R.color.yolcu360CalendarDateRangeColor));
    }

    /**
     * Installs the start picker's listener and sets its default hour from isToday and datepicker.
     * Before any tap (isToday true, datepicker false) the default is two hours ahead on the hour,
     * e.g. 08:15 gives "10:00". After a tap on today it is two hours ahead only when the hour is
     * past 9, else 09:00. After a tap on another day it is 09:00.
     */
    public void picker() {
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        // Stores a wheel change only while isToday is true and the chosen hour is later than the
        // current hour. At 14:20, 15:00 is stored and 14:30 is not. For other days the confirm
        // handlers read getDate() directly.
        tp_start_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date pickUpDateHourType) {

                Calendar calendar = Calendar.getInstance();
                int nowHour = calendar.get(Calendar.HOUR_OF_DAY);

                if (isToday) {
                    // Compares whole hours only: the selected date is formatted as "HH" and parsed
                    // back to an int.
                    int selectedHour = Integer.parseInt(hourFormat.format(pickUpDateHourType));
                    if (selectedHour > nowHour) {
                        reservationSteps.pickUpDateHourType = pickUpDateHourType;
                    }
                }
            }
        });
        Date date = null;
        try {
            if (isToday) {

                Calendar calendar = Calendar.getInstance();
                int hours = calendar.get(Calendar.HOUR_OF_DAY);

                // Past 09:00 the default is the hour two hours from now, with minutes dropped;
                // e.g. 11:45 gives "13:00". Earlier in the morning it is 09:00.
                if (hours > 9) {
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    hours = calendar.get(Calendar.HOUR_OF_DAY);
                    String time = hours + ":00";
                    date = sdf.parse(time);
                    setHourpicker(date);
                } else {
                    date = sdf.parse("09:00");
                    setHourpicker(date);
                }
            }
            // Before any calendar tap, this overrides the step above with two hours ahead,
            // whatever the current hour.
            if (isToday) {
                if (!datepicker) {



                    Calendar calender = Calendar.getInstance();
                    calender.add(Calendar.HOUR_OF_DAY, 2);
                    int hours = calender.get(Calendar.HOUR_OF_DAY);

                    String time = hours + ":00";
                    date = sdf.parse(time);
                    setHourpicker(date);

                }
            } else if (!datepicker) {
                if (isToday) {
                    date = sdf.parse("09:00");
                }
            } else if (isToday) {
                if (datepicker) {
                    Calendar calender = Calendar.getInstance();
                    calender.add(Calendar.HOUR_OF_DAY, 2);
                    int hours = calender.get(Calendar.HOUR_OF_DAY);
                    String time = hours + ":00";
                    date = sdf.parse(time);
                }
            } else {
                date = sdf.parse("09:00");
            }
        } catch (ParseException e) {
        }
        // Applies whichever default the steps above left, and also writes it into the shared
        // pick-up hour.
        setHourpicker(date);
    }

    /**
     * Writes the hour to both ReservationSteps and the start wheel, and sets the wheel to 24-hour
     * display with 30-minute steps.
     */
    private void setHourpicker(Date newDate) {
        this.reservationSteps.pickUpDateHourType = newDate;
        this.tp_start_picker.setDefaultDate(newDate);
        this.tp_start_picker.setIsAmPm(false);
        this.tp_start_picker.setStepMinutes(30);
        this.tp_start_picker.setCurved(true);
        this.tp_start_picker.setDisplayHours(true);
    }

    /**
     * Every drop-off wheel change is copied into dropUpDateHourType. The initial default is 09:00,
     * written both to the wheel and to the shared state.
     */
    public void deliveryHourPicker() {
        this.tp_deliver_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date dropUpDateHourType) {
                reservationSteps.dropUpDateHourType = dropUpDateHourType;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dropUpDateHourType);
                calendar.set(Calendar.DATE, (int) dropUpDateHourType.getTime());
                calendar.get(Calendar.HOUR_OF_DAY);
                calendar.get(Calendar.MINUTE);
            }
        });


        SimpleDateFormat format = new SimpleDateFormat("HH:mm");


        Date dt1 = null;
        try {
            // A fixed literal that matches the "HH:mm" pattern.
            dt1 = format.parse("09:00");


        } catch (ParseException e) {
        }


        Calendar cal = Calendar.getInstance();

        cal.setTime(dt1);
        cal.set(Calendar.DATE, (int) dt1.getTime());
        // Overwrites any stored drop-off hour; onCreateView saves and restores the earlier value
        // around this call.
        this.reservationSteps.dropUpDateHourType = dt1;
        this.tp_deliver_picker.setDefaultDate(dt1);
        this.tp_deliver_picker.setIsAmPm(false);
        this.tp_deliver_picker.setStepMinutes(30);
        this.tp_deliver_picker.setCurved(true);
        this.tp_deliver_picker.setDisplayHours(true);
    }

    /**
     * Gives a short vibration, then dispatches on the number of selected days: 0 uses the fixed
     * default search, 1 goes to onlyTakeTimePicked, and 2 or more go to bothTimeChosen.
     */
    @OnClick(R.id.btn_confirm)
    public void clickedbtnConfirmCalendar() {
        vibration();
        if (this.new_calendar.getSelectedDates().size() == 0) {
            notChoosenTime();
        } else if (this.new_calendar.getSelectedDates().size() == 1) {
            onlyTakeTimePicked();
        } else {
            bothTimeChosen();
        }
    }

    /**
     * Required by OnDaySelectedListener; taps are handled by the listener set in setCalendar.
     */
    @Override
    public void onDaySelected(boolean isRandom) {
    }

    @Override
    public void onDaySelected() {

    }

    /**
     * A peek height of 0 makes the collapsed sheet fully hidden, so the pickers show only after
     * openBottomSheet or the choose-time button expands it.
     */
    private void prepareBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        sheetBehavior.setPeekHeight(0);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // The sheet can't be dragged; snap it back open instead
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Acts only from the collapsed state. It expands the sheet and swaps the button to its close
     * label and colours, which closeBottomSheet reverts.
     */
    public void openBottomSheet() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            btn_choose_time.setText(getString(R.string.click_for_details_close));

            btn_choose_time.setTextColor(getResources().getColor(R.color.yolcu360StarYellow));
            btn_choose_time.setBackgroundColor(getResources().getColor(R.color.yolcu360White));


        }
    }

    /**
     * Collapses the sheet unconditionally and restores the choose-time label and colours.
     */
    private void closeBottomSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        btn_choose_time.setText(getString(R.string.choose_time));
        btn_choose_time.setTextColor(getResources().getColor(R.color.yolcu360White));
        btn_choose_time.setBackgroundColor(getResources().getColor(R.color.yolcuRangeOrange));
    }

    /**
     * Keeps currentDate as the anchor of a two-tap selection. If a held day is later than the new
     * one, the selection is cleared and restarted at the new day. If it is not later, the held day
     * is forgotten. With nothing held, the new day is held.
     */
    private void checkSelectedDateIsBefore(Day selectedDay) {
        if (this.currentDate != null) {
            if (this.currentDate.getCalendar().getTime().after(selectedDay.getCalendar().getTime())) {
                this.new_calendar.getSelectedDates().clear();
                if (this.new_calendar.getSelectionManager() instanceof RangeSelectionManager) {
                    ((RangeSelectionManager) this.new_calendar.getSelectionManager()).toggleDay(selectedDay, true);
                    this.currentDate = selectedDay;
                    return;
                }
                // Without a range manager the selection is still cleared, but currentDate keeps
                // its old day.
                return;
            }
            this.currentDate = null;
            return;
        }
        this.currentDate = selectedDay;
    }

    /**
     * Accepts a same-day pick only when the drop-off hour is 10 to 22 and at least two hours after
     * the pick-up hour, then stores both wheel dates and opens the results. Pick-up 13 with
     * drop-off 15 passes (15 - 13 = 2 > 1), while drop-off 14 fails.
     */
    private void onlyTakeTimeChosen() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("HH");
        SimpleDateFormat mdf;
        mdf = new SimpleDateFormat("mm");

        String takeHourMinute = sdf.format(this.tp_start_picker.getDate().getTime());
        String takeMinut = mdf.format(this.tp_start_picker.getDate().getTime());

        String deliveryHourMinute = sdf.format(this.tp_deliver_picker.getDate().getTime());
        String deliveryMinut = mdf.format(this.tp_deliver_picker.getDate().getTime());


        int int_takeHourMinute = Integer.parseInt(takeHourMinute);
        int int_takeMinut = Integer.parseInt(takeMinut);

        int int_deliveryHourMinute = Integer.parseInt(deliveryHourMinute);
        int int_deliveryMinut = Integer.parseInt(deliveryMinut);

        // The hour fields decide; a drop-off hour of 9 or 23 gets the same error snackbar as a gap
        // that is too short.
        if (int_deliveryHourMinute > 9 && int_deliveryHourMinute < 23) {
            if ((int_deliveryHourMinute) - int_takeHourMinute > 1) {

                Date deliveryDate = tp_deliver_picker.getDate();

                Date pickUpDate = tp_start_picker.getDate();

                reservationSteps.pickUpDateHourType = pickUpDate;
                reservationSteps.dropUpDateHourType = deliveryDate;
                MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
            } else {
                MainActivity.activity.showSnackBar(getString(R.string.range_calander_drop_time_error));
            }
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.range_calander_drop_time_error));
        }

    }

    /**
     * Treats the single selected day as both the pick-up and the drop-off date, then resets both
     * pickers for a same-day rental.
     */
    private void sameTimeChosen() {
        // Guards against a null or empty selection; the picker reset below still runs either way.
        if (!(this.new_calendar.getSelectedDates() == null || this.new_calendar.getSelectedDates().size() <= 0 || this.new_calendar == null || this.new_calendar.getSelectedDates() == null)) {
            reservationSteps.pickUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
            reservationSteps.dropUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
        }

        sameTimeChosenTakeTimePicker();
        sameTimeChosenDeliveryTimePicker();
    }

    /**
     * Sets the same default pick-up hour as picker(), using the same isToday and datepicker chain,
     * but with a listener that stores nothing. The calendar listener calls picker() right after,
     * which installs the storing listener again.
     */
    private void sameTimeChosenTakeTimePicker() {
        this.tp_start_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
            }
        });
        Date date = null;
        try {

            if (isToday) {

                Calendar calender = Calendar.getInstance();

                int hours = calender.get(Calendar.HOUR_OF_DAY);

                if (hours > 9) {
                    calender.add(Calendar.HOUR_OF_DAY, 2);
                    hours = calender.get(Calendar.HOUR_OF_DAY);
                    String time = hours + ":00";
                    date = sdf.parse(time);
                    setHourpicker(date);
                } else {
                    date = sdf.parse("09:00");
                    setHourpicker(date);
                }
            }
            if (isToday) {
                if (!datepicker) {


                    Calendar calender = Calendar.getInstance();
                    calender.add(Calendar.HOUR_OF_DAY, 2);
                    int hours = calender.get(Calendar.HOUR_OF_DAY);

                    String time = hours + ":00";
                    date = sdf.parse(time);
                    setHourpicker(date);

                }
            } else if (!datepicker) {
                if (isToday) {
                    date = sdf.parse("09:00");
                }
            } else if (isToday) {
                if (datepicker) {
                    Calendar calender = Calendar.getInstance();
                    calender.add(Calendar.HOUR_OF_DAY, 2);
                    int hours = calender.get(Calendar.HOUR_OF_DAY);
                    String time = hours + ":00";
                    date = sdf.parse(time);
                }
            } else {
                date = sdf.parse("09:00");
            }
        } catch (ParseException e) {
        }
        setHourpicker(date);
    }

    /**
     * Drop-off defaults to three hours after the pick-up time, with the hour held at 23 at most.
     * Pick-up 12:30 gives "15:30".
     */
    private void sameTimeChosenDeliveryTimePicker() {
        this.tp_deliver_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.DATE, (int) date.getTime());
                calendar.get(Calendar.HOUR_OF_DAY);
                calendar.get(Calendar.MINUTE);
            }
        });


        // Reads the start wheel after sameTimeChosenTakeTimePicker has just set it, so the shift
        // starts from that new default.
        SimpleDateFormat sdfHour = new SimpleDateFormat("HH");

        SimpleDateFormat sdfMinut = new SimpleDateFormat("mm");

        String takeHourMinute = sdfHour.format(this.tp_start_picker.getDate().getTime());
        String takeMinut = sdfMinut.format(this.tp_start_picker.getDate().getTime());

        // Default drop-off is the pick-up time shifted forward
        int int_takeHourMinute = Math.min(Integer.parseInt(takeHourMinute) + 3, 23);

        String sHour = String.valueOf(int_takeHourMinute);
        String sMinut = takeMinut;

        Date date = null;
        try {
            date = sdf.parse(sHour + ":" + sMinut);
            this.tp_deliver_picker.setDefaultDate(date);

        } catch (ParseException e) {

            e.printStackTrace();
        }
        // Applied again outside the try, so a parse failure passes null here.
        this.tp_deliver_picker.setDefaultDate(date);
        this.tp_deliver_picker.setIsAmPm(false);
        this.tp_deliver_picker.setStepMinutes(30);
        this.tp_deliver_picker.setCurved(true);
        this.tp_deliver_picker.setDisplayHours(true);
    }

    /**
     * Confirms a multi-day selection. When isTodayDate is false, the first and last selected days
     * become the range and the two wheel dates the hours, then the results open. When isTodayDate
     * is true, only the wheel hours are compared.
     */
    private void bothTimeChosen() {
        if (!this.isTodayDate) {
            SimpleDateFormat sdfHour;
            sdfHour = new SimpleDateFormat("HH");

            SimpleDateFormat mdf;
            mdf = new SimpleDateFormat("mm");

            // Needs at least two selected days; the list order gives the start at index 0 and the
            // end at the last index.
            if (!(this.new_calendar.getSelectedDates() == null || this.new_calendar.getSelectedDates().size() <= 1 || this.new_calendar == null || this.new_calendar.getSelectedDates() == null)) {
                this.reservationSteps.pickUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDate = this.new_calendar.getSelectedDates().get(this.new_calendar.getSelectedDates().size() - 1).getTime();

                Date pickUpDate = this.tp_start_picker.getDate();
                Date deliveryDate = this.tp_deliver_picker.getDate();
                reservationSteps.pickUpDateHourType = pickUpDate;
                reservationSteps.dropUpDateHourType = deliveryDate;
                MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);

            } else if (this.new_calendar.getSelectedDates() != null && this.new_calendar.getSelectedDates().size() == 1) {
                this.reservationSteps.pickUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDate = this.new_calendar.getSelectedDates().get(0).getTime();

                Date pickUpDate = this.tp_start_picker.getDate();
                Date deliveryDate = this.tp_deliver_picker.getDate();
                reservationSteps.pickUpDateHourType = pickUpDate;
                reservationSteps.dropUpDateHourType = deliveryDate;
                MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
            }
        } else {

            SimpleDateFormat timeFormat = new SimpleDateFormat("HH");
            String takeTime = timeFormat.format(this.tp_start_picker.getDate().getTime());
            String deliveryTime = timeFormat.format(this.tp_deliver_picker.getDate().getTime());

            int intTake = Integer.parseInt(takeTime);
            int intDelivery = Integer.parseInt(deliveryTime);

            // Compares whole hours only; e.g. pick-up 10 and drop-off 12 show the same-day error
            // snackbar, and this path never navigates.
            if (intDelivery >= intTake) {
                MainActivity.activity.showSnackBar(getString(R.string.same_day_30_min_error));
            }
        }
    }

    /**
     * Confirms a one-day selection. When isTodayDate is false, the result is a range or a
     * three-day rental, and the results always open. When isTodayDate is true, both dates are that
     * one day and the wheel times must have the drop-off after the pick-up.
     */
    private void onlyTakeTimePicked() {
        DateFormat sdf;
        sdf = new SimpleDateFormat("dd");
        DateFormat mdf;
        mdf = new SimpleDateFormat("mm");
        DateFormat ydf;
        ydf = new SimpleDateFormat("yyyy");

        int takeDay = Integer.parseInt(sdf.format(tp_start_picker.getDate()));
        int takeHourMinute = Integer.parseInt(mdf.format(tp_start_picker.getDate()));
        int takeYear = Integer.parseInt(ydf.format(tp_start_picker.getDate()));

        Calendar cc = Calendar.getInstance();
        cc.set(takeYear, takeHourMinute, takeDay + 3, 0, 0, 0);

        if (!this.isTodayDate) {


            // More than one day selected: same range rule as bothTimeChosen, first to last.
            if (!(this.new_calendar.getSelectedDates() == null || this.new_calendar.getSelectedDates().size() <= 1 || this.new_calendar == null || this.new_calendar.getSelectedDates() == null)) {
                this.reservationSteps.pickUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDate = this.new_calendar.getSelectedDates().get(this.new_calendar.getSelectedDates().size() - 1).getTime();
            } else if (!(this.new_calendar.getSelectedDates() == null || this.new_calendar.getSelectedDates().size() != 1)) {
                // A single selected day becomes a three-day rental
                Calendar start = this.new_calendar.getSelectedDays().get(0).getCalendar();
                this.reservationSteps.pickUpDate = start.getTime();
                start = this.new_calendar.getSelectedDays().get(0).getCalendar();
                start.add(Calendar.DATE, 3);
                // Drop-off is the selected day plus three calendar days, e.g. a pick-up on day 10
                // gives drop-off on day 13.
                this.reservationSteps.dropUpDate = start.getTime();
            }
            // Opens the results even when neither branch above stored dates, leaving
            // ReservationSteps as it was.
            MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
        } else {
            SimpleDateFormat sdfHour;
            sdfHour = new SimpleDateFormat("HH");
            SimpleDateFormat sdfMinut;
            sdfMinut = new SimpleDateFormat("mm");

            String takeTimeHour = sdfHour.format(this.tp_start_picker.getDate().getTime());
            String deliveryTimeHour = sdfHour.format(this.tp_deliver_picker.getDate().getTime());
            String takeTimeMinut = sdfMinut.format(this.tp_start_picker.getDate().getTime());
            String deliveryTimeMinut = sdfMinut.format(this.tp_deliver_picker.getDate().getTime());

            int intTakeHour = Integer.parseInt(takeTimeHour);
            int intDeliveryHour = Integer.parseInt(deliveryTimeHour);
            int intTakeTimeMinut = Integer.parseInt(takeTimeMinut);
            int intDeliveryTimeMinut = Integer.parseInt(deliveryTimeMinut);

            // A later drop-off hour is enough, e.g. 10:30 to 11:00 passes.
            if (intDeliveryHour > intTakeHour) {

                Date deliveryDate = this.tp_deliver_picker.getDate();
                Date pickUpDate = this.tp_start_picker.getDate();

                // Both dates are the single selected day, so only the wheel hours distinguish
                // pick-up from drop-off.
                this.reservationSteps.pickUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDateHourType = deliveryDate;
                this.reservationSteps.pickUpDateHourType = pickUpDate;


                MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
            } else if (intDeliveryHour == intTakeHour && (intDeliveryTimeMinut - intTakeTimeMinut) > 1) {

                Date deliveryDate = this.tp_deliver_picker.getDate();
                Date pickUpDate = this.tp_start_picker.getDate();

                this.reservationSteps.pickUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDate = this.new_calendar.getSelectedDates().get(0).getTime();
                this.reservationSteps.dropUpDateHourType = deliveryDate;
                this.reservationSteps.pickUpDateHourType = pickUpDate;

                MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);

            } else {
                MainActivity.activity.showSnackBar(getString(R.string.same_day_30_min_error));
            }
        }
    }

    private void notChoosenTime() {

        // Without a selection, search from tomorrow for three days
        Calendar calendarBuy = Calendar.getInstance();
        Calendar calendarDelivery = Calendar.getInstance();

        // Keeps the current time of day in both Dates; the hours come separately as 09:00 below.
        // Pick-up is tomorrow and drop-off is four days from now, three days apart.
        calendarBuy.add(Calendar.DATE, 1);
        calendarDelivery.add(Calendar.DATE, 4);

        reservationSteps.pickUpDate = calendarBuy.getTime();
        reservationSteps.dropUpDate = calendarDelivery.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date dt1 = null;
        try {
            dt1 = sdf.parse("09:00");

        } catch (ParseException e) {
        }
        // Both hours share the same 09:00 Date instance, with no picker involved.
        reservationSteps.dropUpDateHourType = dt1;
        reservationSteps.pickUpDateHourType = dt1;


        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
    }

    /**
     * A 20 ms vibration as tap feedback on confirm, using the system vibrator service obtained
     * through MainActivity.
     */
    private void vibration() {
        Vibrator vibrator = (Vibrator) MainActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(20);
    }

    /**
     * Shows the stored pick-up and drop-off hours on the wheels only when both are present, with
     * the same 24-hour, 30-minute wheel setup used elsewhere.
     */
    private void selectedTimeSet() {
        Date pickUpDate = this.reservationSteps.pickUpDateHourType;
        Date dropUpDate = this.reservationSteps.dropUpDateHourType;
        if (pickUpDate != null && dropUpDate != null) {

            this.tp_start_picker.setDefaultDate(pickUpDate);
            this.tp_start_picker.setIsAmPm(false);
            this.tp_start_picker.setStepMinutes(30);
            this.tp_start_picker.setCurved(true);
            this.tp_start_picker.setDisplayHours(true);

            this.tp_deliver_picker.setDefaultDate(dropUpDate);
            this.tp_deliver_picker.setIsAmPm(false);
            this.tp_deliver_picker.setStepMinutes(30);
            this.tp_deliver_picker.setCurved(true);
            this.tp_deliver_picker.setDisplayHours(true);
        }
    }

    /**
     * Same open-or-close toggle the day taps use, driven by the sheet's current state.
     */
    @OnClick(R.id.btn_choose_time)
    public void clickedbtnChooseTime() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            openBottomSheet();
        } else {
            closeBottomSheet();
        }
    }
}
