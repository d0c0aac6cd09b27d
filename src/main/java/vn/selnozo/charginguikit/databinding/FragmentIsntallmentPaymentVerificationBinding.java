/*
 * Wraps the view tree inflated from R.layout.fragment_isntallment_payment_verification and keeps
 * final references to twelve required children: buttons, three LinearLayouts, an OtpEditText, a
 * nested RelativeLayout and text views. inflate inflates the layout detached, attaches it if
 * asked, and then calls bind. bind resolves each id in declaration order and either returns a
 * binding with every field set or throws naming the first missing id.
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

public final class FragmentIsntallmentPaymentVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  /**
   * Declared as AppCompatTextView while the other button fields are plain TextView. The assignment
   * in bind casts to this type, so the view at btn_generate_otp must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnGenerateOtp;

  @NonNull
  public final TextView btnNewCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvLinkHotline;

  @NonNull
  public final TextView tvOtpCode;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Arguments follow bind's lookup order. Swapping same-typed arguments, such as the LinearLayouts
   * or the TextViews, compiles but binds fields to the wrong views.
   */
  private FragmentIsntallmentPaymentVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDone, @NonNull AppCompatTextView btnGenerateOtp,
      @NonNull TextView btnNewCode, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVerifyCode, @NonNull OtpEditText otpInput,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDes1, @NonNull TextView tvLinkHotline,
      @NonNull TextView tvOtpCode, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnGenerateOtp = btnGenerateOtp;
    this.btnNewCode = btnNewCode;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llVerifyCode = llVerifyCode;
    this.otpInput = otpInput;
    this.rlTop = rlTop;
    this.tvDes1 = tvDes1;
    this.tvLinkHotline = tvLinkHotline;
    this.tvOtpCode = tvOtpCode;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsntallmentPaymentVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIsntallmentPaymentVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; with attachToRoot true, inflate would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_isntallment_payment_verification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsntallmentPaymentVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Leaving this block by break keeps in id the id whose lookup just failed, and the throw below
    // reports it.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_generate_otp;
      AppCompatTextView btnGenerateOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateOtp == null) {
        break missingId;
      }

      id = R.id.btn_new_code;
      TextView btnNewCode = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCode == null) {
        break missingId;
      }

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

      id = R.id.otpInput;
      OtpEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      // Example: otpInput is the seventh lookup. If it is absent, id is R.id.otpInput, and rl_top,
      // tv_des_1, tv_link_hotline, tv_otp_code and tv_title_top are never checked.
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_link_hotline;
      TextView tvLinkHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHotline == null) {
        break missingId;
      }

      id = R.id.tv_otp_code;
      TextView tvOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpCode == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout.
      return new FragmentIsntallmentPaymentVerificationBinding((RelativeLayout) rootView, btnDone,
          btnGenerateOtp, btnNewCode, llBottom, llTop, llVerifyCode, otpInput, rlTop, tvDes1,
          tvLinkHotline, tvOtpCode, tvTitleTop);
    }
    // getResourceName gives the package:id/entry form, so the case above reports a name ending in
    // id/otpInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
