package com.eldarex.uikit.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * One calendar month, held as the UTC midnight of its first day.
 */
final class VsmMonth implements Comparable<VsmMonth>, Parcelable {

    final int year;
    /** Zero-based, as in Calendar.MONTH. */
    final int month;
    final int daysInWeek;
    final int daysInMonth;
    /** Columns before the first day, counted from the calendar's first day of the week. */
    final int daysFromStartOfWeekToFirstOfMonth;
    final long timeInMillis;

    private VsmMonth(Calendar first) {
        first.set(Calendar.DAY_OF_MONTH, 1);
        year = first.get(Calendar.YEAR);
        month = first.get(Calendar.MONTH);
        daysInWeek = first.getMaximum(Calendar.DAY_OF_WEEK);
        daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int offset = first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek();
        daysFromStartOfWeekToFirstOfMonth = offset < 0 ? offset + daysInWeek : offset;
        timeInMillis = first.getTimeInMillis();
    }

    static VsmMonth of(int year, int month) {
        Calendar calendar = VsmDates.getCalendar();
        calendar.set(year, month, 1);
        return new VsmMonth(calendar);
    }

    /** The month that holds the given day. */
    static VsmMonth create(long timeInMillis) {
        return new VsmMonth(VsmDates.toCalendar(timeInMillis));
    }

    /** The month that holds the given picker day (a UTC midnight). */
    static VsmMonth fromMillis(long timeInMillis) {
        return create(timeInMillis);
    }

    static VsmMonth current() {
        return create(VsmDates.today());
    }

    VsmMonth plusMonths(int months) {
        Calendar calendar = VsmDates.toCalendar(timeInMillis);
        calendar.add(Calendar.MONTH, months);
        return new VsmMonth(calendar);
    }

    int monthsUntil(VsmMonth other) {
        return (other.year - year) * 12 + (other.month - month);
    }

    /** The UTC midnight of the given day of this month (1-based). */
    long getDay(int day) {
        Calendar calendar = VsmDates.toCalendar(timeInMillis);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    @Override
    public int compareTo(VsmMonth other) {
        return Long.compare(timeInMillis, other.timeInMillis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VsmMonth && ((VsmMonth) o).timeInMillis == timeInMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timeInMillis);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }

    public static final Creator<VsmMonth> CREATOR = new Creator<VsmMonth>() {
        @Override
        public VsmMonth createFromParcel(Parcel source) {
            return VsmMonth.of(source.readInt(), source.readInt());
        }

        @Override
        public VsmMonth[] newArray(int size) {
            return new VsmMonth[size];
        }
    };
}
