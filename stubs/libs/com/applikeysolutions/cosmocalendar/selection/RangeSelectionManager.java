// Stand-in for the cosmocalendar library (not served): selects a range of days with two taps.
package com.applikeysolutions.cosmocalendar.selection;

import com.applikeysolutions.cosmocalendar.model.Day;

import java.util.Collections;
import java.util.List;

public class RangeSelectionManager extends BaseSelectionManager {
    private Day start;
    private Day end;

    public RangeSelectionManager(OnDaySelectedListener listener) {
        super(listener);
    }

    /**
     * First toggle starts a range; the second ends it (on the same day: deselects it, before the
     * start: starts the range anew there); a toggle after a finished range starts a new one.
     * The fork notifies the tap that completes a range as not selected: callers read the flag as
     * "a single day is selected" (RangeCalanderFragment / FragmentStartTimeSearchPage isTodayDate).
     */
    @Override
    public void toggleDay(Day day, boolean notify) {
        boolean isSelected = true;
        if (start == null || end != null) {
            start = day;
            end = null;
        } else if (day.equals(start)) {
            start = null;
            isSelected = false;
        } else if (day.compareTo(start) < 0) {
            start = day;
        } else {
            end = day;
            isSelected = false;
        }
        afterToggle(day, isSelected, notify);
    }

    /** Every day from the start to the end inclusive; only the start while no end is chosen. */
    @Override
    public List<Day> getSelectedDays() {
        if (start == null) {
            return Collections.emptyList();
        }
        return end == null ? Collections.singletonList(start) : daysBetween(start, end);
    }
}
