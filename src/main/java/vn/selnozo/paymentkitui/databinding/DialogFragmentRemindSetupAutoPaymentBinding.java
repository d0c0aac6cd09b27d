/*
 * Binds the dialog_fragment_remind_setup_auto_payment layout to a holder for its ConstraintLayout
 * root and seven required child views: two text buttons, a check box, an image, two text views and
 * a LinearLayout. inflate builds the tree and passes it to bind, which resolves each child by id
 * in a fixed order. Construction happens only when all are present; otherwise bind throws naming
 * the first missing id.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class DialogFragmentRemindSetupAutoPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the layout must use that type or a subclass under
   * btn_option_1, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnOption1;

  @NonNull
  public final AppCompatTextView btnOption2;

  @NonNull
  public final AppCompatCheckBox cbAgain;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final LinearLayout viewCb;

  /**
   * Private, so instances are created only through bind, after every child has been checked for
   * null.
   */
  private DialogFragmentRemindSetupAutoPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOption1, @NonNull AppCompatTextView btnOption2,
      @NonNull AppCompatCheckBox cbAgain, @NonNull ImageView ivDes, @NonNull TextView tvDes,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull LinearLayout viewCb) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.cbAgain = cbAgain;
    this.ivDes = ivDes;
    this.tvDes = tvDes;
    this.tvDialogTitle = tvDialogTitle;
    this.viewCb = viewCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRemindSetupAutoPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRemindSetupAutoPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, when given, only shapes layout params, and attaching
    // is done manually below.
    View root = inflater.inflate(R.layout.dialog_fragment_remind_setup_auto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRemindSetupAutoPaymentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported; for example, if both cb_again and
      // tv_des are missing, the message names cb_again.
      id = R.id.btn_option_1;
      AppCompatTextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btn_option_2;
      AppCompatTextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.cb_again;
      AppCompatCheckBox cbAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbAgain == null) {
        break missingId;
      }

      id = R.id.iv_des;
      // ivDes is typed as a plain ImageView and tvDes as a plain TextView, so these two accept any
      // subclass in the layout.
      ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_cb;
      LinearLayout viewCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCb == null) {
        break missingId;
      }

      // Every child is known to be non-null here; the cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogFragmentRemindSetupAutoPaymentBinding((ConstraintLayout) rootView,
          btnOption1, btnOption2, cbAgain, ivDes, tvDes, tvDialogTitle, viewCb);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
