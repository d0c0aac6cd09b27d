/*
 * Gives typed access to a layout with a LinearLayoutCompat root, two button-like text views and a
 * message view. inflate creates the tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves btnNo, btnYes and tv_message in that order, and either constructs the
 * binding or throws naming the first ID that is missing.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class DialogFragmentGlDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogFragmentGlDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnYes,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGlDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGlDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_gl_delete_account, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so passing true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGlDeleteAccountBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Lookups run in a fixed order, so the error names the earliest one missing. If both buttons
    // are absent, the message names btnNo, not btnYes.
    missingId: {
      final AppCompatTextView btnNo;
      id = R.id.btnNo;
      btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      final AppCompatTextView btnYes;
      id = R.id.btnYes;
      btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      final AppCompatTextView tvMessage;
      id = R.id.tv_message;
      tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast assumes the layout's root is a
      // LinearLayoutCompat.
      return new DialogFragmentGlDeleteAccountBinding((LinearLayoutCompat) rootView, btnNo,
          btnYes, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
