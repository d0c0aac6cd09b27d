/*
 * Binds the fragment_report_history layout and exposes six children of its LinearLayout root: a
 * filter TextView, a GroupBarChartView, a RecyclerView, two more TextViews and a ShimmerView. Both
 * inflate overloads lead to bind. bind resolves the children in order and fails on the first one
 * it cannot find.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.feature.safetydriving.R;
import com.selnozo.companion.feature.safetydriving.ui.GroupBarChartView;

public final class FragmentReportHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnFilter;

  public final GroupBarChartView groupBarChart;

  public final RecyclerView rvReportHistory;

  public final TextView tvDateRange;

  /**
   * Typed TextView, so bind throws ClassCastException if the view under view_no_data has an
   * unrelated class.
   */
  public final TextView viewNoData;

  public final ShimmerView viewShimmer;

  private FragmentReportHistoryBinding(LinearLayout rootView, TextView btnFilter,
      GroupBarChartView groupBarChart, RecyclerView rvReportHistory, TextView tvDateRange,
      TextView viewNoData, ShimmerView viewShimmer) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.groupBarChart = groupBarChart;
    this.rvReportHistory = rvReportHistory;
    this.tvDateRange = tvDateRange;
    this.viewNoData = viewNoData;
    this.viewShimmer = viewShimmer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReportHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReportHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReportHistoryBinding bind(View rootView) {
    int id;
    // Lookups run in this order: btn_filter, group_bar_chart, rv_report_history, tv_date_range,
    // view_no_data, view_shimmer. A layout missing both tv_date_range and view_shimmer reports
    // only tv_date_range, because the first break ends the search.
    missingId: {
      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.group_bar_chart;
      // The result is cast to GroupBarChartView, so that class must match the view declared under
      // group_bar_chart.
      GroupBarChartView groupBarChart = ViewBindings.findChildViewById(rootView, id);
      if (groupBarChart == null) {
        break missingId;
      }

      id = R.id.rv_report_history;
      RecyclerView rvReportHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvReportHistory == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      TextView viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = R.id.view_shimmer;
      ShimmerView viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      return new FragmentReportHistoryBinding((LinearLayout) rootView, btnFilter, groupBarChart,
          rvReportHistory, tvDateRange, viewNoData, viewShimmer);
    }
    // Reached only through a break; the message ends with the resource name of whichever id was
    // assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
