// Stand-in for the cosmocalendar library (not served): told by a selection manager when its selection changes.
package com.applikeysolutions.cosmocalendar.selection;

public interface OnDaySelectedListener {
    /** The selection changed, whatever the cause; called on every toggle. */
    void onDaySelected();

    /** A toggle that asked to notify: true if the toggled day is now selected, false if it was deselected. */
    void onDaySelected(boolean isSelected);
}
