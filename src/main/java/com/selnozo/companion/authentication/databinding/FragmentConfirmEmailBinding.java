/*
 * Binds fragment_confirm_email. The ConstraintLayout root is also the rootConstraint field, which
 * ConfirmEmailFragment clones into a ConstraintSet; the other views are looked up by id.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.authentication.R;

/**
 * All seven looked-up views are required, and bind builds the object only after every lookup
 * succeeds.
 */
public final class FragmentConfirmEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view object as rootView, so changes made through either reach the one layout.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnResend;

  /**
   * A Guideline draws nothing, but bind still fails if it is missing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewResendEmail;

  private FragmentConfirmEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootConstraint, @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnResend, @NonNull Guideline guideLine, @NonNull ImageView ivLogo, @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewResendEmail) {
    this.rootView = rootView;
    this.rootConstraint = rootConstraint;
    this.btnAction = btnAction;
    this.btnResend = btnResend;
    this.guideLine = guideLine;
    this.ivLogo = ivLogo;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewResendEmail = viewResendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so no attach and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind must receive; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_confirm_email, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asks to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than with the missing-view error.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first absent view: if btnResend and tvTitle are
      // both missing, the error names btnResend.
      id = R.id.btnAction;
      // findChildViewById searches below the root, so the root itself never matches these ids.
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnResend;
      AppCompatTextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewResendEmail;
      // A view with this id that is not a LinearLayout fails the assignment with
      // ClassCastException.
      LinearLayout viewResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewResendEmail == null) {
        break missingId;
      }

      // rootView and rootConstraint are the same object, passed twice.
      return new FragmentConfirmEmailBinding((ConstraintLayout) rootView, rootConstraint, btnAction, btnResend, guideLine, ivLogo, tvDes, tvTitle, viewResendEmail);
    }
    // Reached only by a break, with id set to the failing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
