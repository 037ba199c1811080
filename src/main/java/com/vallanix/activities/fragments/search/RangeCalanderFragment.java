/*
 * Lets the user pick rental pick-up and drop-off days on a range calendar and their times on two
 * hour wheels, then saves the choice into the shared ReservationSteps instance and opens
 * FragmentSearch. onCreateView binds the views, sets the header, footer and status bar through
 * MainActivity and sticky EventBus events, and builds the bottom sheet, the calendar and both
 * wheels before restoring any stored hours. Each calendar tap updates the isToday, datepicker and
 * isTodayDate flags, the sheet state and the pick-up wheel's bounds and defaults. The confirm
 * button branches on how many dates are selected: none, one, or several. Every path that navigates
 * first writes pickUpDate, dropUpDate, pickUpDateHourType and dropUpDateHourType on
 * reservationSteps.
 */
package com.vallanix.activities.fragments.search;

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
import com.vallanix.activities.singleton.ReservationSteps;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnDaySelectedListener with empty bodies. Day taps are handled instead by the
 * CalendarView.DaySelectListener that setCalendar registers.
 */
public class RangeCalanderFragment extends Fragment implements OnDaySelectedListener {

    /**
     * Root of the inflated layout. ButterKnife binds into it, and onCreateView returns it.
     */
    View view;
    /**
     * Range calendar. Its selected-date count decides which confirm path runs, and its first and
     * last dates become the pick-up and drop-off days.
     */
    @BindView(R.id.new_calendar)
    CalendarView new_calendar;
    /**
     * Pick-up hour wheel. Its bounds are reset on every day tap, and its default comes from
     * setHourpicker or selectedTimeSet.
     */
    @BindView(R.id.tp_start_picker)
    SingleDateAndTimePicker tp_start_picker;
    /**
     * Drop-off hour wheel. Its default is 09:00 on first load, or pick-up plus three hours after
     * sameTimeChosen.
     */
    @BindView(R.id.tp_deliver_picker)
    SingleDateAndTimePicker tp_deliver_picker;
    /**
     * Container that prepareBottomSheet turns into a bottom sheet.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout bottom_sheet;
    /**
     * Toggles the sheet. openBottomSheet and closeBottomSheet swap its text and colours.
     */
    @BindView(R.id.btn_choose_time)
    Button btn_choose_time;


    /**
     * Created in prepareBottomSheet and null before that. The day listener and both sheet helpers
     * dereference it, so prepareBottomSheet must run first.
     */
    BottomSheetBehavior sheetBehavior;

    /**
     * Set true when a tap leaves exactly one selected day and false when a day is deselected or a
     * range is selected. The confirm paths use it to treat the choice as a same-day rental.
     */
    boolean isTodayDate = false;

    /**
     * Shared reservation state. onCreateView reads the stored hours from it, the wheels and
     * confirm paths write to it, and FragmentSearch is opened after it has been filled.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();

    /**
     * Parses "H:mm" and "HH:mm" strings into Dates that carry only a time of day on the epoch day.
     * Hours are read back from these Dates with "HH" formats.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * Starts true, so the first picker() call from onCreateView uses the today branch. The day
     * listener sets it from whether the tapped day is the current day.
     */
    boolean isToday = true;
    /**
     * False until the first day tap and true afterwards. In picker() it separates the initial load
     * from later taps.
     */
    boolean datepicker = false;

    /**
     * Day/month/two-digit-year format used only to compare a tapped day with today field by field.
     */
    DateFormat dateFormater = new SimpleDateFormat("dd/MM/yy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_range_calander, container, false);
        // Must run before any @BindView field is touched. Every later step in this method reads
        // the bound views.
        ButterKnife.bind(this, view);

        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        // Sticky posts stay stored on the bus, so a header or footer subscriber that registers
        // after this call still receives the current type.
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.SEARCH));
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RANGE_CALANDER));

        MainActivity.activity.setStatusBarColorWhite();

        // Runs before setCalendar because the day listener registered there reads sheetBehavior.
        prepareBottomSheet();
        setCalendar();
        // Stored hours are saved here because deliveryHourPicker and picker overwrite both hour
        // fields with defaults. They are written back only when both were non-null; otherwise the
        // defaults stay.
        Date storedPickUpHour = this.reservationSteps.pickUpDateHourType;
        Date storedDropUpHour = this.reservationSteps.dropUpDateHourType;
        // Writes 09:00 as the drop-off default. picker() then writes the pick-up default using
        // isToday = true and datepicker = false.
        deliveryHourPicker();
        picker();
        if (storedPickUpHour != null && storedDropUpHour != null) {
            this.reservationSteps.pickUpDateHourType = storedPickUpHour;
            this.reservationSteps.dropUpDateHourType = storedDropUpHour;
        }
        // Runs last and re-applies to both pickers the stored hours, or the defaults that
        // picker() and deliveryHourPicker() have just written.
        selectedTimeSet();
        return view;
    }



    /**
     * Sets today as the calendar's minimum date, hands any stored pick-up and drop-off days to the
     * range manager, and registers the tap listener that drives the sheet and the pick-up wheel.
     */
    private void setCalendar() {
        Calendar currentCal = Calendar.getInstance();
        new_calendar.setMinDate(currentCal);

        Date selectedDateBegin = reservationSteps.pickUpDate;
        Date selectedDateEnd = reservationSteps.dropUpDate;

        // Both stored days are passed to toggleDay with this false flag. Nothing is passed unless
        // both days exist and the selection manager is a RangeSelectionManager.
        boolean isSelected = false;
        if (selectedDateBegin != null && selectedDateEnd != null) {
            if (new_calendar.getSelectionManager() instanceof RangeSelectionManager) {
                RangeSelectionManager manager =
                        (RangeSelectionManager) new_calendar.getSelectionManager();
                manager.toggleDay(new Day(selectedDateBegin), isSelected);
                manager.toggleDay(new Day(selectedDateEnd), isSelected);
                new_calendar.update();
            }

        }

        new_calendar.setOnDaySelectListener(new CalendarView.DaySelectListener() {

            @Override
            public void onADaySelected(Day day, boolean isSelected) {
                // A selecting tap that leaves exactly one date marks a possible same-day rental
                // and flips the sheet: it opens if collapsed and closes otherwise.
                if (isSelected) {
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

                // Two or more selected dates form a range, so the same-day flag is cleared and the
                // sheet flips again. With no other sheet change in between, the first tap opens
                // the sheet and the tap that completes the range closes it.
                if (new_calendar.getSelectedDates().size() > 1) {
                    isTodayDate = false;
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        openBottomSheet();
                    } else {
                        closeBottomSheet();
                    }
                }


                // Fresh current time, used both for the today comparison and as the base for the
                // wheel bounds below.
                Calendar currentCal1 = Calendar.getInstance();

                String currentDate = dateFormater.format(currentCal1.getTime());
                // Each formatted string splits on "/" into three integers: day, month and
                // two-digit year.
                String[] currentDateList = currentDate.split("/");
                int dayOfMonth = Integer.parseInt(currentDateList[0]);
                int month = Integer.parseInt(currentDateList[1]);
                int year = Integer.parseInt(currentDateList[2]);

                String selectedDate = dateFormater.format(day.getCalendar().getTime());
                String[] selectedDateList = selectedDate.split("/");
                int dayOfMonth2 = Integer.parseInt(selectedDateList[0]);
                int month2 = Integer.parseInt(selectedDateList[1]);
                int year2 = Integer.parseInt(selectedDateList[2]);

                // The tapped day is the current day only when all three fields match.
                if(dayOfMonth == dayOfMonth2 && month == month2 && year== year2){
                    // For today, the earliest pick-up is two hours from now and the latest is
                    // 23:59. At 14:10 the range is 16:10 to 23:59. From 22:00 on the start is held
                    // at 23:59 of today.
                    Calendar endOfDay = (Calendar) currentCal1.clone();
                    endOfDay.set(Calendar.HOUR_OF_DAY, 23);
                    endOfDay.set(Calendar.MINUTE, 59);
                    currentCal1.add(Calendar.HOUR_OF_DAY, 2);
                    if (currentCal1.after(endOfDay)) {
                        currentCal1.setTime(endOfDay.getTime());
                    }
                    // The min and max bounds are applied to the pick-up wheel only. The drop-off
                    // wheel keeps no bounds here.
                    tp_start_picker.setMinDate(currentCal1.getTime());
                    currentCal1.set(Calendar.HOUR_OF_DAY,23);
                    currentCal1.set(Calendar.MINUTE, 59);
                    tp_start_picker.setMaxDate(currentCal1.getTime());

                    isToday = true;
                    datepicker = true;
                    // Only a selecting tap that leaves one date runs sameTimeChosen. It replaces
                    // the pick-up listener with a no-op, so picker() runs afterwards to register
                    // the storing listener again.
                    if (isSelected && new_calendar.getSelectedDates().size() == 1) {
                        sameTimeChosen();
                    }
                    picker();
                }else{

                    // For any other day the bounds are still built on today's date, from 00:00
                    // to 23:59.
                    currentCal1.set(Calendar.HOUR_OF_DAY, 00);
                    currentCal1.set(Calendar.MINUTE, 0);
                    tp_start_picker.setMinDate(currentCal1.getTime());
                    currentCal1.set(Calendar.HOUR_OF_DAY,23);
                    currentCal1.set(Calendar.MINUTE, 59);
                    tp_start_picker.setMaxDate(currentCal1.getTime());

                    // Marks a non-today day, so picker() falls through to the 09:00 default and
                    // its listener stops storing pick-up changes.
                    isToday = false;
                    datepicker = true;
                    if (isSelected && new_calendar.getSelectedDates().size() == 1) {
                        sameTimeChosen();
                    }
                    picker();
                }


            }
        });


        // Colours for the text inside a selected range and for the selected-day background, read
        // from MainActivity's resources.
        new_calendar.setSelectedRangeTextColor(MainActivity.activity.getResources().getColor(R.color.yolcu360CloseGrey));
        new_calendar.setSelectedDayBackgroundColor(MainActivity.activity.getResources().getColor(R.color.yolcu360CalendarDateRangeColor));
    }


    /**
     * Two-digit hour format that the pick-up listener uses to compare the chosen hour with the
     * current hour.
     */
    SimpleDateFormat hourFormat = new SimpleDateFormat("HH");



    /**
     * Registers the pick-up listener, then computes a whole-hour default and passes it to
     * setHourpicker. Traced cases: today before a tap at 08:30 gives 09:00, then 10:00 from the
     * second block. Today after a tap at 14:10 gives 16:00. Another day after a tap gives 09:00.
     * At 22:15 adding two hours rolls to hour 0, giving 00:00.
     */
    public void picker() {

        tp_start_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                Calendar calendar = Calendar.getInstance();

                String selectedTakeHour_ = hourFormat.format(date);

                int selectedTakeHour = Integer.parseInt(selectedTakeHour_);

                int currentTime = calendar.get(Calendar.HOUR_OF_DAY);

                // The pick-up hour is stored only for today and only when it is strictly after the
                // current hour. At 14:10, picking 15:00 is stored, but 14:30 is not.
                if(isToday){
                    if(selectedTakeHour>currentTime){
                        reservationSteps.pickUpDateHourType = date;
                    }
                }


            }


        });


        Date today = null;
        try {

            if(isToday){
                Calendar calendar = Calendar.getInstance();

                // Up to 09:59 the default is 09:00. From hour 10 on, it is the current hour plus
                // two, with minutes dropped.
                if(calendar.get(Calendar.HOUR_OF_DAY) > 9){
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    int time = calendar.get(Calendar.HOUR_OF_DAY);
                    today = sdf.parse(time + ":00");
                    setHourpicker(today);
                }else{
                    today = sdf.parse("09:00");
                    setHourpicker(today);
                }
            }

            // Only on the initial load (datepicker false) does today's default become now plus two
            // hours, overriding the 09:00 from the block above.
            if(isToday){
                if(!datepicker){
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    int time = calendar.get(Calendar.HOUR_OF_DAY);
                    today = sdf.parse(time + ":00");
                    setHourpicker(today);
                }
            }else{

                // With isToday false and datepicker true, the result is 09:00. The nested isToday
                // checks in this branch cannot be true here.
                if(!datepicker){
                    if(isToday){
                        today = sdf.parse("09:00");
                    }
                }else{
                    if(isToday){
                        if(datepicker){
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR_OF_DAY, 2);
                            int time = calendar.get(Calendar.HOUR_OF_DAY);
                            today = sdf.parse(time + ":00");
                        }
                    }else{
                        today = sdf.parse("09:00");
                    }
                }

            }


        } catch (ParseException e) {
        }


        // Applies the final value once more. On the today paths it repeats the value already set
        // above.
        setHourpicker(today);


    }


    /**
     * Stores the time as pickUpDateHourType and makes it the wheel's default, then configures a
     * 24-hour wheel that moves in 30-minute steps and shows hours.
     */
    private void setHourpicker(Date today) {
        reservationSteps.pickUpDateHourType = today;

        tp_start_picker.setDefaultDate(today);

        tp_start_picker.setIsAmPm(false);

        tp_start_picker.setStepMinutes(30);

        tp_start_picker.setCurved(true);

        tp_start_picker.setDisplayHours(true);
    }


    /**
     * Registers a listener that writes every drop-off wheel change to dropUpDateHourType, then
     * sets a 09:00 default in both the wheel and reservationSteps.
     */
    public void deliveryHourPicker() {

        tp_deliver_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                reservationSteps.dropUpDateHourType = date;

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.DAY_OF_MONTH, (int) date.getTime());

                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);

            }
        });

        SimpleDateFormat sdf_ = new SimpleDateFormat("HH:mm");


        Date today = null;
        try {
            today = sdf_.parse("09:00");
        } catch (ParseException e) {
        }

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(today);
        calendar.set(Calendar.DAY_OF_MONTH, (int) today.getTime());


        // Overwrites any stored drop-off hour. onCreateView saves and restores it around this
        // call.
        reservationSteps.dropUpDateHourType = today;

        tp_deliver_picker.setDefaultDate(today);

        tp_deliver_picker.setIsAmPm(false);

        tp_deliver_picker.setStepMinutes(30);

        tp_deliver_picker.setCurved(true);

        tp_deliver_picker.setDisplayHours(true);
    }



    /**
     * Vibrates briefly, then picks a path by selection count. Zero dates uses fixed defaults, one
     * date goes to onlyTakeTimePicked, and two or more go to bothTimeChosen.
     */
    @OnClick(R.id.btn_confirm_calendar)
    public void clickedbtnConfirmCalendar() {
        vibration();

        if (new_calendar.getSelectedDates().size() == 0) {
            notChoosenTime();
            //not chosen date
        } else if (new_calendar.getSelectedDates().size() == 1) {
            onlyTakeTimePicked();
        } else {
            bothTimeChosen();
        }


    }


    private void prepareBottomSheet() {

        // A peek height of 0 leaves nothing of the sheet visible while it is collapsed.
        sheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        sheetBehavior.setPeekHeight(0);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Any drag start is turned into an expand, so the sheet cannot be dragged shut.
                // Collapsing goes through closeBottomSheet.
                if (i == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });


    }

    /**
     * Same toggle as the day listener: it opens when collapsed and closes in any other state.
     */
    @OnClick(R.id.btn_choose_time)
    public void clickedbtnChooseTime() {

        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            openBottomSheet();
        } else {
            closeBottomSheet();
        }

    }


    /**
     * Acts only from the collapsed state and restyles the button as a close control. In any other
     * state it leaves everything unchanged.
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
     * Collapses unconditionally and restores the button's default text and orange background.
     */
    private void closeBottomSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        btn_choose_time.setText(getString(R.string.choose_time));
        btn_choose_time.setTextColor(getResources().getColor(R.color.yolcu360White));
        btn_choose_time.setBackgroundColor(getResources().getColor(R.color.yolcuRangeOrange));
    }


    Day currentDate = null;

    private void checkSelectedDateIsBefore(Day date) {
        if (currentDate != null) {
            if (currentDate.getCalendar().getTime().after(date.getCalendar().getTime())) {
                new_calendar.getSelectedDates().clear();
                if (new_calendar.getSelectionManager() instanceof RangeSelectionManager) {
                    ((RangeSelectionManager) new_calendar.getSelectionManager()).toggleDay(
                            date, true);
                    currentDate = date;
                }
            } else {
                currentDate = null;
            }
        } else {
            currentDate = date;
        }
    }


    private void onlyTakeTimeChosen() {
        String takeHour;
        String takeMinute;
        String deliverHour;
        String deliverMinute;

        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        SimpleDateFormat sdf2 = new SimpleDateFormat("mm");

        takeHour = sdf.format(tp_start_picker.getDate().getTime());
        takeMinute = sdf2.format(tp_start_picker.getDate().getTime());

        deliverHour = sdf.format(tp_deliver_picker.getDate().getTime());
        deliverMinute = sdf2.format(tp_deliver_picker.getDate().getTime());

        int system_takeHour = Integer.parseInt(takeHour);
        int system_takeMinute = Integer.parseInt(takeMinute);
        int system_deliverHour = Integer.parseInt(deliverHour);
        int system_deliverMinute = Integer.parseInt(deliverMinute);

        if (system_deliverHour > 9 && system_deliverHour < 23) {
            int differenceHour = system_deliverHour - system_takeHour;
            if (differenceHour > 1) {
                Date deliver_time = tp_deliver_picker.getDate();
                Date take_time = tp_start_picker.getDate();
                reservationSteps.pickUpDateHourType = take_time;
                reservationSteps.dropUpDateHourType = deliver_time;
                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            } else {
                MainActivity.activity.showSnackBar(getString(R.string.range_calander_drop_time_error));
                //hata mesajı
            }
        } else {
            MainActivity.activity.showSnackBar(getString(R.string.range_calander_drop_time_error));

        }
    }

    /**
     * Writes the single selected day as both pick-up and drop-off, then resets the wheels. The
     * take-time step must come first because the delivery step reads tp_start_picker.getDate() to
     * derive its default.
     */
    private void sameTimeChosen() {

        if (new_calendar.getSelectedDates() != null && new_calendar.getSelectedDates().size() > 0) {
            reservationSteps.pickUpDate = new_calendar.getSelectedDates().get(0).getTime();
            reservationSteps.dropUpDate = new_calendar.getSelectedDates().get(0).getTime();

        }
        sameTimeChosenTakeTimePicker();

        sameTimeChosenDeliveryTimePicker();

    }

    /**
     * Replaces the pick-up listener with a no-op, then computes the same default as picker() from
     * isToday and datepicker and passes it to setHourpicker.
     */
    private void sameTimeChosenTakeTimePicker() {


        tp_start_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
            }
        });

        Date today = null;
        try {

            if(isToday){

                Calendar calendar = Calendar.getInstance();
                // Same branching as in picker(). At 11:20 today this gives 13:00, and before 10:00
                // it gives 09:00.
                if(calendar.get(Calendar.HOUR_OF_DAY) > 9){
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    int time = calendar.get(Calendar.HOUR_OF_DAY);
                    today = sdf.parse(time + ":00");
                    setHourpicker(today);
                }else{
                    today = sdf.parse("09:00");
                    setHourpicker(today);
                }
            }

            if(isToday){
                if(!datepicker){
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                    int time = calendar.get(Calendar.HOUR_OF_DAY);
                    today = sdf.parse(time + ":00");
                    setHourpicker(today);
                }
            }else{

                if(!datepicker){
                if(isToday){
                    today = sdf.parse("09:00");
                }

                }else{
                    if(isToday){
                        if(datepicker){
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR_OF_DAY, 2);
                            int time = calendar.get(Calendar.HOUR_OF_DAY);
                            today = sdf.parse(time + ":00");
                        }
                    }else{
                        today = sdf.parse("09:00");
                    }
                }

            }
        } catch (ParseException e) {
        }

        setHourpicker(today);


    }




    /**
     * Registers a drop-off listener that, unlike the one in deliveryHourPicker, does not write
     * dropUpDateHourType. It then derives the drop-off default from the pick-up wheel's current
     * time.
     */
    private void sameTimeChosenDeliveryTimePicker() {

        tp_deliver_picker.setListener(new SingleDateAndTimePicker.Listener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.DAY_OF_MONTH, (int) date.getTime());

                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);

            }


        });


        String takeHour;
        String takeMinute;
        String deliverHour;
        String deliverMinute;
        int takeHourInt;
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        SimpleDateFormat sdf2 = new SimpleDateFormat("mm");

        // Hour and minute are read as two-digit text from whatever the pick-up wheel currently
        // reports.
        takeHour = sdf.format(tp_start_picker.getDate().getTime());
        takeMinute = sdf2.format(tp_start_picker.getDate().getTime());

        takeHourInt = Integer.parseInt(takeHour);
        // The default drop-off is the pick-up hour plus 3, at most 23, with the pick-up minute.
        // For 16:00 this builds "19:00". For 22:00 it builds "23:00".
        takeHourInt = Math.min(takeHourInt + 3, 23);

        // String.valueOf gives no leading zero, for example "9". The "HH:mm" parser still reads
        // that as 09.
        deliverHour = String.valueOf(takeHourInt);
        deliverMinute = takeMinute;


        Date today = null;
        try {
            // parsed with the "HH:mm" field format
            today = this.sdf.parse(deliverHour + ":" + deliverMinute);
            tp_deliver_picker.setDefaultDate(today);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Applied again after the try block. If parsing failed, null is passed.
        tp_deliver_picker.setDefaultDate(today);

        tp_deliver_picker.setIsAmPm(false);

        tp_deliver_picker.setStepMinutes(30);

        tp_deliver_picker.setCurved(true);

        tp_deliver_picker.setDisplayHours(true);

    }



    /**
     * Handles two or more selected dates. When isTodayDate is clear, it stores the first and last
     * selected dates as the days and both wheel times as the hours, then opens FragmentSearch.
     * When isTodayDate is set, it only compares the two wheel hours.
     */
    private void bothTimeChosen() {
        if (!isTodayDate) {
            String takeHour;
            String takeMinute;
            String deliverHour;
            String deliverMinute;
            SimpleDateFormat sdf = new SimpleDateFormat("HH");
            SimpleDateFormat sdf2 = new SimpleDateFormat("mm");

            takeHour = sdf.format(tp_start_picker.getDate().getTime());
            deliverHour = sdf.format(tp_deliver_picker.getDate().getTime());

            takeMinute = sdf2.format(tp_start_picker.getDate().getTime());
            deliverMinute = sdf2.format(tp_deliver_picker.getDate().getTime());

            int system_takeHour = Integer.parseInt(takeHour);
            int system_takeMinute = Integer.parseInt(takeMinute);
            int system_deliverHour = Integer.parseInt(deliverHour);


            // The first and last entries of getSelectedDates become the pick-up and drop-off days.
            // A single entry would be stored as both.
            if (new_calendar.getSelectedDates() != null && new_calendar.getSelectedDates().size() > 1) {
                reservationSteps.pickUpDate = new_calendar.getSelectedDates().get(0).getTime();
                reservationSteps.dropUpDate = new_calendar.getSelectedDates().get(new_calendar.getSelectedDates().size() - 1).getTime();
                Date take_time = tp_start_picker.getDate();
                Date deliver_time = tp_deliver_picker.getDate();
                reservationSteps.pickUpDateHourType = take_time;
                reservationSteps.dropUpDateHourType = deliver_time;
                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            } else if (new_calendar.getSelectedDates() != null && new_calendar.getSelectedDates().size() == 1) {
                reservationSteps.pickUpDate = new_calendar.getSelectedDates().get(0).getTime();
                reservationSteps.dropUpDate = new_calendar.getSelectedDates().get(0).getTime();
                Date take_time = tp_start_picker.getDate();
                Date deliver_time = tp_deliver_picker.getDate();
                reservationSteps.pickUpDateHourType = take_time;
                reservationSteps.dropUpDateHourType = deliver_time;
                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            }
        } else {

            String takeHour;
            String takeMinute;
            String deliverHour;
            String deliverMinute;
            SimpleDateFormat sdf = new SimpleDateFormat("HH");
            SimpleDateFormat sdf2 = new SimpleDateFormat("mm");

            takeHour = sdf.format(tp_start_picker.getDate().getTime());
            deliverHour = sdf.format(tp_deliver_picker.getDate().getTime());

            takeMinute = sdf2.format(tp_start_picker.getDate().getTime());
            deliverMinute = sdf2.format(tp_deliver_picker.getDate().getTime());

            int system_takeHour = Integer.parseInt(takeHour);
            int system_takeMinute = Integer.parseInt(takeMinute);
            int system_deliverHour = Integer.parseInt(deliverHour);

            // Only the hour fields are compared here. Minutes read above play no part.
            if (system_deliverHour >= system_takeHour) {
                MainActivity.activity.showSnackBar(getString(R.string.same_day_30_min_error));
                //hata mesajı
            }

        }
    }

    /**
     * Handles exactly one selected date. Without the same-day flag, the drop-off is three days
     * after the chosen day. With it, both times on that day are checked before saving.
     */
    private void onlyTakeTimePicked() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("mm");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");

        int takeDay = Integer.parseInt(sdf.format(tp_start_picker.getDate()));

        int takeMinute = Integer.parseInt(sdf2.format(tp_start_picker.getDate()));

        int takeYear = Integer.parseInt(sdf1.format(tp_start_picker.getDate()));


        Calendar calendar = Calendar.getInstance();
        calendar.set(takeYear, takeMinute, takeDay + 3, 0, 0, 0);


        if (!isTodayDate) {
            if (new_calendar.getSelectedDates() != null && new_calendar.getSelectedDates().size() > 1) {
                reservationSteps.pickUpDate = new_calendar.getSelectedDates().get(0).getTime();
                reservationSteps.dropUpDate = new_calendar.getSelectedDates().get(new_calendar.getSelectedDates().size() - 1).getTime();
            } else if (new_calendar.getSelectedDates() != null && new_calendar.getSelectedDates().size() == 1) {
                // pickUpDate is captured with getTime() before add() is called. So even if both
                // calls return the same Calendar, the pick-up keeps the chosen day. For example,
                // day 10 gives a drop-off on day 13.
                Calendar pickupCal = new_calendar.getSelectedDays().get(0).getCalendar();
                reservationSteps.pickUpDate = pickupCal.getTime();
                Calendar dropUpCal = new_calendar.getSelectedDays().get(0).getCalendar();
                dropUpCal.add(Calendar.DAY_OF_MONTH, 3);
                reservationSteps.dropUpDate = dropUpCal.getTime();
            }

            // Runs after either branch above. If neither count matches, the previously stored days
            // are kept.
            MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);

        }else{

            String takeHour;
            String takeMinuteText;
            String deliverHour;
            String deliverMinute;
            SimpleDateFormat hourSdf = new SimpleDateFormat("HH");
            SimpleDateFormat minuteSdf = new SimpleDateFormat("mm");

            takeHour = hourSdf.format(tp_start_picker.getDate().getTime());
            deliverHour = hourSdf.format(tp_deliver_picker.getDate().getTime());

            takeMinuteText = minuteSdf.format(tp_start_picker.getDate().getTime());
            deliverMinute = minuteSdf.format(tp_deliver_picker.getDate().getTime());

            int system_takeHour = Integer.parseInt(takeHour);
            int system_takeMinute = Integer.parseInt(takeMinuteText);
            int system_deliverHour = Integer.parseInt(deliverHour);
            int system_deliverMinute = Integer.parseInt(deliverMinute);


            // A later drop-off hour is accepted. An equal hour needs the drop-off minute to exceed
            // the pick-up minute by more than 1, which with 30-minute steps means 16:00 to 16:30
            // passes. An earlier hour shows the same-day error.
            if(system_deliverHour>system_takeHour){
                Date take_time = tp_start_picker.getDate();
                Date deliver_time = tp_deliver_picker.getDate();
                reservationSteps.pickUpDate = new_calendar.getSelectedDates().get(0).getTime();
                reservationSteps.dropUpDate = new_calendar.getSelectedDates().get(0).getTime();
                reservationSteps.pickUpDateHourType = take_time;
                reservationSteps.dropUpDateHourType = deliver_time;

                MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
            } else if(system_deliverHour == system_takeHour){
                if((system_deliverMinute - system_takeMinute) > 1){
                    Date take_time = tp_start_picker.getDate();
                    Date deliver_time = tp_deliver_picker.getDate();
                    reservationSteps.pickUpDate = new_calendar.getSelectedDates().get(0).getTime();
                    reservationSteps.dropUpDate = new_calendar.getSelectedDates().get(0).getTime();
                    reservationSteps.pickUpDateHourType = take_time;
                    reservationSteps.dropUpDateHourType = deliver_time;

                    MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
                }else{
                    //hata mesajı 30 dk'dan büyük olmalı
                    MainActivity.activity.showSnackBar(getString(R.string.same_day_30_min_error));

                }

            }else
            MainActivity.activity.showSnackBar(getString(R.string.same_day_30_min_error));

        }






    }


    /**
     * With no date chosen, it uses tomorrow to four days from now at the current time of day. Both
     * hours are set to 09:00.
     */
    private void notChoosenTime() {
        Calendar takeCal = Calendar.getInstance();
        Calendar deliverCal = Calendar.getInstance();
        takeCal.add(Calendar.DAY_OF_MONTH, 1);
        deliverCal.add(Calendar.DAY_OF_MONTH, 4);

        reservationSteps.pickUpDate = takeCal.getTime();
        reservationSteps.dropUpDate = deliverCal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        Date today = null;

        try {
            today = sdf.parse("09:00");
        } catch (ParseException e) {
        }

        // The same parsed Date is written to both fields, so the pick-up and drop-off hours are
        // one shared object.
        reservationSteps.pickUpDateHourType = today;
        reservationSteps.dropUpDateHourType = today;
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }





    private void vibration() {
        // Looks up the vibrator through MainActivity's context and pulses it for 20 milliseconds
        // on each confirm.
        Vibrator v = (Vibrator) MainActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);

        v.vibrate(20);
    }




    /**
     * Re-applies both stored hours to the wheels with the usual 24-hour, 30-minute configuration.
     * It does nothing unless both hours are non-null.
     */
    private void selectedTimeSet(){
        Date takeTime = reservationSteps.pickUpDateHourType;
        Date deliverTime = reservationSteps.dropUpDateHourType;
        if(takeTime != null && deliverTime != null){
            tp_start_picker.setDefaultDate(takeTime);

            tp_start_picker.setIsAmPm(false);

            tp_start_picker.setStepMinutes(30);

            tp_start_picker.setCurved(true);

            tp_start_picker.setDisplayHours(true);

            tp_deliver_picker.setDefaultDate(deliverTime);

            tp_deliver_picker.setIsAmPm(false);

            tp_deliver_picker.setStepMinutes(30);

            tp_deliver_picker.setCurved(true);

            tp_deliver_picker.setDisplayHours(true);

        }
    }





    /**
     * Empty implementations required by OnDaySelectedListener. Taps reach the DaySelectListener
     * set in setCalendar instead.
     */
    @Override
    public void onDaySelected() {

    }

    @Override
    public void onDaySelected(boolean isSelectedDate) {

    }

}
