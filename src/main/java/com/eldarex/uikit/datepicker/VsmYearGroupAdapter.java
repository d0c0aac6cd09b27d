/*
 * Supplies one page of consecutive year cells to a GridView, starting at `year` and clipped to the
 * constraint range. Each cell shows the year number and is styled by availability, selection and
 * the current year. Recycling, binding and in-place restyling follow the same pattern as the month
 * grid, but positions are offsets from the page's first year. A click reports the timeInMillis of
 * VsmMonth.of(year, 0).
 */
package com.eldarex.uikit.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.eldarex.uikit.R;

import java.util.Collection;
import java.util.List;

class VsmYearGroupAdapter extends BaseAdapter {
    final VsmCalendarConstraints constraints;
    public final Integer year;
    final int columnCount = 4;  //每行显示4个
    final int itemCount;
    final VsmDateSelector dateSelector;
    VsmCalendarStyle style;
    VsmCalendar.OnItemClickListener itemClickListener;
    private Collection selectedDays;

    VsmYearGroupAdapter(Context context,
                        Integer year,
                        VsmDateSelector dateSelector,
                        VsmCalendarConstraints constraints,
                        VsmCalendar.OnItemClickListener itemClickListener) {
        super();

        this.year = year;
        this.dateSelector = dateSelector;
        this.selectedDays = dateSelector.getSelectedDays();
        this.constraints = constraints;
        // Counts the years of this page that fall inside the range. For example, with start year
        // 5, end year 30 and page year 29: min(30, 40) - max(5, 29) + 1 = 2 cells, showing 29 and
        // 30. The pager only builds pages at start year plus a multiple of 12, so the max term
        // equals `year` there.
        this.itemCount = Math.min(constraints.getEnd().year, year + 11) -
                Math.max(constraints.getStart().year, year) + 1;
        this.style = new VsmCalendarStyle(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Integer getItem(int position) {
        // A position past itemCount gives null, which bind skips, and otherwise the result is the
        // page's first year plus the offset.
        return position >= itemCount ? null : (year + position);
    }

    @Override
    public int getCount() {
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the year shown at the position, so each cell has its own id.
        return year + position;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids hold because each id is a distinct year within the page.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vsm_calendar_year, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(position);

        return convertView;

    }

    /**
     * The parameter shadows the field. The method is true when any selected millis value falls in
     * the given year, whatever its month.
     */
    private boolean isMonthSelected(int year) {
        List<Long> itemDataSet = (List<Long>) dateSelector.getSelectedDays();
        for (Long item : itemDataSet) {
            VsmMonth month = VsmMonth.fromMillis(item);
            if (month.year == year) {
                return true;
            }
        }

        return false;
    }

    private boolean isCurrentMonth(int year) {
        VsmMonth today = VsmMonth.current();
        return today.year == year;
    }

    private boolean isMonthEnabled(int year) {
        // Availability is checked against the January millis of the year.
        return constraints.getValidator().isYearAvailable(VsmMonth.of(year, 0).timeInMillis);
    }

    /**
     * Precedence is disabled, then selected, then current year, then default, and each branch
     * resets enabled because views are recycled.
     */
    private void updateItemStyle(View view, int year) {
        if (view == null) return;

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (!isMonthEnabled(year)) {
            // 年份不合法
            view.setEnabled(false);
            style.disabledYear.apply(view, tvTitle, null);
            return;
        }

        if (isMonthSelected(year)) {
            // 年份已经被选中
            view.setEnabled(true);
            style.selectedYear.apply(view, tvTitle, null);
            return;
        }

        if (isCurrentMonth(year)) {
            // 当前年份
            view.setEnabled(true);
            style.currentYear.apply(view, tvTitle, null);
            return;
        }

        // 默认状态
        view.setEnabled(true);
        style.defaultYear.apply(view, tvTitle, null);
    }

    void updateSelectedItems(GridView view) {
        for (Long item : (Collection<Long>) selectedDays) {
            VsmMonth cur = VsmMonth.fromMillis(item);
            int y = cur.year;
            // Converts a year into a position on this page. For example, page year 24 with a
            // selected year of 27 gives position 3. Years outside 0..itemCount-1 belong to other
            // pages.
            int pos = y - year;
            if (pos < 0 || pos >= itemCount)   //不在本页的年份
                continue;

            // The child index is treated as the position, and a missing child is ignored by
            // updateItemStyle.
            View childView = view.getChildAt(pos);
            updateItemStyle(childView, y);
        }

        // 更新选中天
        if (dateSelector != null) {
            List<Long> itemDataSet = (List<Long>) dateSelector.getSelectedDays();
            for (Long item : itemDataSet) {
                VsmMonth cur = VsmMonth.fromMillis(item);
                int y = cur.year;
                int pos = y - year;
                if (pos < 0 || pos >= itemCount)   //不在本页的年份
                    continue;


                View childView = view.getChildAt(pos);
                updateItemStyle(childView, y);
            }
            // Keeps the current selection so that the next call can restyle these years if they
            // are deselected.
            selectedDays = dateSelector.getSelectedDays();
        }
    }


    class ViewHolder {
        protected View root;
        protected TextView title;

        public ViewHolder(View convertView) {
            this.root = convertView;

            title = (TextView) convertView.findViewById(R.id.tv_title);
        }

        /**
         * A year cell reports the January millis of that year.
         */
        private void onItemClick(Integer year, View view) {
            VsmMonth cur = VsmMonth.of(year, 0);
            itemClickListener.onItemClick(cur.timeInMillis);
        }


        public void bind(int position) {
            Integer y = getItem(position);
            if (y == null)    //空项
                return;

            // The lambda captures y, so a recycled cell reports the year it currently shows.
            root.setOnClickListener(view -> onItemClick(y, view));

            String text = y.toString();
            title.setText(text);

            updateItemStyle(root, y);
        }
    }
}
