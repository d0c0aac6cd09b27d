/*
 * Binds a LinearLayout row to five TextViews: initial odo, month package, odo, package name and
 * total. It differs from the fixed and flexible row bindings only by the extra tv_initial_odo
 * lookup, which bind performs first. Lookups run in a fixed order, and the first missing id ends
 * binding with a NullPointerException that names it.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryUsageHistoryDetailOdoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInitialOdo;

  @NonNull
  public final TextView tvMonthPackage;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvTotal;

  private ItemBatteryUsageHistoryDetailOdoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInitialOdo, @NonNull TextView tvMonthPackage, @NonNull TextView tvOdo,
      @NonNull TextView tvPackageName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvInitialOdo = tvInitialOdo;
    this.tvMonthPackage = tvMonthPackage;
    this.tvOdo = tvOdo;
    this.tvPackageName = tvPackageName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryUsageHistoryDetailOdoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With tv_initial_odo checked first, a layout from the other usage-history rows, which has no
    // such view, fails on this id before any other lookup runs.
    missingId: {
      id = R.id.tv_initial_odo;
      // The search covers rootView's descendants and never returns rootView itself.
      TextView tvInitialOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialOdo == null) {
        break missingId;
      }

      id = R.id.tv_month_package;
      TextView tvMonthPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPackage == null) {
        break missingId;
      }

      id = R.id.tv_odo;
      TextView tvOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvOdo == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBatteryUsageHistoryDetailOdoBinding((LinearLayout) rootView, tvInitialOdo,
          tvMonthPackage, tvOdo, tvPackageName, tvTotal);
    }
    // id still holds the lookup that broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
