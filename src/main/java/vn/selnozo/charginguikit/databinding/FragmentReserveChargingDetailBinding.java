/*
 * Holds typed references to every child view of the reserve-charging detail layout so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves all fourteen children in a fixed order, and only then does the
 * private constructor run. bind also works on its own on a tree inflated elsewhere, as long as the
 * root is a RelativeLayout that holds every id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

/**
 * Only bind can create an instance, so each public field always refers to a view that was found
 * under the root.
 */
public final class FragmentReserveChargingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton imbNavigation;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final NestedScrollView nsvTop;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvChargingCode;

  @NonNull
  public final TextView tvChargingPoint;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescCancel;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVinCode;

  /**
   * Stores references without checking them, since bind calls it only after every lookup has
   * returned non-null.
   */
  private FragmentReserveChargingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageButton imbNavigation, @NonNull LinearLayout llCancel,
      @NonNull NestedScrollView nsvTop, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvChargingCode,
      @NonNull TextView tvChargingPoint, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescCancel, @NonNull TextView tvExpiredTime,
      @NonNull TextView tvStatus, @NonNull TextView tvVehicleName, @NonNull TextView tvVinCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imbNavigation = imbNavigation;
    this.llCancel = llCancel;
    this.nsvTop = nsvTop;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressTitle = tvAddressTitle;
    this.tvChargingCode = tvChargingCode;
    this.tvChargingPoint = tvChargingPoint;
    this.tvCreateTime = tvCreateTime;
    this.tvDescCancel = tvDescCancel;
    this.tvExpiredTime = tvExpiredTime;
    this.tvStatus = tvStatus;
    this.tvVehicleName = tvVehicleName;
    this.tvVinCode = tvVinCode;
  }

  /**
   * Returns the RelativeLayout that was handed to bind, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes, because it has no
   * container type to build layout params from.
   */
  @NonNull
  public static FragmentReserveChargingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveChargingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root rather than
    // the parent. The parent only supplies the type of layout params for the root.
    View root = inflater.inflate(R.layout.fragment_reserve_charging_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveChargingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. The return inside the
    // block is reached only when all fourteen lookups succeed.
    missingId: {
      // Lookup order decides what is reported. If btn_cancel and tv_vin_code were both missing,
      // the break at btn_cancel fires first and only btn_cancel is named.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imb_navigation;
      ImageButton imbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imbNavigation == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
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

      id = R.id.tv_charging_code;
      TextView tvChargingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingCode == null) {
        break missingId;
      }

      id = R.id.tv_charging_point;
      TextView tvChargingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingPoint == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc_cancel;
      TextView tvDescCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCancel == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      TextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout. Any other root type
      // fails here with ClassCastException, after all the children were already found.
      return new FragmentReserveChargingDetailBinding((RelativeLayout) rootView, btnCancel,
          imbNavigation, llCancel, nsvTop, tvAddressDetails, tvAddressTitle, tvChargingCode,
          tvChargingPoint, tvCreateTime, tvDescCancel, tvExpiredTime, tvStatus, tvVehicleName,
          tvVinCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // like id/tv_status rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
