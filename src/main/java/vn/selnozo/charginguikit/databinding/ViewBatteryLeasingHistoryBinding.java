/*
 * Binds the view_battery_leasing_history layout, which is inflated straight into a caller's parent
 * instead of as a root of its own. inflate attaches the layout to parent, and then bind searches
 * parent for six required children: two LinearLayouts, three TextViews and an ImageView. The
 * parent becomes the binding's root, so no new view is returned. The first absent child stops
 * binding with a NullPointerException that names it.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ViewBatteryLeasingHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView odoText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final ImageView divider;

  /**
   * Only bind reaches this, and only after every child has been found, so each field is non-null.
   */
  private ViewBatteryLeasingHistoryBinding(@NonNull View rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView feeText, @NonNull TextView odoText, @NonNull TextView yearText,
      @NonNull ImageView divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.feeText = feeText;
    this.odoText = odoText;
    this.yearText = yearText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatteryLeasingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is checked at run time because @NonNull is not enforced, and bind(parent) needs a real
    // view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so the
    // children are then found under parent.
    inflater.inflate(R.layout.view_battery_leasing_history, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBatteryLeasingHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.contentView;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // R.id.rootView names a child found under the given root, not the root itself.
      id = R.id.rootView;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tvOdo;
      TextView odoText = ViewBindings.findChildViewById(rootView, id);
      if (odoText == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ViewBatteryLeasingHistoryBinding(rootView, contentLayout, rootLayout, feeText,
          odoText, yearText, divider);
    }
    // For example, when tvYear is absent, id still holds R.id.tvYear, and the message ends with
    // its full name, such as package:id/tvYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
