// Stand-in for the cosmocalendar library (not served): a scrolling grid of months whose day cells select days or ranges.
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.selection.BaseSelectionManager;
import com.applikeysolutions.cosmocalendar.selection.OnDaySelectedListener;
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager;
import com.applikeysolutions.cosmocalendar.selection.SingleSelectionManager;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CalendarView extends LinearLayout {

    public interface DaySelectListener {
        void onADaySelected(Day day, boolean isSelected);
    }

    /**
     * Only this many months are built, starting at the min date's month or the current one, and no
     * more are added on scroll, unlike the library, which fetches further months as the list is
     * scrolled.
     */
    private static final int MONTHS = 6;
    private static final int DAYS_PER_WEEK = 7;

    private final LinearLayout monthsLayout;
    private final List<TextView> dayCells = new ArrayList<>();
    private Calendar minDate;
    private BaseSelectionManager selectionManager;
    private DaySelectListener daySelectListener;
    private int selectedDayBackgroundColor = Color.rgb(0x21, 0x96, 0xF3);
    private int selectedRangeTextColor = Color.BLACK;

    /** Redraws on every selection change and passes notified toggles on to the DaySelectListener. */
    private final OnDaySelectedListener managerListener = new OnDaySelectedListener() {
        @Override
        public void onDaySelected() {
            update();
        }

        @Override
        public void onDaySelected(boolean isSelected) {
            if (daySelectListener != null) {
                daySelectListener.onADaySelected(selectionManager.getLastToggledDay(), isSelected);
            }
        }
    };

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read here, so a selection type or colours set in layout XML
     * have no effect in this stub, unlike the library's view, which reads its styled attributes
     * from attrs.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        monthsLayout = new LinearLayout(context);
        monthsLayout.setOrientation(VERTICAL);
        scrollView.addView(monthsLayout, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectionManager = new RangeSelectionManager(managerListener);
        buildMonths();
    }

    /** Days before this one cannot be tapped; the grid starts at its month. */
    public void setMinDate(Calendar minDate) {
        this.minDate = minDate == null ? null : (Calendar) minDate.clone();
        buildMonths();
    }

    /** 0 selects single days; any other value selects ranges. Clears the selection. */
    public void setSelectionType(int selectionType) {
        selectionManager = selectionType == 0
                ? new SingleSelectionManager(managerListener)
                : new RangeSelectionManager(managerListener);
        update();
    }

    public void setOnDaySelectListener(DaySelectListener daySelectListener) {
        this.daySelectListener = daySelectListener;
    }

    public BaseSelectionManager getSelectionManager() {
        return selectionManager;
    }

    /** A new list of the selected days' calendars, from first to last day inclusive. */
    public List<Calendar> getSelectedDates() {
        List<Calendar> dates = new ArrayList<>();
        for (Day day : selectionManager.getSelectedDays()) {
            dates.add(day.getCalendar());
        }
        return dates;
    }

    /** A new list of the selected days, from first to last inclusive. */
    public List<Day> getSelectedDays() {
        return new ArrayList<>(selectionManager.getSelectedDays());
    }

    public void setSelectedRangeTextColor(int color) {
        selectedRangeTextColor = color;
        update();
    }

    public void setSelectedDayBackgroundColor(int color) {
        selectedDayBackgroundColor = color;
        update();
    }

    /** Redraws every day cell from the current selection. */
    public void update() {
        List<Day> selected = selectionManager.getSelectedDays();
        Set<Day> selectedSet = new HashSet<>(selected);
        Day first = selected.isEmpty() ? null : selected.get(0);
        Day last = selected.isEmpty() ? null : selected.get(selected.size() - 1);
        for (TextView cell : dayCells) {
            Day day = (Day) cell.getTag();
            boolean isSelected = selectedSet.contains(day);
            cell.setSelected(isSelected);
            cell.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            if (!cell.isEnabled()) {
                cell.setBackground(null);
                cell.setTextColor(Color.LTGRAY);
            } else if (day.equals(first) || day.equals(last)) {
                cell.setBackground(shape(selectedDayBackgroundColor));
                cell.setTextColor(Color.WHITE);
            } else if (isSelected) {
                cell.setBackground(shape(Color.argb(0x66, Color.red(selectedDayBackgroundColor),
                        Color.green(selectedDayBackgroundColor), Color.blue(selectedDayBackgroundColor))));
                cell.setTextColor(selectedRangeTextColor);
            } else {
                cell.setBackground(null);
                cell.setTextColor(Color.DKGRAY);
            }
        }
    }

    /** MONTHS months from the min date's month (or this month): a title, a weekday row and week rows of day cells. */
    private void buildMonths() {
        monthsLayout.removeAllViews();
        dayCells.clear();
        Calendar month = minDate != null ? (Calendar) minDate.clone() : Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        Day minDay = minDate != null ? new Day(minDate.getTime()) : null;
        SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        String[] weekdays = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        for (int m = 0; m < MONTHS; m++) {
            TextView title = new TextView(getContext());
            title.setText(titleFormat.format(month.getTime()));
            title.setTypeface(null, Typeface.BOLD);
            title.setPadding(dp(8), dp(12), dp(8), dp(4));
            monthsLayout.addView(title);

            LinearLayout header = newRow();
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                TextView name = newCell();
                name.setText(weekdays[(month.getFirstDayOfWeek() - 1 + i) % DAYS_PER_WEEK + 1]);
                name.setTextColor(Color.GRAY);
                header.addView(name, cellParams());
            }
            monthsLayout.addView(header);

            int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + DAYS_PER_WEEK) % DAYS_PER_WEEK;
            int cells = offset + month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            for (int i = 0; i < cells; i++) {
                if (i % DAYS_PER_WEEK == 0) {
                    row = newRow();
                    monthsLayout.addView(row);
                }
                if (i < offset) {
                    row.addView(new View(getContext()), cellParams());
                    continue;
                }
                Calendar dayCalendar = (Calendar) month.clone();
                dayCalendar.set(Calendar.DAY_OF_MONTH, i - offset + 1);
                Day day = new Day(dayCalendar.getTime());
                TextView cell = newCell();
                cell.setText(String.valueOf(i - offset + 1));
                cell.setTag(day);
                boolean enabled = minDay == null || day.compareTo(minDay) >= 0;
                cell.setEnabled(enabled);
                if (enabled) {
                    cell.setOnClickListener(v -> selectionManager.toggleDay(day, true));
                }
                row.addView(cell, cellParams());
                dayCells.add(cell);
            }
            while (row.getChildCount() < DAYS_PER_WEEK) {
                row.addView(new View(getContext()), cellParams());
            }
            month.add(Calendar.MONTH, 1);
        }
        update();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell() {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, dp(8), 0, dp(8));
        return cell;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(16));
        drawable.setColor(color);
        return drawable;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
