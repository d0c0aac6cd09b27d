/*
 * Supplies one TextView per weekday, in the order of the device locale's week, labelled with short
 * weekday names in the default locale. getItem maps a position to a Calendar DAY_OF_WEEK value,
 * and getView sets the shared calendar to that value to read the name.
 */
package com.eldarex.uikit.datepicker;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The weekday initials above the day grid, starting at the calendar's first day of the week.
 */
class VsmDaysOfWeekAdapter extends BaseAdapter {

    private final Calendar calendar = Calendar.getInstance();
    /**
     * 7 for the Gregorian calendar.
     */
    private final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    private final int firstDayOfWeek = calendar.getFirstDayOfWeek();

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    public Integer getItem(int position) {
        // Rotates Calendar's 1-based weekdays: with Monday (2) first, position 0 gives 2 and
        // position 6 gives (6+2-1)%7+1 = 1, Sunday.
        return (position + firstDayOfWeek - 1) % daysInWeek + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Only the weekday field matters to getDisplayName, so the rest of the shared calendar is
        // left as it is.
        calendar.set(Calendar.DAY_OF_WEEK, getItem(position));
        view.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0x99FFFFFF);
        return view;
    }
}
