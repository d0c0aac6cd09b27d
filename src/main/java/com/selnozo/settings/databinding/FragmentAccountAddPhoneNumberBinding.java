/*
 * Holds typed references to the views of the add-phone-number layout so callers don't repeat
 * findViewById lookups. Callers either inflate the layout through inflate, which then calls bind,
 * or pass an existing view tree straight to bind. bind looks up every required child by id and
 * builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root appears twice: once as the
 * value returned by getRoot and once as the public rootContainer field.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.utils.verifyPhone.OtpEditText;
import com.selnozo.settings.R;

public final class FragmentAccountAddPhoneNumberBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract hands back the exact root type.
   */
  private final LinearLayout rootLayout;

  public final AppCompatTextView btnAreaSelect;

  public final TextView btnSendCode;

  public final CustomEditTextItem cetPhoneNumber;

  public final RelativeLayout layoutInputCode;

  public final RelativeLayout layoutInputPhone;

  public final LinearLayout lnCode;

  public final OtpEditText otpInput;

  /**
   * Not a looked-up child: bind fills it with the same rootView object it passes as rootLayout, so
   * both fields refer to one LinearLayout.
   */
  public final LinearLayout rootContainer;

  public final TextView tvCountdown;

  public final TextView tvGuideOTP;

  public final TextView tvIncorrectCode;

  public final TextView tvNotReceiveCode;

  public final TextView tvPhone;

  public final TextView tvResendCode;

  private FragmentAccountAddPhoneNumberBinding(LinearLayout rootLayout,
      AppCompatTextView btnAreaSelect, TextView btnSendCode,
      CustomEditTextItem cetPhoneNumber, RelativeLayout layoutInputCode,
      RelativeLayout layoutInputPhone, LinearLayout lnCode,
      OtpEditText otpInput, LinearLayout rootContainer,
      TextView tvCountdown, TextView tvGuideOTP,
      TextView tvIncorrectCode, TextView tvNotReceiveCode,
      TextView tvPhone, TextView tvResendCode) {
    this.rootLayout = rootLayout;
    this.btnAreaSelect = btnAreaSelect;
    this.btnSendCode = btnSendCode;
    this.cetPhoneNumber = cetPhoneNumber;
    this.layoutInputCode = layoutInputCode;
    this.layoutInputPhone = layoutInputPhone;
    this.lnCode = lnCode;
    this.otpInput = otpInput;
    this.rootContainer = rootContainer;
    this.tvCountdown = tvCountdown;
    this.tvGuideOTP = tvGuideOTP;
    this.tvIncorrectCode = tvIncorrectCode;
    this.tvNotReceiveCode = tvNotReceiveCode;
    this.tvPhone = tvPhone;
    this.tvResendCode = tvResendCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller must add getRoot() to a container itself.
   */
  public static FragmentAccountAddPhoneNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountAddPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attachment
    // is fixed to false here and done separately below. For that reason parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_account_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. So when a null check breaks out of the
   * missingId block, id still holds the id that was not found, and the code after the block can
   * report it. The lookups search beneath rootView rather than matching the root itself.
   */
  public static FragmentAccountAddPhoneNumberBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAreaSelect;
      AppCompatTextView btnAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaSelect == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cet_phone_number;
      CustomEditTextItem cetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutInputCode;
      RelativeLayout layoutInputCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCode == null) {
        break missingId;
      }

      id = R.id.layoutInputPhone;
      RelativeLayout layoutInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhone == null) {
        break missingId;
      }

      id = R.id.lnCode;
      LinearLayout lnCode = ViewBindings.findChildViewById(rootView, id);
      if (lnCode == null) {
        break missingId;
      }

      id = R.id.otpInput;
      OtpEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById only searches
      // the root's descendants. A root of any type other than LinearLayout throws
      // ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvGuideOTP;
      TextView tvGuideOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOTP == null) {
        break missingId;
      }

      id = R.id.tvIncorrectCode;
      TextView tvIncorrectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectCode == null) {
        break missingId;
      }

      id = R.id.tvNotReceiveCode;
      TextView tvNotReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups have succeeded; the same rootView is passed both
      // as the private root and as rootContainer.
      return new FragmentAccountAddPhoneNumberBinding((LinearLayout) rootView, btnAreaSelect,
          btnSendCode, cetPhoneNumber, layoutInputCode, layoutInputPhone, lnCode, otpInput,
          rootContainer, tvCountdown, tvGuideOTP, tvIncorrectCode, tvNotReceiveCode, tvPhone,
          tvResendCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // "Missing required view with ID: " followed by something like <package>:id/tvPhone. If
    // several views are absent, only the first in lookup order, starting from btnAreaSelect, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
