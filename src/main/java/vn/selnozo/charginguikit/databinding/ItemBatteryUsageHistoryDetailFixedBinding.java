/*
 * Binds an already inflated LinearLayout row to its four TextViews: month package, odo, package
 * name and total. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing NullPointerException with that id's resource name. getRoot returns the
 * LinearLayout that was passed in.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryUsageHistoryDetailFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthPackage;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvTotal;

  private ItemBatteryUsageHistoryDetailFixedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthPackage, @NonNull TextView tvOdo, @NonNull TextView tvPackageName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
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
  public static ItemBatteryUsageHistoryDetailFixedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block is left either by the return at its end or by a break that keeps the
    // failing id in id. For example, if tv_odo is absent, the message names tv_odo even when
    // tv_total is also absent.
    missingId: {
      id = R.id.tv_month_package;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all four children
      // were found.
      return new ItemBatteryUsageHistoryDetailFixedBinding((LinearLayout) rootView, tvMonthPackage,
          tvOdo, tvPackageName, tvTotal);
    }
    // Reached only by a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
