/*
 * Wraps the views of the battery_leasing_custom_km_item_view layout in typed fields so callers
 * skip repeated lookups. inflate builds the view tree and hands its root to bind, which looks up
 * four child views by ID and fails on the first one missing. The private constructor only stores
 * what bind found. The root must be a LinearLayoutCompat, because bind casts it to that type.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

/**
 * Binding класс для battery leasing UI.
 */
public final class BatteryLeasingCustomKmItemViewBinding implements ViewBinding {
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final AppCompatTextView label;

  @NonNull public final TextView percent;

  @NonNull public final TextView unit;

  @NonNull public final TextView value;

  private BatteryLeasingCustomKmItemViewBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView label,
      @NonNull TextView percent,
      @NonNull TextView unit,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.percent = percent;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryLeasingCustomKmItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent is still used to build layout params. Attaching is then done by hand. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.battery_leasing_custom_km_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryLeasingCustomKmItemViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the missing view. For
    // example, if tv_label and tv_percent resolve but tv_unit does not, the exception message
    // names tv_unit.
    int id;
    missingId:
    {
      id = R.id.tv_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new BatteryLeasingCustomKmItemViewBinding(
          (LinearLayoutCompat) rootView, label, percent, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
