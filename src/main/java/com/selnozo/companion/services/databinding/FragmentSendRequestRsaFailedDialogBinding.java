/*
 * Wraps the fragment_send_request_rsa_failed_dialog layout in a binding with one non-null field
 * per view. Its LinearLayout root holds a title with an icon, a content text, and cancel and
 * try-again buttons. Callers get an instance from inflate or bind. inflate only creates the tree
 * and then defers to bind, which performs every id lookup and throws if any view is absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentSendRequestRsaFailedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnTryAgain;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Typed as the platform ImageView, unlike the AppCompat text views beside it; the assignment in
   * bind casts to exactly this type.
   */
  @NonNull
  public final ImageView ivIconTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSendRequestRsaFailedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnTryAgain,
      @NonNull AppCompatTextView content, @NonNull ImageView ivIconTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.content = content;
    this.ivIconTitle = ivIconTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRequestRsaFailedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no LayoutParams from a container, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRequestRsaFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching by hand afterwards keeps bind working on the
    // dialog's own root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_send_request_rsa_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRequestRsaFailedDialogBinding bind(@NonNull View rootView) {
    // Each lookup searches the descendants of rootView. The label lets a failed check skip the
    // constructor call while id still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Only views below the root are searched, so a root that itself carried this id would not
      // satisfy the lookup.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivIconTitle;
      ImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five views are found; the cast requires a LinearLayout root.
      return new FragmentSendRequestRsaFailedDialogBinding((LinearLayout) rootView, btnCancel,
          btnTryAgain, content, ivIconTitle, tvTitle);
    }
    // Example: if ivIconTitle is absent, the three earlier lookups succeed, id holds
    // R.id.ivIconTitle, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
