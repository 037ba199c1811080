// Stand-in for the cosmocalendar library (not served): common part of the selection managers.
package com.applikeysolutions.cosmocalendar.selection;

import com.applikeysolutions.cosmocalendar.model.Day;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class BaseSelectionManager {
    private final OnDaySelectedListener listener;
    private Day lastToggledDay;

    protected BaseSelectionManager(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    /** Selects or deselects the day; with notify the listener also gets onDaySelected(boolean). */
    public abstract void toggleDay(Day day, boolean notify);

    /** The selected days in order, from first to last. */
    public abstract List<Day> getSelectedDays();

    public boolean isDaySelected(Day day) {
        return getSelectedDays().contains(day);
    }

    /** The day most recently passed to toggleDay, or null. */
    public Day getLastToggledDay() {
        return lastToggledDay;
    }

    /** Subclasses call this at the end of toggleDay. */
    protected void afterToggle(Day day, boolean isSelected, boolean notify) {
        lastToggledDay = day;
        if (listener != null) {
            listener.onDaySelected();
            if (notify) {
                listener.onDaySelected(isSelected);
            }
        }
    }

    /** The days from first to last inclusive, one per calendar day. */
    protected static List<Day> daysBetween(Day first, Day last) {
        List<Day> days = new ArrayList<>();
        Calendar cursor = first.getCalendar();
        Calendar end = last.getCalendar();
        while (!cursor.after(end)) {
            days.add(new Day(cursor.getTime()));
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
