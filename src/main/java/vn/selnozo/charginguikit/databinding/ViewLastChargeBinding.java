/*
 * Binds the view_last_charge layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate attaches the layout's contents to parent
 * and then binds parent itself, so getRoot returns that parent, typed only as View. bind finds the
 * line chart, the no-data text and the title by id. It throws a NullPointerException naming the
 * first one missing.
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

public final class ViewLastChargeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView title;

  private ViewLastChargeBinding(@NonNull View rootView, @NonNull LineChart lineChart,
      @NonNull TextView noDataText, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.noDataText = noDataText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastChargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException named parent, because parent
    // receives the inflated views and then becomes the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so the lookups in bind search beneath parent.
    inflater.inflate(R.layout.view_last_charge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLastChargeBinding bind(@NonNull View rootView) {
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

      // No cast is applied to the root, so any View containing the three ids can be bound.
      return new ViewLastChargeBinding(rootView, lineChart, noDataText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
