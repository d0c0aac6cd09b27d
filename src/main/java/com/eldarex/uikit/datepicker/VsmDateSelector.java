package com.eldarex.uikit.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What the calendar has selected: one day, or a range of two days. Days are UTC midnights.
 */
public abstract class VsmDateSelector<S> implements Parcelable {

    /** The selection; null until it is complete. */
    public abstract S getSelection();

    /** The selected days, for drawing. */
    public abstract Collection<Long> getSelectedDays();

    public abstract void select(long day);

    /** Picks one day; each tap replaces it. */
    static final class Single extends VsmDateSelector<Long> {
        private Long day;

        Single(Long day) {
            this.day = day;
        }

        @Override
        public Long getSelection() {
            return day;
        }

        @Override
        public Collection<Long> getSelectedDays() {
            List<Long> days = new ArrayList<>();
            if (day != null) days.add(day);
            return days;
        }

        @Override
        public void select(long day) {
            this.day = day;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(day);
        }

        public static final Creator<Single> CREATOR = new Creator<Single>() {
            @Override
            public Single createFromParcel(Parcel source) {
                return new Single((Long) source.readValue(Long.class.getClassLoader()));
            }

            @Override
            public Single[] newArray(int size) {
                return new Single[size];
            }
        };
    }

    /**
     * Picks a range: the first tap sets the start, the second the end (or a new start when it is
     * earlier), and a third tap begins a new range.
     */
    static final class Range extends VsmDateSelector<long[]> {
        private Long start;
        private Long end;

        Range(Long start, Long end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public long[] getSelection() {
            return start != null && end != null ? new long[]{start, end} : null;
        }

        @Override
        public Collection<Long> getSelectedDays() {
            List<Long> days = new ArrayList<>();
            if (start != null) days.add(start);
            if (end != null) days.add(end);
            return days;
        }

        @Override
        public void select(long day) {
            if (start == null || end != null || day < start) {
                start = day;
                end = null;
            } else {
                end = day;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(start);
            dest.writeValue(end);
        }

        public static final Creator<Range> CREATOR = new Creator<Range>() {
            @Override
            public Range createFromParcel(Parcel source) {
                ClassLoader loader = Long.class.getClassLoader();
                return new Range((Long) source.readValue(loader), (Long) source.readValue(loader));
            }

            @Override
            public Range[] newArray(int size) {
                return new Range[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
