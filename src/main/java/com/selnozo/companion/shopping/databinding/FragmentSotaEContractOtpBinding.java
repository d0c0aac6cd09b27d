/*
 * Wraps the inflated OTP-entry layout so its six child views are reachable as typed, non-null
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each required child by id and either returns a fully populated holder or
 * throws, naming the first id it could not find. The instance holds only view references and keeps
 * no other state.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.verifyPhone.OtpEditText;
import com.selnozo.companion.shopping.R;

public final class FragmentSotaEContractOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout lnCode;

  @NonNull
  public final OtpEditText otpInput;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIncorrectCode;

  @NonNull
  public final TextView tvResendCode;

  private FragmentSotaEContractOtpBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout lnCode, @NonNull OtpEditText otpInput, @NonNull TextView tvCountdown,
      @NonNull TextView tvEmail, @NonNull TextView tvIncorrectCode,
      @NonNull TextView tvResendCode) {
    this.root = root;
    this.lnCode = lnCode;
    this.otpInput = otpInput;
    this.tvCountdown = tvCountdown;
    this.tvEmail = tvEmail;
    this.tvIncorrectCode = tvIncorrectCode;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSotaEContractOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotaEContractOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // held back and done by addView below, so bind always receives the layout's own root. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sota_e_contract_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotaEContractOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so on any break id names exactly the view that
    // was absent. The order here decides what is reported: with tvEmail and tvResendCode both
    // gone, the message names tvEmail.
    missingId: {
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

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvIncorrectCode;
      TextView tvIncorrectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectCode == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here instead of a missing-view error.
      return new FragmentSotaEContractOtpBinding((RelativeLayout) rootView, lnCode, otpInput,
          tvCountdown, tvEmail, tvIncorrectCode, tvResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
