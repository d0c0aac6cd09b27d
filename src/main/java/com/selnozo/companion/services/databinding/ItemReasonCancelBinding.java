/*
 * Wraps a cancel-reason row rooted in a LinearLayout, holding an ImageView rbOption and a title
 * text view. Only bind is offered, so callers inflate the layout themselves and pass its root,
 * which bind checks for both children.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemReasonCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rbOption;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemReasonCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView rbOption,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonCancelBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out with id still holding the absent view's id, so rbOption is
    // reported before tvTitle if both are missing.
    missingId: {
      id = R.id.rbOption;
      ImageView rbOption = ViewBindings.findChildViewById(rootView, id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReasonCancelBinding((LinearLayout) rootView, rbOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
