/*
 * Binds the battery leasing activity layout, whose ConstraintLayout root holds one
 * FragmentContainerView. Both inflate overloads inflate the layout unattached, add it to the
 * parent only on request, and pass the root to bind. bind finds the container by id and wraps both
 * views, or throws NullPointerException naming the missing id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ActivityBatteryLeasingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView batteryLeasingNavHost;

  private ActivityBatteryLeasingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView batteryLeasingNavHost) {
    this.rootView = rootView;
    this.batteryLeasingNavHost = batteryLeasingNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryLeasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes the returned root the inflated view rather
    // than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_battery_leasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryLeasingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id holding the resource that was not found, for
    // the error message below.
    missingId: {
      id = R.id.battery_leasing_nav_host;
      FragmentContainerView batteryLeasingNavHost = ViewBindings.findChildViewById(rootView, id);
      if (batteryLeasingNavHost == null) {
        break missingId;
      }

      return new ActivityBatteryLeasingBinding((ConstraintLayout) rootView, batteryLeasingNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
