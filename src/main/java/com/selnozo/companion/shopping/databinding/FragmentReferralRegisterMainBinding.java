/*
 * Gives typed, non-null access to the views of the fragment_referral_register_main layout: a
 * title, three icon-and-title pairs, a start text and two dividers under a RelativeLayout root.
 * Both inflate overloads create the tree and pass it to bind. bind looks up the ten child ids in a
 * fixed order and either builds the binding through the private constructor or throws for the
 * first id it cannot find. The fields are final and public, so callers read them directly and
 * cannot swap views after binding.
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

import com.selnozo.companion.shopping.R;

public final class FragmentReferralRegisterMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id names as the dividers in the referral main binding; ids are shared constants, but each
   * lookup searches only under the root passed to bind, so the two layouts do not interfere.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * activeImage, otpImage and vehicleImage come from img_register_main_active,
   * img_register_main_otp and img_register_main_vehicle.
   */
  @NonNull
  public final ImageView activeImage;

  @NonNull
  public final ImageView otpImage;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * Bound from R.id.tv_referral_register_main_title, unlike the three section titles below, whose
   * ids start with tv_register_main_.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView activeTitleText;

  @NonNull
  public final AppCompatTextView otpTitleText;

  /**
   * Bound from R.id.tv_register_main_start.
   */
  @NonNull
  public final AppCompatTextView startText;

  @NonNull
  public final AppCompatTextView vehicleTitleText;

  private FragmentReferralRegisterMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView activeImage,
      @NonNull ImageView otpImage, @NonNull ImageView vehicleImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView activeTitleText,
      @NonNull AppCompatTextView otpTitleText, @NonNull AppCompatTextView startText,
      @NonNull AppCompatTextView vehicleTitleText) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.activeImage = activeImage;
    this.otpImage = otpImage;
    this.vehicleImage = vehicleImage;
    this.titleText = titleText;
    this.activeTitleText = activeTitleText;
    this.otpTitleText = otpTitleText;
    this.startText = startText;
    this.vehicleTitleText = vehicleTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralRegisterMainBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so a break leaves id pointing at the first view
    // that was not found, following the field order of the layout lookups.
    int id;
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_register_main_active;
      ImageView activeImage = ViewBindings.findChildViewById(rootView, id);
      if (activeImage == null) {
        break missingId;
      }

      id = R.id.img_register_main_otp;
      ImageView otpImage = ViewBindings.findChildViewById(rootView, id);
      if (otpImage == null) {
        break missingId;
      }

      id = R.id.img_register_main_vehicle;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.tv_referral_register_main_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_register_main_active_title;
      AppCompatTextView activeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (activeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_register_main_otp_title;
      AppCompatTextView otpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (otpTitleText == null) {
        break missingId;
      }

      id = R.id.tv_register_main_start;
      AppCompatTextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_register_main_vehicle_title;
      AppCompatTextView vehicleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleText == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown here after every child was found.
      return new FragmentReferralRegisterMainBinding((RelativeLayout) rootView, divider1, divider2,
          activeImage, otpImage, vehicleImage, titleText, activeTitleText, otpTitleText, startText,
          vehicleTitleText);
    }
    // If divider_1 is absent, the message ends in "com.selnozo.companion.shopping:id/divider_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
