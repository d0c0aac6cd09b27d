/*
 * Gives typed, non-null access to the views of the fragment_referral_register_vehicle_info layout:
 * back and next buttons, an input item, an error text, titles, a header, an image and an inner
 * card layout under a RelativeLayout root. inflate builds the tree and passes it to bind, which
 * finds the eight child ids in a fixed order and hands them to the private constructor. Two of the
 * views are custom classes from the core module, CustomEditTextItem and HeaderView, so the layout
 * must declare exactly those classes at their ids. If a view is absent, bind throws, naming the
 * first missing id.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.shopping.R;

public final class FragmentReferralRegisterVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * Bound from R.id.edt_user_info as a CustomEditTextItem; a plain edit text at that id would fail
   * the typed lookup.
   */
  @NonNull
  public final CustomEditTextItem userInfoInput;

  @NonNull
  public final ImageView imgShowVehicleBottom;

  /**
   * Bound from R.id.layout_vehicle_id_card; it is a RelativeLayout nested inside the
   * RelativeLayout root, and getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout vehicleIdCardLayout;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Bound from R.id.tv_ref_register_vehicle_title.
   */
  @NonNull
  public final AppCompatTextView referralTitleText;

  /**
   * Bound from R.id.tv_register_vehicle_title even though it is a HeaderView; the same id is bound
   * as a HeaderView in the receive-otp binding too.
   */
  @NonNull
  public final HeaderView vehicleTitleHeader;

  private FragmentReferralRegisterVehicleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull CustomEditTextItem userInfoInput, @NonNull ImageView imgShowVehicleBottom,
      @NonNull RelativeLayout vehicleIdCardLayout, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView referralTitleText, @NonNull HeaderView vehicleTitleHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.userInfoInput = userInfoInput;
    this.imgShowVehicleBottom = imgShowVehicleBottom;
    this.vehicleIdCardLayout = vehicleIdCardLayout;
    this.tvError = tvError;
    this.referralTitleText = referralTitleText;
    this.vehicleTitleHeader = vehicleTitleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralRegisterVehicleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRegisterVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the code below
    // calls addView, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_referral_register_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralRegisterVehicleInfoBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it identifies the first absent view, and the
    // thrown message names only that one.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_user_info;
      CustomEditTextItem userInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInput == null) {
        break missingId;
      }

      id = R.id.img_show_vehicle_bottom;
      ImageView imgShowVehicleBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgShowVehicleBottom == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_id_card;
      RelativeLayout vehicleIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIdCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ref_register_vehicle_title;
      AppCompatTextView referralTitleText = ViewBindings.findChildViewById(rootView, id);
      if (referralTitleText == null) {
        break missingId;
      }

      id = R.id.tv_register_vehicle_title;
      HeaderView vehicleTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleHeader == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentReferralRegisterVehicleInfoBinding((RelativeLayout) rootView, btnBack,
          btnNext, userInfoInput, imgShowVehicleBottom, vehicleIdCardLayout, tvError,
          referralTitleText, vehicleTitleHeader);
    }
    // For example: "Missing required view with ID: com.selnozo.companion.shopping:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
