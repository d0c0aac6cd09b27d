/*
 * Binds the fragment_voucher_policy_dialog layout to a typed object holding its root, a button, a
 * policy list and two text views. bind looks the four children up by id in a fixed order and stops
 * at the first one missing, throwing with its resource name, so a returned binding always has
 * every field set.
 */
package com.selnozo.companion.promotionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotionkit.R;

public final class FragmentVoucherPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final RecyclerView rcvPolicy;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentVoucherPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull RecyclerView rcvPolicy,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rcvPolicy = rcvPolicy;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params; the manual addView below needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentVoucherPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voucher_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a search fails id names the view that
    // was not found.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // For example, if rcv_policy is absent, btnOk has already been found, tvLink and tvTitle are
      // never searched, and the message names rcv_policy.
      id = R.id.rcv_policy;
      RecyclerView rcvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rcvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new FragmentVoucherPolicyDialogBinding((LinearLayout) rootView, btnOk, rcvPolicy,
          tvLink, tvTitle);
    }
    // Reached only through a break from one of the four lookups; getResourceName turns the id left
    // in id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
