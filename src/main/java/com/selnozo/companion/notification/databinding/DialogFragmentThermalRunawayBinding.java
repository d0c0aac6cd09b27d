/*
 * Binds dialog_fragment_thermal_runaway, a RelativeLayout root with eight required children. Its
 * inflate overloads mirror the others in the package and end in bind, which tries each id in order
 * inside the missingId block. A null lookup breaks out with id naming the absent view, and the
 * code after the block throws instead of building a partial binding. Unlike most sibling bindings,
 * the title here is a LocalizeTextView held as tvTitle.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.notification.R;

public final class DialogFragmentThermalRunawayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizeTextView btnClose;

  /**
   * Bound from btn_rsa. hotlineText and tvMessage1 below come from tv_hotline and tv_message_1.
   */
  @NonNull
  public final LocalizeTextView btnRsa;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final AppCompatTextView hotlineText;

  @NonNull
  public final LocalizeTextView tvMessage1;

  @NonNull
  public final LocalizeTextView tvTitle;

  /**
   * viewActionBar is the final lookup in bind, so a layout missing both it and an earlier view
   * reports the earlier one.
   */
  @NonNull
  public final ConstraintLayout viewActionBar;

  private DialogFragmentThermalRunawayBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalizeTextView btnClose, @NonNull LocalizeTextView btnRsa,
      @NonNull ImageButton closeImageButton, @NonNull ImageView ivWarning,
      @NonNull AppCompatTextView hotlineText, @NonNull LocalizeTextView tvMessage1,
      @NonNull LocalizeTextView tvTitle, @NonNull ConstraintLayout viewActionBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRsa = btnRsa;
    this.closeImageButton = closeImageButton;
    this.ivWarning = ivWarning;
    this.hotlineText = hotlineText;
    this.tvMessage1 = tvMessage1;
    this.tvTitle = tvTitle;
    this.viewActionBar = viewActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentThermalRunawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentThermalRunawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. The inflater only uses parent for layout
    // params, and the addView below attaches the view once.
    View root = inflater.inflate(R.layout.dialog_fragment_thermal_runaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentThermalRunawayBinding bind(@NonNull View rootView) {
    int id;
    // Eight guarded lookups precede the constructor. Each break skips straight to the error code,
    // so no later id is searched after the first miss.
    missingId: {
      id = R.id.btn_close;
      LocalizeTextView btnClose = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_rsa;
      LocalizeTextView btnRsa = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRsa == null) {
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

      id = R.id.tv_hotline;
      // The cast throws ClassCastException if tv_hotline is not an AppCompatTextView. Only a null
      // result is reported as a missing id.
      AppCompatTextView hotlineText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hotlineText == null) {
        break missingId;
      }

      id = R.id.tv_message_1;
      LocalizeTextView tvMessage1 = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView tvTitle = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      ConstraintLayout viewActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      return new DialogFragmentThermalRunawayBinding((RelativeLayout) rootView, btnClose, btnRsa,
          closeImageButton, ivWarning, hotlineText, tvMessage1, tvTitle, viewActionBar);
    }
    // For instance, a missing tv_message_1 leaves id equal to R.id.tv_message_1, and
    // getResourceName expands it to its full package:id/tv_message_1 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
