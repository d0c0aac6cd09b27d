/*
 * Maps each page position to a month by adding that many months to the constraints' start;
 * getPositionForMonth does the reverse. Each page is a GridView whose DaysAdapter puts out leading
 * blank cells and then one cell per day. Each day cell is styled disabled, selected, today or
 * default, in that order of precedence, and is clickable only when the validator accepts the day.
 * The stable item id of a page is the UTC start of its month.
 */
package com.eldarex.uikit.datepicker;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One page per month between the constraints' start and end, each a grid of the month's days.
 * Tapping a day reports its UTC midnight to the listener.
 */
class VsmMonthsPagerAdapter extends RecyclerView.Adapter<VsmMonthsPagerAdapter.ViewHolder> {

    private final Context context;
    private final VsmDateSelector<?> dateSelector;
    private final VsmCalendarConstraints constraints;
    /**
     * Receives the tapped day's UTC midnight.
     */
    private final VsmCalendar.OnItemClickListener itemClickListener;
    private final VsmCalendarStyle style;

    VsmMonthsPagerAdapter(Context context,
                          VsmDateSelector<?> dateSelector,
                          VsmCalendarConstraints constraints,
                          VsmCalendar.OnItemClickListener itemClickListener) {
        this.context = context;
        this.dateSelector = dateSelector;
        this.constraints = constraints;
        this.itemClickListener = itemClickListener;
        this.style = new VsmCalendarStyle(context);
        // Stable ids need getItemId to differ for each position; a month's timeInMillis does.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Measured with all its rows: inside the pager the height would otherwise be unbounded and
        // a GridView would show one row only.
        GridView grid = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Integer.MAX_VALUE >> 2 is very large yet still fits in MeasureSpec's size bits.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        grid.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The column count is read from the first page's month, which is the start month.
        grid.setNumColumns(getPageMonth(0).daysInWeek);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        return new ViewHolder(grid);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets a new DaysAdapter, so a recycled grid draws the new month's days.
        holder.grid.setAdapter(new DaysAdapter(getPageMonth(position)));
    }

    @Override
    public long getItemId(int position) {
        return getPageMonth(position).timeInMillis;
    }

    @Override
    public int getItemCount() {
        return constraints.getMonthCount();
    }

    VsmMonth getPageMonth(int position) {
        // Position 0 is the start month: with start November 2023, position 3 is February 2024.
        return constraints.getStart().plusMonths(position);
    }

    CharSequence getPageTitle(int position) {
        // FORMAT_UTC because timeInMillis is a UTC midnight: 1 March at 00:00 UTC, formatted in a
        // zone five hours west of UTC, would read as February.
        return DateUtils.formatDateTime(context, getPageMonth(position).timeInMillis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR
                        | DateUtils.FORMAT_UTC);
    }

    int getPositionForMonth(VsmMonth month) {
        // The inverse of getPageMonth; gives a negative position for a month before the start.
        return constraints.getStart().monthsUntil(month);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final GridView grid;

        ViewHolder(GridView grid) {
            super(grid);
            this.grid = grid;
        }
    }

    private final class DaysAdapter extends BaseAdapter {
        private final VsmMonth month;

        DaysAdapter(VsmMonth month) {
            this.month = month;
        }

        @Override
        public int getCount() {
            // There are no trailing blanks: 3 leading blanks and 31 days make 34 cells.
            return month.daysFromStartOfWeekToFirstOfMonth + month.daysInMonth;
        }

        /** The day of the month in this cell, or null for a leading blank. */
        @Override
        public Integer getItem(int position) {
            // With 3 leading blanks, positions 0 to 2 give a day of 0 or less, hence null, and
            // position 3 gives day 1.
            int day = position - month.daysFromStartOfWeekToFirstOfMonth + 1;
            return day >= 1 ? day : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            // 10 dp of vertical padding on each cell.
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            cell.setPadding(0, padding, 0, padding);
            cell.setGravity(Gravity.CENTER);
            Integer dayOfMonth = getItem(position);
            // A recycled cell may still hold an old day's text, listener and background, so a
            // blank clears all three.
            if (dayOfMonth == null) {
                cell.setText(null);
                cell.setOnClickListener(null);
                cell.setBackground(null);
                return cell;
            }
            long day = month.getDay(dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            boolean valid = constraints.getValidator().isValid(day);
            // An invalid day is drawn disabled even if it is selected; after that, selected wins
            // over today.
            if (!valid) {
                style.disabledDay.apply(cell, cell, null);
            } else if (dateSelector.getSelectedDays().contains(day)) {
                style.selectedDay.apply(cell, cell, null);
            } else if (day == VsmDates.today()) {
                style.todayDay.apply(cell, cell, null);
            } else {
                style.defaultDay.apply(cell, cell, null);
            }
            // A day that can't be picked loses any listener left on a recycled cell, so tapping it
            // does nothing.
            cell.setOnClickListener(valid ? v -> itemClickListener.onItemClick(day) : null);
            return cell;
        }
    }
}
