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

/**
 * Binding for fragment_referral_register_vehicle_info. Two fields use project widgets
 * (CustomEditTextItem and HeaderView), so the layout must declare those exact classes under their
 * ids.
 */
public final class FragmentReferralRegisterVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final CustomEditTextItem userInfoInput;

  @NonNull
  public final ImageView showBottomImage;

  @NonNull
  public final RelativeLayout vehicleIdCardLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView referralTitleText;

  @NonNull
  public final HeaderView vehicleTitleHeader;

  private FragmentReferralRegisterVehicleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView backButton, @NonNull AppCompatTextView nextButton,
      @NonNull CustomEditTextItem userInfoInput, @NonNull ImageView showBottomImage,
      @NonNull RelativeLayout vehicleIdCardLayout, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView referralTitleText, @NonNull HeaderView vehicleTitleHeader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.userInfoInput = userInfoInput;
    this.showBottomImage = showBottomImage;
    this.vehicleIdCardLayout = vehicleIdCardLayout;
    this.errorText = errorText;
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
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRegisterVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching happens afterwards, and only if
    // requested.
    View root = inflater.inflate(R.layout.fragment_referral_register_vehicle_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralRegisterVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent view, leaving id set for the message below.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.edt_user_info;
      // The declared type is checked on assignment. A view of another class under edt_user_info
      // throws ClassCastException before reaching the null check.
      CustomEditTextItem userInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInput == null) {
        break missingId;
      }

      id = R.id.img_show_vehicle_bottom;
      ImageView showBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (showBottomImage == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_id_card;
      RelativeLayout vehicleIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIdCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_ref_register_vehicle_title;
      AppCompatTextView referralTitleText = ViewBindings.findChildViewById(rootView, id);
      if (referralTitleText == null) {
        break missingId;
      }

      // Bound as HeaderView. FragmentRegisterReceiveOtpBinding binds the same id with the same
      // type, and each lookup stays within its own root.
      id = R.id.tv_register_vehicle_title;
      HeaderView vehicleTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleHeader == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentReferralRegisterVehicleInfoBinding((RelativeLayout) rootView, backButton,
          nextButton, userInfoInput, showBottomImage, vehicleIdCardLayout, errorText,
          referralTitleText, vehicleTitleHeader);
    }
    // For example: "Missing required view with ID: com.selnozo.companion.shopping:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
