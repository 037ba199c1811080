/*
 * Builds an AlertDialog holding a month picker and a year picker side by side, preset to the
 * current month and year. build must run before show or either getter, since it creates the dialog
 * and both pickers. The getters read the pickers' current values, so they can be called from the
 * button listeners handed to build.
 */
package com.vallanix.activities.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Month and year dialog for a card's expiry date. The month comes back as its number, two digits.
 */
public class MonthYearPicker {

    /**
     * MIN_YEAR is public and read only in build, so a change must come before build. The year
     * picker then spans MIN_YEAR to MIN_YEAR + MAX_YEARS.
     */
    public int MIN_YEAR = 1970;
    private static final int MAX_YEARS = 20;

    private final Activity activity;
    private AlertDialog dialog;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    public MonthYearPicker(Activity activity) {
        this.activity = activity;
    }

    public void build(DialogInterface.OnClickListener positiveButtonListener, DialogInterface.OnClickListener negativeButtonListener) {
        Calendar now = Calendar.getInstance();
        monthPicker = new NumberPicker(activity);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH counts from 0, so one is added to match the picker's range of 1 to 12.
        monthPicker.setValue(now.get(Calendar.MONTH) + 1);
        yearPicker = new NumberPicker(activity);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(MIN_YEAR + MAX_YEARS);
        yearPicker.setValue(Math.max(MIN_YEAR, now.get(Calendar.YEAR)));
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, positiveButtonListener)
                .setNegativeButton(android.R.string.cancel, negativeButtonListener)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public String getSelectedMonthName() {
        // The number is zero-padded to two digits: month 3 gives "03", month 12 gives "12".
        return String.format("%02d", monthPicker.getValue());
    }

    public int getSelectedYear() {
        return yearPicker.getValue();
    }
}
