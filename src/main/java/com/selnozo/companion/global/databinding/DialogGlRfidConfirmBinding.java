/*
 * Gives typed access to the rfid confirmation dialog layout: cancel and confirm TransitionButtons,
 * a close ImageButton, and title and content texts under a LinearLayout root. inflate creates the
 * tree and bind resolves the five children by id. bind stops with an exception at the first one
 * absent, so a constructed binding never holds a null view.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;
import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class DialogGlRfidConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TransitionButton btnCancel;

  @NonNull
  public final TransitionButton btnConfirm;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the references; all checking happens in bind before this is called.
   */
  private DialogGlRfidConfirmBinding(@NonNull LinearLayout root,
      @NonNull TransitionButton btnCancel, @NonNull TransitionButton btnConfirm,
      @NonNull ImageButton ivClose, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGlRfidConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller attaches the root
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlRfidConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; passing parent only lets the root's layout params be generated
    // for it.
    View root = inflater.inflate(R.layout.dialog_gl_rfid_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlRfidConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Order matters only for error reporting: with btnCancel present and both ivClose and
      // tvContent absent, the message names ivClose.
      id = R.id.btnCancel;
      TransitionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TransitionButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast can still throw
      // ClassCastException.
      return new DialogGlRfidConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivClose, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
