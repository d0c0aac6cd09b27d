/*
 * Binds the view_value_battery_leasing layout to a required unit TextView and a required value
 * TextView. The layout is inflated into the caller's parent, and parent itself becomes the binding
 * root that bind searches, so no separate root view is created.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ViewValueBatteryLeasingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  private ViewValueBatteryLeasingBinding(@NonNull View rootView, @NonNull TextView unitText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValueBatteryLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is rejected at run time because @NonNull is not enforced, and the merged views need a
    // parent to live in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent and returns parent, which is why its result is
    // ignored.
    inflater.inflate(R.layout.view_value_battery_leasing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValueBatteryLeasingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // This is reached only if tv_unit was found. A missing tv_value leaves id set to
      // R.id.tv_value for the error.
      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewValueBatteryLeasingBinding(rootView, unitText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
