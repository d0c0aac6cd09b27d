/*
 * inflate loads group_line_chart_view without attaching it, attaches it only when attachToParent
 * is set, and passes the root to bind. bind finds six children one after another; the first one
 * missing ends the search with a NullPointerException naming its id. When all are present the root
 * is cast to LinearLayout and every field of the binding holds a non-null view.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.selnozo.companion.feature.safetydriving.R;

/**
 * Binding for group_line_chart_view.xml: the views its callers read, looked up by id.
 */
public final class GroupLineChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout viewIndicator;

  /**
   * Only bind calls this, once all six views are found.
   */
  private GroupLineChartViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName, @NonNull TextView tvDescription, @NonNull TextView tvScore, @NonNull LineChart lineChart, @NonNull TextView tvNoData, @NonNull LinearLayout viewIndicator) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvDescription = tvDescription;
    this.tvScore = tvScore;
    this.lineChart = lineChart;
    this.tvNoData = tvNoData;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLineChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned detached, and no parent
    // supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLineChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the add is done below, so the return value is always
    // the inflated root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.group_line_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLineChartViewBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the error code, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.tv_group_name;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself.
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // viewIndicator is typed LinearLayout; a view of another type with this id would fail with
      // ClassCastException at this assignment.
      LinearLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new GroupLineChartViewBinding((LinearLayout) rootView, tvGroupName, tvDescription, tvScore, lineChart, tvNoData, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only view_indicator is absent, the first five lookups succeed and the
    // message names view_indicator's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
