/*
 * Wraps the book charging station activity layout, a ConstraintLayout root with one
 * FragmentContainerView child. Both inflate overloads inflate without attaching, add the root to
 * parent only when attachToParent is true, and then delegate to bind. bind can also be called on a
 * view inflated elsewhere, and it throws NullPointerException when the container id is not found.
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

public final class ActivityBookChargingStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bookChargingStationNavHost;

  private ActivityBookChargingStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bookChargingStationNavHost) {
    this.rootView = rootView;
    this.bookChargingStationNavHost = bookChargingStationNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters
    // without attaching. The addView below does the attaching, so a null parent must come with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_book_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookChargingStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_charging_station_nav_host;
      FragmentContainerView bookChargingStationNavHost = ViewBindings.findChildViewById(rootView, id);
      if (bookChargingStationNavHost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ActivityBookChargingStationBinding((ConstraintLayout) rootView,
          bookChargingStationNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
