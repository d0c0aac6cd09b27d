/*
 * Binds a LinearLayout row from layout item_gl_service_detail_step_cancelled to four required
 * children: an ImageView (ID imv_state), a LinearLayout (ID layout_time_line) and two
 * AppCompatTextViews (IDs textDescription and textTitle). inflate builds the row and calls bind,
 * and bind calls the private constructor only after all four lookups succeed. This row has no
 * action text, divider view or second title, unlike the other step bindings.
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

public final class ItemGlServiceDetailStepCancelledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so bind is the only source of instances, and all four fields are non-null.
   */
  private ItemGlServiceDetailStepCancelledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateImage, @NonNull LinearLayout timeLineLayout,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.timeLineLayout = timeLineLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceDetailStepCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gl_service_detail_step_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceDetailStepCancelledBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // Found by ID imv_state, which is not the iconState ID the other step rows use, so a layout
      // carrying only iconState fails on this first lookup.
      id = R.id.imv_state;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      // For example, if imv_state is found but layout_time_line is missing, id holds the
      // layout_time_line ID at the break, and the message names it; textDescription and textTitle
      // are never checked.
      id = R.id.layout_time_line;
      LinearLayout timeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLineLayout == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here.
      return new ItemGlServiceDetailStepCancelledBinding((LinearLayout) rootView, stateImage,
          timeLineLayout, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
