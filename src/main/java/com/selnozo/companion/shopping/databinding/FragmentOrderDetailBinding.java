/*
 * Binds the order-detail layout's nineteen child views and its LinearLayout root to typed public
 * fields. The inflate methods build the hierarchy from fragment_order_detail and pass it to bind;
 * bind may also be called with a hierarchy that is already inflated. bind looks up every child in
 * a fixed order. It builds the binding only when all of them exist, and otherwise throws a
 * NullPointerException carrying the resource name of the first id not found. Ids mix camel case
 * and snake case, so the field names do not always match the layout ids. Each field is final and
 * assigned once through the private constructor.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  /**
   * The object getRoot hands back; bind casts the root to LinearLayout only once all nineteen
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imBgVehicleMarket and vehicleImage are AppCompatImageView, while the other images are plain
   * ImageView. If a view's class changes in the layout, the field type here must still accept it,
   * or the assignment of the generic lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imBgVehicleMarket;

  @NonNull
  public final ImageView imgExteriorColor;

  @NonNull
  public final ImageView imgInteriorColor;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBatteryServicePrice;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rcvOrderDetail;

  @NonNull
  public final TextView tvBatteryServicePrice;

  @NonNull
  public final TextView tvBatteryServiceType;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvExteriorColor;

  @NonNull
  public final TextView tvInteriorColor;

  @NonNull
  public final TextView tvListedPrice;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final AppCompatImageView vehicleImage;

  @NonNull
  public final LinearLayout viewPaidInfo;

  /**
   * Argument order must match the call in bind. Many parameters are TextView, so swapping two of
   * them still compiles but puts the wrong view behind a field.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imBgVehicleMarket, @NonNull ImageView imgExteriorColor,
      @NonNull ImageView imgInteriorColor, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBatteryServicePrice, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rcvOrderDetail, @NonNull TextView tvBatteryServicePrice,
      @NonNull TextView tvBatteryServiceType, @NonNull TextView tvEdition,
      @NonNull TextView tvExteriorColor, @NonNull TextView tvInteriorColor,
      @NonNull TextView tvListedPrice, @NonNull TextView tvPaid, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalPay, @NonNull TextView tvVehicleName,
      @NonNull AppCompatImageView vehicleImage, @NonNull LinearLayout viewPaidInfo) {
    this.rootView = rootView;
    this.imBgVehicleMarket = imBgVehicleMarket;
    this.imgExteriorColor = imgExteriorColor;
    this.imgInteriorColor = imgInteriorColor;
    this.ivStatus = ivStatus;
    this.llBatteryServicePrice = llBatteryServicePrice;
    this.llStatus = llStatus;
    this.rcvOrderDetail = rcvOrderDetail;
    this.tvBatteryServicePrice = tvBatteryServicePrice;
    this.tvBatteryServiceType = tvBatteryServiceType;
    this.tvEdition = tvEdition;
    this.tvExteriorColor = tvExteriorColor;
    this.tvInteriorColor = tvInteriorColor;
    this.tvListedPrice = tvListedPrice;
    this.tvPaid = tvPaid;
    this.tvStatus = tvStatus;
    this.tvTotalPay = tvTotalPay;
    this.tvVehicleName = tvVehicleName;
    this.vehicleImage = vehicleImage;
    this.viewPaidInfo = viewPaidInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. Adding
    // is a separate step so bind always receives the inflated root itself. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, and the first null jumps past the rest to the exception below. A
    // layout missing both tvEdition and tvPaid reports only tvEdition, and the next run then
    // reports tvPaid once tvEdition is restored.
    missingId: {
      // The field imBgVehicleMarket reads the id im_bg_vehicle_market. When editing the layout,
      // search by id, not by field name.
      id = R.id.im_bg_vehicle_market;
      AppCompatImageView imBgVehicleMarket = ViewBindings.findChildViewById(rootView, id);
      if (imBgVehicleMarket == null) {
        break missingId;
      }

      id = R.id.imgExteriorColor;
      ImageView imgExteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (imgExteriorColor == null) {
        break missingId;
      }

      id = R.id.imgInteriorColor;
      ImageView imgInteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (imgInteriorColor == null) {
        break missingId;
      }

      // The field ivStatus reads iv_status, and the snake-case ids near it
      // (ll_battery_service_price, ll_status) sit beside camel-case ones. Renaming an id here does
      // not rename the field.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_battery_service_price;
      LinearLayout llBatteryServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryServicePrice == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // findChildViewById searches the views under rootView. A view with this id outside that
      // subtree, such as in an including screen, is not found and fails the bind.
      id = R.id.rcvOrderDetail;
      RecyclerView rcvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvBatteryServicePrice;
      TextView tvBatteryServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryServicePrice == null) {
        break missingId;
      }

      id = R.id.tvBatteryServiceType;
      TextView tvBatteryServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryServiceType == null) {
        break missingId;
      }

      id = R.id.tvEdition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tvExteriorColor;
      TextView tvExteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (tvExteriorColor == null) {
        break missingId;
      }

      id = R.id.tvInteriorColor;
      TextView tvInteriorColor = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorColor == null) {
        break missingId;
      }

      id = R.id.tvListedPrice;
      TextView tvListedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListedPrice == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalPay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      AppCompatImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.viewPaidInfo;
      LinearLayout viewPaidInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPaidInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A layout whose root is not a
      // LinearLayout passes all nineteen lookups and then throws ClassCastException.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, imBgVehicleMarket,
          imgExteriorColor, imgInteriorColor, ivStatus, llBatteryServicePrice, llStatus,
          rcvOrderDetail, tvBatteryServicePrice, tvBatteryServiceType, tvEdition, tvExteriorColor,
          tvInteriorColor, tvListedPrice, tvPaid, tvStatus, tvTotalPay, tvVehicleName, vehicleImage,
          viewPaidInfo);
    }
    // getResourceName expands the numeric id into its full name. A missing status text view, for
    // example, appears in the message ending in ":id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
