/*
 * inflate loads group_bar_chart_view without attaching it, adds it to the parent only when asked,
 * and hands the root to bind. bind looks up six children in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names that id. Otherwise it casts the root to
 * LinearLayout and builds the binding, whose fields then all hold non-null views.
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
import com.github.mikephil.charting.charts.BarChart;
import com.selnozo.companion.feature.safetydriving.R;

/**
 * Binding for group_bar_chart_view.xml: the views its callers read, looked up by id.
 */
public final class GroupBarChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View viewRanking;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GroupBarChartViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName, @NonNull TextView tvDescription, @NonNull View viewRanking, @NonNull TextView tvScore, @NonNull BarChart barChart, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.tvDescription = tvDescription;
    this.viewRanking = viewRanking;
    this.tvScore = tvScore;
    this.barChart = barChart;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand makes this return the layout's own root rather than
    // the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.group_bar_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBarChartViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the error below names the view that was
    // missing.
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_ranking;
      // Read as a plain View, so a view of any type with this id is accepted.
      View viewRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewRanking == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GroupBarChartViewBinding((LinearLayout) rootView, tvGroupName, tvDescription, viewRanking, tvScore, barChart, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_score is absent after the first three are found, the message ends with
    // tv_score's full resource name, of the form package:id/tv_score.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
