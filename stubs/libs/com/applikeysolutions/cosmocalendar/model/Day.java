// Stand-in for the cosmocalendar library (not served): one calendar day, kept at local midnight.
package com.applikeysolutions.cosmocalendar.model;

import java.util.Calendar;
import java.util.Date;

public class Day implements Comparable<Day> {
    private final Calendar calendar = Calendar.getInstance();

    public Day(Date date) {
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** A copy, so changing it does not move the day. */
    public Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }

    @Override
    public int compareTo(Day other) {
        return calendar.compareTo(other.calendar);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Day && ((Day) other).calendar.getTimeInMillis() == calendar.getTimeInMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(calendar.getTimeInMillis());
    }

    @Override
    public String toString() {
        return String.format("%tF", calendar);
    }
}
