/*
 * Gives typed access to the views of the fragment_battery_payment_verification layout, including
 * an OtpEditText and three button-named text views. inflate inflates that layout, attaches it to
 * parent only when asked, and hands the root to bind. bind looks up each required child by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. Every field of a returned binding is non-null, and the root is always a RelativeLayout.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.verifyPhone.OtpEditText;

import vn.selnozo.charginguikit.R;

/**
 * Final with a private constructor, so instances come only from bind.
 */
public final class FragmentBatteryPaymentVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnEditInputOtp;

  @NonNull
  public final AppCompatTextView btnGenerateOtp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVerifyCode;

  /**
   * Held as an OtpEditText; the layout must declare that class under R.id.otpInput, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvOtpCode;

  private FragmentBatteryPaymentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDone, @NonNull TextView btnEditInputOtp,
      @NonNull AppCompatTextView btnGenerateOtp, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llVerifyCode,
      @NonNull OtpEditText otpInput, @NonNull TextView tvDes1, @NonNull TextView tvOtpCode) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnEditInputOtp = btnEditInputOtp;
    this.btnGenerateOtp = btnGenerateOtp;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llVerifyCode = llVerifyCode;
    this.otpInput = otpInput;
    this.tvDes1 = tvDes1;
    this.tvOtpCode = tvOtpCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryPaymentVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_battery_payment_verification, parent, false);
    // parent must be non-null when attachToParent is true; attaching happens before bind, so a
    // failed bind leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryPaymentVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_done is checked first, so when it and later views are missing, the message names
      // btn_done.
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_edit_input_otp;
      TextView btnEditInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInputOtp == null) {
        break missingId;
      }

      id = R.id.btn_generate_otp;
      AppCompatTextView btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtp == null) {
        break missingId;
      }

      // R.id.ll_bottom is also looked up by the dashboard binding, but each search covers only the
      // root it is given.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      // The R.id name must match the layout exactly, even where it mixes camel case with the
      // underscored ids around it; the field name is independent.
      id = R.id.otpInput;
      OtpEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_otp_code;
      TextView tvOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpCode == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException if the layout's outer view
      // is of another class.
      return new FragmentBatteryPaymentVerificationBinding((RelativeLayout) rootView, btnDone,
          btnEditInputOtp, btnGenerateOtp, llBottom, llTop, llVerifyCode, otpInput, tvDes1,
          tvOtpCode);
    }
    // id still holds the constant of the failed lookup, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
