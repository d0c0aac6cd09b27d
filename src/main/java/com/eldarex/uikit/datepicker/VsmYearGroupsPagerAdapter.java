/*
 * RecyclerView adapter for paging through the constraint range twelve years per page. Page k
 * starts at the start year plus 12·k. Each page holds a four-column GridView backed by a
 * VsmYearGroupAdapter. The constructor rejects a current month outside the start..end range.
 * Rebinding a page that already shows the same first year only restyles the selection, and any
 * other bind installs a fresh grid adapter.
 */
package com.eldarex.uikit.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarex.uikit.R;

class VsmYearGroupsPagerAdapter extends RecyclerView.Adapter<VsmYearGroupsPagerAdapter.ViewHolder> {
    private final VsmCalendarConstraints constraints;
    private final int monthsPerPage = 12; //每页12个年份
    private final Context context;
    private final VsmDateSelector dateSelector;
    private final VsmCalendar.OnItemClickListener itemClickListener;

    VsmYearGroupsPagerAdapter(Context context,
                              VsmDateSelector dateSelector,
                              VsmCalendarConstraints constraints,
                              VsmCalendar.OnItemClickListener itemClickListener) {
        VsmMonth firstPage = constraints.getStart();
        VsmMonth lastPage = constraints.getEnd();
        VsmMonth currentPage = constraints.getCurrent();
        // The range check applies only when a current month is given, and a null current month
        // passes.
        if (currentPage != null) {
            if (firstPage.compareTo(currentPage) > 0) {
                throw new IllegalArgumentException(
                        "firstPage cannot be after currentPage");
            }
            if (currentPage.compareTo(lastPage) > 0) {
                throw new IllegalArgumentException(
                        "currentPage cannot be after lastPage");
            }
        }

        this.context = context;
        this.constraints = constraints;
        this.dateSelector = dateSelector;
        this.itemClickListener = itemClickListener;

        // Stable ids are valid because getItemId returns each page's distinct first year.
        setHasStableIds(true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.vsm_calendar_year_grid, viewGroup, /*attachToRoot=*/false);

        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public long getItemId(int position) {
        // 本页起始年份
        return constraints.getStart().year + position * 12L;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(constraints.getStart().year + position * 12,
                dateSelector,
                constraints,
                itemClickListener);
    }

    @Override
    public int getItemCount() {
        // Rounds up so that a partial last page exists. For example, a year count of 25 gives
        // 25/12.0 ≈ 2.08, which becomes 3 pages, and the last page holds one year.
        return (int) Math.ceil((double) constraints.getYearCount() / 12);
    }

    VsmMonth getPageMonth(int position) {
        return VsmMonth.of(constraints.getStart().year + position * 12, 0);
    }

    CharSequence getPageTitle(int position) {
        int start = constraints.getStart().year + position * 12;
        // The last page is clipped to the end year, so the title can read, for example, "29 - 30"
        // instead of running past the range.
        int end = Math.min(constraints.getEnd().year, start + 11);

        return String.format("%s - %s", start, end);
    }

    int getPositionForMonth(VsmMonth month) {
        // Uses integer division. With start year 5, year 29 gives 24/12 = 2. A year just before
        // the start, such as 4, gives -1/12 = 0 because Java truncates toward zero.
        return (month.year - constraints.getStart().year) / 12;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GridView gridView;

        ViewHolder(View itemView, VsmCalendar.OnItemClickListener onItemClickListener) {
            super(itemView);
            gridView = (GridView) itemView.findViewById(R.id.year_grid);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) gridView.getLayoutParams();
            // Sizes the grid for three rows of year cells plus two inner margins and a bottom
            // margin, which fits 12 cells in 4 columns.
            params.height = itemView.getResources().getDimensionPixelSize(R.dimen.vsm_calendar_year_height) * 3 +
                    itemView.getResources().getDimensionPixelOffset(R.dimen.vsm_calendar_year_margin) * 2 +
                    itemView.getResources().getDimensionPixelOffset(R.dimen.vsm_calendar_days_of_week_margin_bottom);
        }

        void bind(int year,
                  VsmDateSelector dateSelector,
                  VsmCalendarConstraints constraints,
                  VsmCalendar.OnItemClickListener itemClickListener) {
            GridView gridView = (GridView) itemView.findViewById(R.id.year_grid);
            // The same first year means only the selection can differ, so the existing adapter
            // restyles its children in place instead of being rebuilt.
            if (gridView.getAdapter() != null && year == ((VsmYearGroupAdapter) gridView.getAdapter()).year) {
                gridView.invalidate();
                ((VsmYearGroupAdapter) gridView.getAdapter()).updateSelectedItems(gridView);
            } else {
                VsmYearGroupAdapter adapter = new VsmYearGroupAdapter(gridView.getContext(), year, dateSelector, constraints, itemClickListener);
                gridView.setNumColumns(4);  //每行显示4个年份
                gridView.setAdapter(adapter);
            }
        }
    }


}
