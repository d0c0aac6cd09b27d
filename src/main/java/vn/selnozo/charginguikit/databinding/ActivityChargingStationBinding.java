/*
 * Binds the charging station activity layout, which has a ConstraintLayout root and one
 * FragmentContainerView child. inflate inflates the layout without attaching it, attaches it
 * afterwards only if asked, and returns bind(root). bind resolves the container and wraps it with
 * the root.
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

public final class ActivityChargingStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView chargingStationNavHost;

  private ActivityChargingStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chargingStationNavHost) {
    this.rootView = rootView;
    this.chargingStationNavHost = chargingStationNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; attaching in this call would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charging_station_nav_host;
      // A missing container makes the lookup return null. The labelled break then skips
      // construction and throws NullPointerException naming the resource.
      FragmentContainerView chargingStationNavHost = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationNavHost == null) {
        break missingId;
      }

      return new ActivityChargingStationBinding((ConstraintLayout) rootView,
          chargingStationNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
