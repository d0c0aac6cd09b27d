/*
 * Binds fragment_appointment_confirm_cancel_dialog, whose root is a LinearLayout, to seven typed
 * children: btnNo and btnYes, the CustomEditTextItem edtInput, the llOption container, the
 * rcvReason BaseRecyclerView, and the tvSubTitle and tvTitle texts. Both inflate overloads inflate
 * the layout and finish in bind. bind can also be called on a root inflated elsewhere, and it is
 * the only caller of the private constructor. Every field is final and non-null, so a binding
 * holds only these references and never changes after it is built.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class FragmentAppointmentConfirmCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNo and btnYes share a type and are told apart only by their ids btn_no and btn_yes, so
   * swapping them in bind would still compile.
   */
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final CustomEditTextItem edtInput;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final BaseRecyclerView rcvReason;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after all seven lookups have succeeded, which is what keeps every
   * field non-null.
   */
  private FragmentAppointmentConfirmCancelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnYes,
      @NonNull CustomEditTextItem edtInput, @NonNull LinearLayout llOption,
      @NonNull BaseRecyclerView rcvReason, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtInput = edtInput;
    this.llOption = llOption;
    this.rcvReason = rcvReason;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentConfirmCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentConfirmCancelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here because with true the inflater returns the parent
    // instead of the layout root. The root is added by hand below, so bind always receives the
    // root.
    View root = inflater.inflate(R.layout.fragment_appointment_confirm_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentConfirmCancelDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Example: if only tv_sub_title is missing, the five lookups before it succeed, id is left at
    // R.id.tv_sub_title, and tv_title is never searched.
    missingId: {
      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.edtInput;
      CustomEditTextItem edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rcv_reason;
      BaseRecyclerView rcvReason = ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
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

      return new FragmentAppointmentConfirmCancelDialogBinding((LinearLayout) rootView, btnNo,
          btnYes, edtInput, llOption, rcvReason, tvSubTitle, tvTitle);
    }
    // getResourceName turns the integer id back into a name of the form package:id/entry, so the
    // message shows tv_sub_title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
