/*
 * Gives typed, non-null access to the views of the fragment_register_receive_otp layout: back and
 * receive buttons, a CardView, a RecyclerView, a support text and a HeaderView under a
 * RelativeLayout root. Either inflate overload creates the tree and calls bind. bind searches for
 * the six child ids in a fixed order and passes them to the private constructor, or throws for the
 * first id it cannot find.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.shopping.R;

public final class FragmentRegisterReceiveOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnReceiveOtp;

  @NonNull
  public final CardView cardView;

  /**
   * Bound from R.id.rcv_method; the RecyclerView needs its adapter and layout manager set by the
   * caller after binding.
   */
  @NonNull
  public final RecyclerView methodList;

  /**
   * Its id, tvReferralOTPSupport, is camelCase, unlike the snake_case ids around it, so search by
   * that exact spelling.
   */
  @NonNull
  public final AppCompatTextView tvReferralOTPSupport;

  /**
   * Bound from R.id.tv_register_vehicle_title, the same id used for the header in the vehicle-info
   * binding.
   */
  @NonNull
  public final HeaderView titleHeader;

  private FragmentRegisterReceiveOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnReceiveOtp,
      @NonNull CardView cardView, @NonNull RecyclerView methodList,
      @NonNull AppCompatTextView tvReferralOTPSupport, @NonNull HeaderView titleHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReceiveOtp = btnReceiveOtp;
    this.cardView = cardView;
    this.methodList = methodList;
    this.tvReferralOTPSupport = tvReferralOTPSupport;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterReceiveOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterReceiveOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below with addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_receive_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterReceiveOtpBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so when a break exits this block it reports the first
    // missing view rather than all of them.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_receive_otp;
      AppCompatTextView btnReceiveOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveOtp == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rcv_method;
      RecyclerView methodList = ViewBindings.findChildViewById(rootView, id);
      if (methodList == null) {
        break missingId;
      }

      id = R.id.tvReferralOTPSupport;
      AppCompatTextView tvReferralOTPSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralOTPSupport == null) {
        break missingId;
      }

      id = R.id.tv_register_vehicle_title;
      HeaderView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new FragmentRegisterReceiveOtpBinding((RelativeLayout) rootView, btnBack,
          btnReceiveOtp, cardView, methodList, tvReferralOTPSupport, titleHeader);
    }
    // Example: "Missing required view with ID: com.selnozo.companion.shopping:id/rcv_method".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
