/*
 * Wraps the inflated layout of a redeem confirmation dialog, rooted in a LinearLayout, and exposes
 * seven children as typed fields: title and subtitle texts, ok and cancel texts, a checkbox and
 * two containers. Construction goes through inflate or bind; bind resolves children by id in a
 * fixed order and builds the binding only when all seven exist.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotion.R;

public final class FragmentRedeemConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  /**
   * Bound to R.id.cb rather than to an id matching the field name, so renaming that id in the
   * layout means updating the lookup in bind.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewCb;

  private FragmentRedeemConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout llOption,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewCb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkBox = checkBox;
    this.llOption = llOption;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewCb = viewCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent leads to parent.addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_redeem_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search so that a break leaves it naming the missing view; the
    // return inside the block means the throw is reached only on failure.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cb;
      LinearLayout viewCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a differently typed root
      // throws ClassCastException.
      return new FragmentRedeemConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          checkBox, llOption, tvSubTitle, tvTitle, viewCb);
    }
    // If btn_ok were missing, id would still hold R.id.btn_ok when the block is left, so the
    // message names btn_ok and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
