/*
 * Declares the typed view fields of the fragment_otp data-binding layout: a code row, the OTP
 * input, and text views for the phone, countdown, incorrect-code, not-received and resend
 * messages. The static inflate methods hand the layout id to ViewDataBinding, which creates the
 * concrete binding subclass and fills these fields.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.utils.verifyPhone.OtpEditText;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnCode;

  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvIncorrectCode;

  @NonNull
  public final TextView tvNotReceiveCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResendCode;

  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnCode, OtpEditText otpInput, TextView tvCountdown, TextView tvIncorrectCode,
      TextView tvNotReceiveCode, TextView tvPhone, TextView tvResendCode) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnCode = lnCode;
    this.otpInput = otpInput;
    this.tvCountdown = tvCountdown;
    this.tvIncorrectCode = tvIncorrectCode;
    this.tvNotReceiveCode = tvNotReceiveCode;
    this.tvPhone = tvPhone;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }
}
