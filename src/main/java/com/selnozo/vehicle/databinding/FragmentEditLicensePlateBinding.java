/*
 * Binds the fragment_edit_license_plate layout, whose root is the core module's
 * AboveOnKeyboardLayout, to seven typed child views. inflate creates the tree detached and
 * delegates to bind. bind resolves the children one by one and stops at the first missing one, so
 * a returned binding always has every field set. Because the root type is a custom class, the XML
 * root must be that exact widget or a subclass, or the cast in bind fails.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.AboveOnKeyboardLayout;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.vehicle.R;

public final class FragmentEditLicensePlateBinding implements ViewBinding {
  /**
   * Stored with the custom AboveOnKeyboardLayout type rather than a generic ViewGroup, so getRoot
   * hands callers that type without a cast.
   */
  @NonNull
  private final AboveOnKeyboardLayout rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  /**
   * Resolved from the snake_case ID ic_verify, so an error about this view names ic_verify rather
   * than icVerify.
   */
  @NonNull
  public final ImageView icVerify;

  /**
   * The license plate input, typed as the core module's CustomEditTextItem. The view under
   * inputLicensePlate must be that class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CustomEditTextItem inputLicensePlate;

  @NonNull
  public final AppCompatTextView licensePlateDesc;

  /**
   * Typed as LinearLayoutCompat, while rlVerify below is a RelativeLayout. Each field's type must
   * match the element declared in XML under its ID.
   */
  @NonNull
  public final LinearLayoutCompat notVerifiedDesc;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final AppCompatTextView verifiedDesc;

  private FragmentEditLicensePlateBinding(@NonNull AboveOnKeyboardLayout rootView,
      @NonNull AppCompatTextView btnSend, @NonNull ImageView icVerify,
      @NonNull CustomEditTextItem inputLicensePlate, @NonNull AppCompatTextView licensePlateDesc,
      @NonNull LinearLayoutCompat notVerifiedDesc, @NonNull RelativeLayout rlVerify,
      @NonNull AppCompatTextView verifiedDesc) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.icVerify = icVerify;
    this.inputLicensePlate = inputLicensePlate;
    this.licensePlateDesc = licensePlateDesc;
    this.notVerifiedDesc = notVerifiedDesc;
    this.rlVerify = rlVerify;
    this.verifiedDesc = verifiedDesc;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the AboveOnKeyboardLayout itself; returning the
    // parent would make the cast in bind fail. Attaching is done by addView afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_edit_license_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLicensePlateBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. The first null breaks out with its ID kept in id; for
    // example, a layout missing both rlVerify and verifiedDesc reports only rlVerify.
    missingId: {
      id = R.id.btnSend;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ic_verify;
      ImageView icVerify = ViewBindings.findChildViewById(rootView, id);
      if (icVerify == null) {
        break missingId;
      }

      id = R.id.inputLicensePlate;
      CustomEditTextItem inputLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (inputLicensePlate == null) {
        break missingId;
      }

      id = R.id.licensePlateDesc;
      AppCompatTextView licensePlateDesc = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDesc == null) {
        break missingId;
      }

      id = R.id.notVerifiedDesc;
      LinearLayoutCompat notVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.rlVerify;
      RelativeLayout rlVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.verifiedDesc;
      AppCompatTextView verifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (verifiedDesc == null) {
        break missingId;
      }

      return new FragmentEditLicensePlateBinding((AboveOnKeyboardLayout) rootView, btnSend, icVerify,
          inputLicensePlate, licensePlateDesc, notVerifiedDesc, rlVerify, verifiedDesc);
    }
    // Builds the message from the resource name of the ID recorded before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
