/*
 * Binds a bottom sheet whose FrameLayout root holds one BaseRecyclerView of vehicles. The inflate
 * overloads create the layout, optionally add it to a parent, then pass the new root to bind. bind
 * fails with a NullPointerException naming rcv_vehicle if that child is absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class VehicleComplaintBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvVehicle;

  private VehicleComplaintBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView rcvVehicle) {
    this.rootView = rootView;
    this.rcvVehicle = rcvVehicle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleComplaintBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. The root gets no layout params from a parent, and the caller
    // decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleComplaintBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.vehicle_complaint_bottom_sheet, parent, false);
    // Attachment is done by hand here. attachToParent true therefore requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleComplaintBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_vehicle;
      BaseRecyclerView rcvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvVehicle == null) {
        break missingId;
      }

      return new VehicleComplaintBottomSheetBinding((FrameLayout) rootView, rcvVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
