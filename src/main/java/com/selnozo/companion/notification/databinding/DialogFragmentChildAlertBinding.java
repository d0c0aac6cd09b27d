/*
 * Binds the dialog_fragment_child_alert layout, a RelativeLayout root holding six required child
 * views. inflate inflates without attaching, optionally adds the root to parent, then hands it to
 * bind. bind looks up each child by id inside the labeled block missingId. The first lookup that
 * returns null breaks out of the block with id still set to the failing resource. The code after
 * the block then turns that id into a NullPointerException message instead of returning a
 * half-filled binding.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class DialogFragmentChildAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * Bound from imb_close. messageText and titleText below likewise come from tv_message and
   * tv_title, not from ids matching their names.
   */
  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout viewActionBar;

  private DialogFragmentChildAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageButton closeImageButton, @NonNull ImageView ivWarning,
      @NonNull TextView messageText, @NonNull TextView titleText,
      @NonNull ConstraintLayout viewActionBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeImageButton = closeImageButton;
    this.ivWarning = ivWarning;
    this.messageText = messageText;
    this.titleText = titleText;
    this.viewActionBar = viewActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChildAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChildAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_child_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChildAlertBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton closeImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      ConstraintLayout viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if the root is another type.
      return new DialogFragmentChildAlertBinding((RelativeLayout) rootView, btnClose, closeImageButton,
          ivWarning, messageText, titleText, viewActionBar);
    }
    // For example, if ivWarning is absent, id equals R.id.ivWarning here and the message ends with
    // its full resource name in package:id/ivWarning form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
