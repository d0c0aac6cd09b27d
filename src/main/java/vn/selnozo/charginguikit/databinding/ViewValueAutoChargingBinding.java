/*
 * Binds the view_value_auto_charging layout, inflated into a caller's parent, to two required
 * TextViews for a unit and a value. inflate attaches the layout's views to parent and binds parent
 * itself, so getRoot returns the parent the caller passed in.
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

public final class ViewValueAutoChargingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  private ViewValueAutoChargingBinding(@NonNull View rootView, @NonNull TextView unitText,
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
  public static ViewValueAutoChargingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here because the views are merged into parent, and bind must search it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_value_auto_charging, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewValueAutoChargingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // tv_unit is checked before tv_value, so if both are missing, the message names tv_unit.
      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewValueAutoChargingBinding(rootView, unitText, valueText);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
