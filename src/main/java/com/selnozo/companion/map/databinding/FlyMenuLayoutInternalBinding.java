/*
 * Binds the fly_menu_layout_internal layout, whose four image buttons are inflated directly into a
 * caller-supplied parent that then acts as the binding's root. inflate requires that parent, lets
 * the inflater attach the children to it, and calls bind on the parent. bind finds the four views
 * in order under the root, either returning a binding with all of them set or throwing a
 * NullPointerException naming the first id not found.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class FlyMenuLayoutInternalBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view bind received, so getRoot returns the
   * caller's container and not a view declared in this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnCenterDevice;

  @NonNull
  public final AppCompatImageView btnCenterVehicle;

  @NonNull
  public final AppCompatImageView btnScanQr;

  @NonNull
  public final AppCompatImageView btnVehicleHistory;

  private FlyMenuLayoutInternalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnCenterDevice, @NonNull AppCompatImageView btnCenterVehicle,
      @NonNull AppCompatImageView btnScanQr, @NonNull AppCompatImageView btnVehicleHistory) {
    this.rootView = rootView;
    this.btnCenterDevice = btnCenterDevice;
    this.btnCenterVehicle = btnCenterVehicle;
    this.btnScanQr = btnScanQr;
    this.btnVehicleHistory = btnVehicleHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyMenuLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout's children would have nowhere to go and bind would have no root,
    // so a null parent is rejected immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to parent. Its return value is not needed
    // because bind is run on parent itself.
    inflater.inflate(R.layout.fly_menu_layout_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static FlyMenuLayoutInternalBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The search stops at the first missing button. With btn_center_device present and
    // btn_center_vehicle absent, the message names btn_center_vehicle, and btn_scan_qr and
    // btn_vehicle_history are never looked up.
    missingId: {
      id = R.id.btn_center_device;
      AppCompatImageView btnCenterDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterDevice == null) {
        break missingId;
      }

      id = R.id.btn_center_vehicle;
      AppCompatImageView btnCenterVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterVehicle == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      AppCompatImageView btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btn_vehicle_history;
      AppCompatImageView btnVehicleHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicleHistory == null) {
        break missingId;
      }

      // No cast is applied here, because the root is kept as a plain View and may be any container
      // the caller inflated into.
      return new FlyMenuLayoutInternalBinding(rootView, btnCenterDevice, btnCenterVehicle, btnScanQr,
          btnVehicleHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
