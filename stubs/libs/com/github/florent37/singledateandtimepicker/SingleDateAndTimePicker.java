// Stand-in for the SingleDateAndTimePicker library (not served): a time label between "-" and "+" buttons that step the held date.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    public interface Listener {
        void onDateChanged(String displayed, Date date);
    }

    private static final int MINUTES_PER_DAY = 24 * 60;

    private final Button earlierButton;
    private final TextView label;
    private final Button laterButton;

    private Date date;
    private Date minDate;
    private Date maxDate;
    private int stepMinutes = 1;
    private boolean isAmPm;
    private boolean curved;
    private boolean displayHours = true;
    private Listener listener;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        earlierButton = new Button(context);
        earlierButton.setText("-");
        earlierButton.setContentDescription("earlier");
        earlierButton.setOnClickListener(v -> step(-1));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(20);
        laterButton = new Button(context);
        laterButton.setText("+");
        laterButton.setContentDescription("later");
        laterButton.setOnClickListener(v -> step(1));
        addView(earlierButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(laterButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        date = round(new Date());
        refresh();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows this date as given; null is ignored. The listener is not called. */
    public void setDefaultDate(Date date) {
        if (date != null) {
            this.date = new Date(date.getTime());
            refresh();
        }
    }

    /** Earliest time of day the user can reach; the held date is moved up to it if earlier. */
    public void setMinDate(Date minDate) {
        this.minDate = minDate == null ? null : new Date(minDate.getTime());
        date = clamp(date);
        refresh();
    }

    /** Latest time of day the user can reach; the held date is moved down to it if later. */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate == null ? null : new Date(maxDate.getTime());
        date = clamp(date);
        refresh();
    }

    /** Sets the "-"/"+" step and rounds the held time to the nearest multiple of it within its hour. */
    public void setStepMinutes(int stepMinutes) {
        this.stepMinutes = Math.max(1, stepMinutes);
        date = round(date);
        refresh();
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        refresh();
    }

    /** Kept only: the label is flat either way. */
    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public void setDisplayHours(boolean displayHours) {
        this.displayHours = displayHours;
        refresh();
    }

    public Date getDate() {
        return new Date(date.getTime());
    }

    /** The user's "-" (-1) or "+" (1): moves by one step within the same day, kept within min and max. */
    private void step(int direction) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int minuteOfDay = minuteOfDay(calendar) + direction * stepMinutes;
        if (minuteOfDay < 0 || minuteOfDay >= MINUTES_PER_DAY) {
            return;
        }
        calendar.set(Calendar.HOUR_OF_DAY, minuteOfDay / 60);
        calendar.set(Calendar.MINUTE, minuteOfDay % 60);
        Date next = clamp(calendar.getTime());
        if (next.equals(date)) {
            return;
        }
        date = next;
        refresh();
        if (listener != null) {
            listener.onDateChanged(label.getText().toString(), getDate());
        }
    }

    /** Bounds compare the time of day only, as the picker shows no day; the held day is kept. */
    private Date clamp(Date value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        int minuteOfDay = minuteOfDay(calendar);
        Integer bound = null;
        if (minDate != null && minuteOfDay < minuteOfDay(minDate)) {
            bound = minuteOfDay(minDate);
        } else if (maxDate != null && minuteOfDay > minuteOfDay(maxDate)) {
            bound = minuteOfDay(maxDate);
        }
        if (bound == null) {
            return value;
        }
        calendar.set(Calendar.HOUR_OF_DAY, bound / 60);
        calendar.set(Calendar.MINUTE, bound % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private Date round(Date value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        int minute = Math.round(calendar.get(Calendar.MINUTE) / (float) stepMinutes) * stepMinutes;
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    private static int minuteOfDay(Date value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return minuteOfDay(calendar);
    }

    private static int minuteOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    private void refresh() {
        String pattern = (displayHours ? (isAmPm ? "hh:" : "HH:") : "") + "mm" + (isAmPm ? " a" : "");
        label.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }
}
