/*
 * Binds the view_soh_degradation layout, whose views are inflated directly into the given parent,
 * which then serves as the binding's root. inflate rejects a null parent, inflates into it and
 * calls bind on that same parent. bind finds a line chart and three text views by id in a fixed
 * order. It throws a NullPointerException naming the first missing id, so a returned binding holds
 * all four views.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import vn.selnozo.charginguikit.R;

public final class ViewSohDegradationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ViewSohDegradationBinding(@NonNull View rootView, @NonNull LineChart lineChart,
      @NonNull TextView noDataText, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.noDataText = noDataText;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSohDegradationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it becomes the bound root;
    // a null parent fails here with a NullPointerException named parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent rather than a separate inflated view.
    inflater.inflate(R.layout.view_soh_degradation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSohDegradationBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_value is the last lookup, so it is reported only when the chart, no-data text and title
      // were all found.
      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns the plain View that was passed in, whatever
      // its subclass.
      return new ViewSohDegradationBinding(rootView, lineChart, noDataText, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
