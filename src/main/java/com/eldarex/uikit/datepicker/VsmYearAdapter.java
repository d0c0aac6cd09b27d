/*
 * Supplies the twelve month cells of one year to a GridView. Each cell is inflated from a shared
 * layout, labelled with the locale's short month name and styled by availability, selection and
 * the current month. getView recycles cells through a ViewHolder kept in the view tag, and
 * ViewHolder.bind sets the label, the click listener and the style. updateSelectedItems restyles
 * the grid's existing children after the selection changes, without rebinding them. A click
 * reports the timeInMillis of VsmMonth.of(year, month) to the listener.
 */
package com.eldarex.uikit.datepicker;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.eldarex.uikit.R;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

class VsmYearAdapter extends BaseAdapter {
    final VsmCalendarConstraints constraints;
    public final Integer year;
    final int columnCount = 4;  //每行显示4个
    private final int monthCount = 12;
    final VsmDateSelector dateSelector;
    VsmCalendarStyle style;
    VsmCalendar.OnItemClickListener itemClickListener;
    /**
     * Snapshot of the selector's selected days. updateSelectedItems restyles the months in this
     * snapshot before replacing it, so months that have just been deselected get their normal look
     * back.
     */
    private Collection selectedDays;

    VsmYearAdapter(Context context,
                   Integer year,
                   VsmDateSelector dateSelector,
                   VsmCalendarConstraints constraints,
                   VsmCalendar.OnItemClickListener itemClickListener) {
        super();

        this.year = year;
        this.dateSelector = dateSelector;
        this.selectedDays = dateSelector.getSelectedDays();
        this.constraints = constraints;
        this.style = new VsmCalendarStyle(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public Integer getItem(int position) {
        // Positions map straight to Calendar month indexes, so 0 is January and 11 is December.
        // Any position from 12 up yields null, which bind treats as an empty cell.
        return position >= monthCount ? null : position;
    }

    @Override
    public int getCount() {
        return monthCount;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the month index shown at the position, so each cell has its own id.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids hold because ids equal positions and the count is fixed at 12.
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
     * Scans every selected millis value on each call and matches both this adapter's year and the
     * given month, so the styling cost grows with the size of the selection.
     */
    private boolean isMonthSelected(int monthOfYear) {
        List<Long> itemDataSet = (List<Long>) dateSelector.getSelectedDays();
        for (Long item : itemDataSet) {
            VsmMonth month = VsmMonth.fromMillis(item);
            if (month.year == year && month.month == monthOfYear) {
                return true;
            }
        }

        return false;
    }

    private boolean isCurrentMonth(int monthOfYear) {
        VsmMonth today = VsmMonth.current();
        return today.year == year && today.month == monthOfYear;
    }

    private boolean isMonthEnabled(int monthOfYear) {
        return constraints.getValidator().isMonthAvailable(VsmMonth.of(year, monthOfYear).timeInMillis);
    }

    /**
     * The checks run in a fixed order of precedence: disabled, then selected, then current, then
     * default. For example, a month that is both selected and current gets the selected style.
     * Each branch sets enabled explicitly because a recycled view may still carry the previous
     * state.
     */
    private void updateItemStyle(View view, int monthOfYear) {
        if (view == null) return;
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (!isMonthEnabled(monthOfYear)) {
            // 月份不合法
            view.setEnabled(false);
            style.disabledMonth.apply(view, tvTitle, null);
            return;
        }

        if (isMonthSelected(monthOfYear)) {
            // 月份已经被选中
            view.setEnabled(true);
            style.selectedMonth.apply(view, tvTitle, null);
            return;
        }

        if (isCurrentMonth(monthOfYear)) {
            // 当前月份
            view.setEnabled(true);
            style.currentMonth.apply(view, tvTitle, null);
            return;
        }

        // 默认状态
        view.setEnabled(true);
        style.defaultMonth.apply(view, tvTitle, null);
    }

    void updateSelectedItems(GridView view) {
        // The first pass runs over the previous snapshot, so months that were selected earlier are
        // re-evaluated and may revert to another style.
        for (Long item : (Collection<Long>) selectedDays) {
            VsmMonth cur = VsmMonth.fromMillis(item);
            if (cur.year != year)
                continue;

            if (cur.month < 0 || cur.month >= monthCount)   //非法月份
                continue;

            // The child index is used as the month index. This matches only while the grid's first
            // child is position 0. A null child is ignored by updateItemStyle.
            View childView = view.getChildAt(cur.month);
            updateItemStyle(childView, cur.month);
        }

        // 更新选中天
        if (dateSelector != null) {
            // The second pass runs over the current selection, so newly selected months take the
            // selected style.
            List<Long> itemDataSet = (List<Long>) dateSelector.getSelectedDays();
            for (Long item : itemDataSet) {
                VsmMonth cur = VsmMonth.fromMillis(item);
                if (cur.year != year)
                    continue;

                if (cur.month < 0 || cur.month >= monthCount)   //非法月份
                    continue;


                View childView = view.getChildAt(cur.month);
                updateItemStyle(childView, cur.month);
            }
            // Stores the current selection so that the next call can restyle these months if they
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

        private void onItemClick(Integer monthOfYear, View view) {
            VsmMonth cur = VsmMonth.of(year, monthOfYear);
            itemClickListener.onItemClick(cur.timeInMillis);
        }


        public void bind(int position) {
            Configuration config = title.getResources().getConfiguration();
            Locale curLocale = config.locale;

            Integer monthOfYear = getItem(position);
            if (monthOfYear == null)    //空项
                return;

            // The click listener is reassigned on every bind, so a recycled cell reports the month
            // it currently shows.
            ViewHolder holder = this;
            root.setOnClickListener(view -> holder.onItemClick(monthOfYear, view));

            Calendar date = VsmDates.getCalendar();
            // Only the month field is changed before the name is read. For example, monthOfYear 0
            // in an English locale gives "Jan".
            date.set(Calendar.MONTH, monthOfYear);
            String text = date.getDisplayName(Calendar.MONTH, Calendar.SHORT, curLocale);
            title.setText(text);

            updateItemStyle(root, monthOfYear);
        }
    }
}
