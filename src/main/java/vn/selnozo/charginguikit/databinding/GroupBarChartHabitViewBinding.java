/*
 * Binds the grouped bar chart view: a BarChart plus group name, total and no-data text views.
 * Unlike the fragment bindings, inflate adds the layout's content straight into a required parent
 * and binds that parent. getRoot() therefore returns the caller's own view rather than a newly
 * inflated one.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import vn.selnozo.charginguikit.R;

/**
 * rootView is typed View and never cast, so bind accepts any view that contains the four ids.
 */
public final class GroupBarChartHabitViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotal;

  private GroupBarChartHabitViewBinding(@NonNull View rootView, @NonNull BarChart barChart,
      @NonNull TextView tvGroupName, @NonNull TextView tvNoData, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.tvGroupName = tvGroupName;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBarChartHabitViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once, with the message "parent", before
    // inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new children land inside parent and the
    // call returns parent, not the inflated root.
    inflater.inflate(R.layout.group_bar_chart_habit_view, parent);
    // Binding parent means the lookups search everything under the caller's view, including
    // children it already had before inflation.
    return bind(parent);
  }

  @NonNull
  public static GroupBarChartHabitViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // No cast is needed, since the constructor takes a plain View.
      return new GroupBarChartHabitViewBinding(rootView, barChart, tvGroupName, tvNoData, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
