/*
 * RecyclerView adapter for paging through the constraint range one year per page. Each page holds
 * a four-column GridView backed by a VsmYearAdapter that shows that year's twelve months. The
 * constructor rejects a current month outside the start..end range. Rebinding a page that already
 * shows the same year only restyles the selection, and any other bind installs a fresh month
 * adapter.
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

class VsmYearsPagerAdapter extends RecyclerView.Adapter<VsmYearsPagerAdapter.ViewHolder> {
    private final VsmCalendarConstraints constraints;
    private final Context context;
    private final VsmDateSelector dateSelector;
    private final VsmCalendar.OnItemClickListener itemClickListener;

    VsmYearsPagerAdapter(Context context,
                              VsmDateSelector dateSelector,
                              VsmCalendarConstraints constraints,
                              VsmCalendar.OnItemClickListener itemClickListener) {
        VsmMonth firstPage = constraints.getStart();
        VsmMonth lastPage = constraints.getEnd();
        VsmMonth currentPage = constraints.getCurrent();
        // The range check applies only when a current month is given.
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
        // Adding 12·position months to the start moves the year forward by `position`. For
        // example, position 3 adds 36 months, which is three years, so each page id is its
        // distinct year.
        return constraints.getStart().plusMonths(position * 12).year;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(constraints.getStart().plusMonths(position * 12).year,
                dateSelector,
                constraints,
                itemClickListener);
    }

    @Override
    public int getItemCount() {
        // One page per year in the range.
        return constraints.getYearCount();
    }

    VsmMonth getPageMonth(int position) {
        // Each page is keyed by the January of its year, and getPositionForMonth below inverts
        // this mapping.
        return VsmMonth.of(constraints.getStart().year + position, 0);
    }

    CharSequence getPageTitle(int position) {
        int year = getPageMonth(position).year;
        return String.valueOf(year);
    }

    int getPositionForMonth(VsmMonth month) {
        // Any month of a year maps to that year's page. For example, start year 5 and year 8 give
        // position 3.
        return month.year - constraints.getStart().year;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GridView gridView;

        ViewHolder(View itemView, VsmCalendar.OnItemClickListener onItemClickListener) {
            super(itemView);
            gridView = (GridView) itemView.findViewById(R.id.year_grid);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) gridView.getLayoutParams();
            // Sizes the grid for three rows plus margins, which fits twelve months in 4 columns.
            params.height = itemView.getResources().getDimensionPixelSize(R.dimen.vsm_calendar_year_height) * 3 +
                    itemView.getResources().getDimensionPixelOffset(R.dimen.vsm_calendar_year_margin) * 2 +
                    itemView.getResources().getDimensionPixelOffset(R.dimen.vsm_calendar_days_of_week_margin_bottom);
        }

        void bind(int year,
                  VsmDateSelector dateSelector,
                  VsmCalendarConstraints constraints,
                  VsmCalendar.OnItemClickListener itemClickListener) {
            GridView gridView = (GridView) itemView.findViewById(R.id.year_grid);
            // The same year means only the selection can differ, so the existing adapter restyles
            // its children in place instead of being rebuilt.
            if (gridView.getAdapter() != null && year == ((VsmYearAdapter) gridView.getAdapter()).year) {
                gridView.invalidate();
                ((VsmYearAdapter) gridView.getAdapter()).updateSelectedItems(gridView);
            } else {
                VsmYearAdapter adapter = new VsmYearAdapter(gridView.getContext(), year, dateSelector, constraints, itemClickListener);
                gridView.setNumColumns(4);  //每行显示4个月份
                gridView.setAdapter(adapter);
            }
        }
    }


}
