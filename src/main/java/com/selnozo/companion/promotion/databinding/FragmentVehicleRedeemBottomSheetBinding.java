/*
 * Wraps the inflated layout of a vehicle redemption bottom sheet, rooted in a NestedScrollView,
 * and exposes fifteen children as typed fields, among them a redeem text, vehicle name and code
 * texts, point and money totals, an error text and a point list. The two inflate overloads create
 * the tree and hand it to bind; bind may also be given an existing root. bind searches for each
 * child by id in a fixed order and builds the binding only when all fifteen are present; otherwise
 * it throws, naming the first missing id. No state is held beyond the view references.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotion.R;

public final class FragmentVehicleRedeemBottomSheetBinding implements ViewBinding {
  /**
   * Root of the sheet, returned by getRoot and typed to match the cast made at the end of bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnRedeem;

  @NonNull
  public final AppCompatImageView imvCarLogo;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llInfoVehicle;

  @NonNull
  public final LinearLayout llList;

  /**
   * Typed as a plain RecyclerView rather than the BaseRecyclerView used by other bindings in this
   * package, so only RecyclerView members are reachable through this field.
   */
  @NonNull
  public final RecyclerView rcvPointRedeem;

  @NonNull
  public final AppCompatTextView tvDesPoint;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTotalPointRedeem;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVinCode;

  /**
   * Declared as a plain View, so the lookup in bind accepts any view type carrying that id, and
   * callers get only View members.
   */
  @NonNull
  public final View viewFirst;

  /**
   * Takes all sixteen references in field order; being private, it is called only from bind, after
   * every lookup has succeeded.
   */
  private FragmentVehicleRedeemBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnRedeem, @NonNull AppCompatImageView imvCarLogo,
      @NonNull ImageView ivBar, @NonNull LinearLayout llDes, @NonNull LinearLayout llInfoVehicle,
      @NonNull LinearLayout llList, @NonNull RecyclerView rcvPointRedeem,
      @NonNull AppCompatTextView tvDesPoint, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvTotalPointRedeem, @NonNull AppCompatTextView tvVehicleName,
      @NonNull AppCompatTextView tvVinCode, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.imvCarLogo = imvCarLogo;
    this.ivBar = ivBar;
    this.llDes = llDes;
    this.llInfoVehicle = llInfoVehicle;
    this.llList = llList;
    this.rcvPointRedeem = rcvPointRedeem;
    this.tvDesPoint = tvDesPoint;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalPointRedeem = tvTotalPointRedeem;
    this.tvVehicleName = tvVehicleName;
    this.tvVinCode = tvVinCode;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleRedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleRedeemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the root is added below,
    // which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_redeem_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleRedeemBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the fifteen searches, so whichever break is taken leaves it
    // on the view that failed.
    missingId: {
      id = R.id.btn_redeem;
      AppCompatTextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.imv_car_logo;
      AppCompatImageView imvCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvCarLogo == null) {
        break missingId;
      }

      id = R.id.iv_bar;
      ImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_info_vehicle;
      LinearLayout llInfoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llInfoVehicle == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rcv_point_redeem;
      RecyclerView rcvPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rcvPointRedeem == null) {
        break missingId;
      }

      id = R.id.tv_des_point;
      AppCompatTextView tvDesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPoint == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_point_redeem;
      AppCompatTextView tvTotalPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointRedeem == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      // Last of the fifteen searches; passing it means every required view exists and the binding
      // can be built.
      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only now, so a root of another type throws
      // ClassCastException after all fifteen lookups.
      return new FragmentVehicleRedeemBottomSheetBinding((NestedScrollView) rootView, btnRedeem,
          imvCarLogo, ivBar, llDes, llInfoVehicle, llList, rcvPointRedeem, tvDesPoint, tvError,
          tvTitle, tvTotalMoney, tvTotalPointRedeem, tvVehicleName, tvVinCode, viewFirst);
    }
    // If both tv_error and tv_vin_code are missing, the search stops at tv_error, the ninth
    // lookup, and only its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
