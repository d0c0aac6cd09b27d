package com.eldarex.uikit.datepicker;

import android.os.Parcel;

import java.util.Calendar;

/**
 * Accepts the days from start to end, both included. A month or a year is offered when any of its
 * days lies in the range. The Forward and Backward validators are the open-ended cases.
 */
public class VsmDateValidatorPointRange implements VsmCalendarConstraints.DateValidator {

    private final long start;
    private final long end;

    VsmDateValidatorPointRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /** Days between the local calendar days of the two instants, both included. */
    public static VsmDateValidatorPointRange between(long start, long end) {
        return new VsmDateValidatorPointRange(VsmDates.canonicalDay(start), VsmDates.canonicalDay(end));
    }

    @Override
    public boolean isValid(long date) {
        return start <= date && date <= end;
    }

    @Override
    public boolean isMonthAvailable(long date) {
        VsmMonth month = VsmMonth.create(date);
        return overlaps(month.timeInMillis, month.getDay(month.daysInMonth));
    }

    @Override
    public boolean isYearAvailable(long date) {
        Calendar calendar = VsmDates.toCalendar(date);
        int year = calendar.get(Calendar.YEAR);
        return overlaps(VsmMonth.of(year, 0).timeInMillis, VsmMonth.of(year, 11).getDay(31));
    }

    private boolean overlaps(long first, long last) {
        return first <= end && last >= start;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(end);
    }

    public static final Creator<VsmDateValidatorPointRange> CREATOR = new Creator<VsmDateValidatorPointRange>() {
        @Override
        public VsmDateValidatorPointRange createFromParcel(Parcel source) {
            return new VsmDateValidatorPointRange(source.readLong(), source.readLong());
        }

        @Override
        public VsmDateValidatorPointRange[] newArray(int size) {
            return new VsmDateValidatorPointRange[size];
        }
    };
}
