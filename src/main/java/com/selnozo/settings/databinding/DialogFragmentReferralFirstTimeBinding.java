/*
 * Gives typed access to a layout with a RelativeLayout root and six required children: two text
 * buttons, an image button, a card, and title and message text. The inflate overloads create the
 * view tree and send its root to bind. bind resolves each child by ID in declaration order. It
 * constructs the binding only when every child is present; otherwise it throws an exception naming
 * the first absent ID.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class DialogFragmentReferralFirstTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final CardView ivReferral;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private DialogFragmentReferralFirstTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnYes,
      @NonNull ImageButton imbClose, @NonNull CardView ivReferral,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnYes = btnYes;
    this.imbClose = imbClose;
    this.ivReferral = ivReferral;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReferralFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReferralFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fragment_referral_first_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReferralFirstTimeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // id tracks the current lookup. If btn_close and btn_yes are found but imb_close is missing,
    // the break leaves id equal to R.id.imb_close, and that name appears in the message.
    missingId: {
      final AppCompatTextView btnClose;
      id = R.id.btn_close;
      btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      final AppCompatTextView btnYes;
      id = R.id.btn_yes;
      btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      final ImageButton imbClose;
      id = R.id.imb_close;
      imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to CardView happens at assignment; a view of
      // another class under this ID throws ClassCastException rather than taking the missing-view
      // path.
      final CardView ivReferral;
      id = R.id.ivReferral;
      ivReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral == null) {
        break missingId;
      }

      final AppCompatTextView tvMessage;
      id = R.id.tv_message;
      tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      final AppCompatTextView tvTitle;
      id = R.id.tv_title;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new DialogFragmentReferralFirstTimeBinding((RelativeLayout) rootView, btnClose,
          btnYes, imbClose, ivReferral, tvMessage, tvTitle);
    }
    // Converts the failed numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
