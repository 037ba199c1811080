// Stand-in for the cosmocalendar library (not served): selects one day; a tap on another day moves the selection.
package com.applikeysolutions.cosmocalendar.selection;

import com.applikeysolutions.cosmocalendar.model.Day;

import java.util.Collections;
import java.util.List;

public class SingleSelectionManager extends BaseSelectionManager {
    private Day selected;

    public SingleSelectionManager(OnDaySelectedListener listener) {
        super(listener);
    }

    /** The day becomes the one selected day; a tap on the selected day keeps it selected. */
    @Override
    public void toggleDay(Day day, boolean notify) {
        selected = day;
        afterToggle(day, true, notify);
    }

    @Override
    public List<Day> getSelectedDays() {
        return selected == null ? Collections.emptyList() : Collections.singletonList(selected);
    }
}
