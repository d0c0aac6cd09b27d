/*
 * Wraps the view tree inflated from R.layout.fragment_reserve_charging_confirm, whose
 * RelativeLayout root must hold a confirm button, a NestedScrollView and seven text views. Both
 * inflate overloads end in bind. bind looks up the nine ids in a fixed order and either returns a
 * binding with every field set or throws naming the first id not found.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentReserveChargingConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * nsvTop is a NestedScrollView found by id somewhere inside the root. It is not the root, which
   * is the RelativeLayout held in rootView.
   */
  @NonNull
  public final NestedScrollView nsvTop;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvReserveCode;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVinCode;

  /**
   * After nsvTop, the seven TextView arguments share a type, so swapping two still compiles but
   * binds the wrong text views. Keep the order in step with bind.
   */
  private FragmentReserveChargingConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull NestedScrollView nsvTop,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvNote, @NonNull TextView tvPower, @NonNull TextView tvReserveCode,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVinCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.nsvTop = nsvTop;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvNote = tvNote;
    this.tvPower = tvPower;
    this.tvReserveCode = tvReserveCode;
    this.tvVehicleName = tvVehicleName;
    this.tvVinCode = tvVinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveChargingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveChargingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's LayoutParams; attachToRoot false keeps the return value the
    // layout root that bind expects. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_reserve_charging_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveChargingConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this label with id set to the id that failed, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.nsv_top;
      NestedScrollView nsvTop = ViewBindings.findChildViewById(rootView, id);
      if (nsvTop == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_reserve_code;
      TextView tvReserveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCode == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        // Example: tv_vin_code is the last lookup, so if it alone is missing, all eight earlier
        // views were found and id holds R.id.tv_vin_code.
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentReserveChargingConfirmBinding((RelativeLayout) rootView, btnConfirm, nsvTop,
          tvAddressDetails, tvAddressTitle, tvNote, tvPower, tvReserveCode, tvVehicleName,
          tvVinCode);
    }
    // getResourceName gives the package:id/entry form, so the message for the example above ends
    // in id/tv_vin_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
