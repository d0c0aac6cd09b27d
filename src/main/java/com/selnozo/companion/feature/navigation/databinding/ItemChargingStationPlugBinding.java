/*
 * Binds the item_charging_station_plug layout, a FrameLayout root with two text views, tv_status
 * and tv_watt, found by id. Both inflate overloads pass the new root to bind, which returns a
 * holder of final references or throws naming the first missing id; only the three-argument form
 * can attach the root to a parent.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class ItemChargingStationPlugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizeTextView tvStatus;

  /**
   * Plain TextView, unlike tvStatus, which is a LocalizeTextView.
   */
  @NonNull
  public final TextView tvWatt;

  private ItemChargingStationPlugBinding(@NonNull FrameLayout rootView,
      @NonNull LocalizeTextView tvStatus, @NonNull TextView tvWatt) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvWatt = tvWatt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingStationPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingStationPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_charging_station_plug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingStationPlugBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first view that is missing.
    int id;
    // tv_status is looked up first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.tv_status;
      LocalizeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_watt;
      TextView tvWatt = ViewBindings.findChildViewById(rootView, id);
      if (tvWatt == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed.
      return new ItemChargingStationPlugBinding((FrameLayout) rootView, tvStatus, tvWatt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
