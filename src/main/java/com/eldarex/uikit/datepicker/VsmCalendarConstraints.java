/*
 * Carries the calendar's paging bounds, opening month and validator, and writes them to a Parcel
 * so they survive in a fragment's arguments and saved state. The Builder starts from January 1900
 * through December 2100 with a validator that accepts every day. It turns millisecond bounds into
 * months through VsmDates.canonicalDay, and build() clamps the opening month into start..end. The
 * four fields are written to and read from the Parcel in the same order: start, end, openAt,
 * validator.
 */
package com.eldarex.uikit.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The months the calendar pages through, the month it opens at, and the validator that decides
 * which days, months and years can be picked. Bounds given in milliseconds are taken as the local
 * calendar day of that instant.
 */
public final class VsmCalendarConstraints implements Parcelable {

    /**
     * Decides which days can be picked. Days arrive as UTC midnights; months and years as the UTC
     * midnight of their first day.
     */
    public interface DateValidator extends Parcelable {
        /**
         * True when the given UTC-midnight day may be picked; the month pager wires a click on a
         * day cell only when this holds.
         */
        boolean isValid(long date);

        /**
         * True when the month starting at the given UTC midnight has at least one pickable day.
         */
        boolean isMonthAvailable(long date);

        /**
         * True when the year starting at the given UTC midnight has at least one pickable day.
         */
        boolean isYearAvailable(long date);
    }

    private final VsmMonth start;
    private final VsmMonth end;
    private final VsmMonth openAt;
    private final DateValidator validator;

    private VsmCalendarConstraints(VsmMonth start, VsmMonth end, VsmMonth openAt, DateValidator validator) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.validator = validator;
    }

    public VsmMonth getStart() {
        return start;
    }

    public VsmMonth getEnd() {
        return end;
    }

    /** The month shown first, within start and end. */
    public VsmMonth getOpenAtMonth() {
        return openAt;
    }

    public VsmMonth getCurrent() {
        return openAt;
    }

    public VsmMonth getStartMonth() {
        return start;
    }

    public int getYearCount() {
        // Counts calendar years, both ends included: with start in 1900 and end in 2100 this gives
        // 201.
        return end.year - start.year + 1;
    }

    public int getMonthCount() {
        // Both ends count: January to December of one year are 11 months apart, so this gives 12.
        // The month pager uses it as its page count.
        return start.monthsUntil(end) + 1;
    }

    public DateValidator getValidator() {
        return validator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in createFromParcel; VsmMonth itself writes only
        // its year and month.
        dest.writeParcelable(start, 0);
        dest.writeParcelable(end, 0);
        dest.writeParcelable(openAt, 0);
        dest.writeParcelable(validator, 0);
    }

    public static final Creator<VsmCalendarConstraints> CREATOR = new Creator<VsmCalendarConstraints>() {
        @Override
        public VsmCalendarConstraints createFromParcel(Parcel source) {
            // One loader serves all four reads, including the one for the validator's concrete
            // class.
            ClassLoader loader = VsmCalendarConstraints.class.getClassLoader();
            VsmMonth start = source.readParcelable(loader);
            VsmMonth end = source.readParcelable(loader);
            VsmMonth openAt = source.readParcelable(loader);
            DateValidator validator = source.readParcelable(loader);
            return new VsmCalendarConstraints(start, end, openAt, validator);
        }

        @Override
        public VsmCalendarConstraints[] newArray(int size) {
            return new VsmCalendarConstraints[size];
        }
    };

    public static final class Builder {
        /**
         * Months are zero-based, so the defaults are January 1900 and December 2100.
         */
        private VsmMonth start = VsmMonth.of(1900, 0);
        private VsmMonth end = VsmMonth.of(2100, 11);
        /**
         * Null means no opening day was set; build() then opens at today's month.
         */
        private Long openAt;
        /**
         * Spans Long.MIN_VALUE to Long.MAX_VALUE, so by default every day is valid.
         */
        private DateValidator validator = VsmDateValidatorPointForward.from(Long.MIN_VALUE);

        public Builder setStart(long start) {
            // canonicalDay keeps the local calendar day: an instant at 23:30 local time on 31
            // March starts the range at March, even if that instant is already in April in UTC.
            this.start = VsmMonth.create(VsmDates.canonicalDay(start));
            return this;
        }

        public Builder setEnd(long end) {
            this.end = VsmMonth.create(VsmDates.canonicalDay(end));
            return this;
        }

        public Builder setOpenAt(long openAt) {
            // Kept raw and turned into a month only in build(), so the clamp there uses whatever
            // start and end are set last.
            this.openAt = openAt;
            return this;
        }

        public Builder setValidator(DateValidator validator) {
            this.validator = validator;
            return this;
        }

        public Builder setDateValidator(DateValidator validator) {
            return setValidator(validator);
        }

        public VsmCalendarConstraints build() {
            // Example: start March 2024, end June 2024 and an openAt in August 2024 open at June.
            // With no openAt and today in January 2024, the calendar opens at March.
            VsmMonth open = VsmMonth.create(openAt != null ? VsmDates.canonicalDay(openAt) : VsmDates.today());
            if (open.compareTo(start) < 0) open = start;
            if (open.compareTo(end) > 0) open = end;
            return new VsmCalendarConstraints(start, end, open, validator);
        }
    }
}
