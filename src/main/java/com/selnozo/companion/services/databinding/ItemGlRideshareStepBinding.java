/*
 * Binds a LinearLayout row from layout item_gl_rideshare_step to eight required children, named
 * after their IDs: two ImageViews, two LinearLayouts, three AppCompatTextViews and one plain View.
 * Compared with ItemGlLoanerStepBinding, it has no buttonAction but adds imageCopy and
 * layoutDescription, and it shares the iconState, layoutTimeline, textDescription, title and
 * viewLine IDs. inflate creates the row and calls bind, and bind constructs an instance only after
 * every child is found. Nothing here sets text, images or listeners.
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

public final class ItemGlRideshareStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconState;

  /**
   * A second ImageView, separate from iconState, that has its own ID and its own lookup.
   */
  @NonNull
  public final ImageView imageCopy;

  /**
   * A LinearLayout found under the root by ID layoutDescription. It is separate from
   * textDescription, so each has its own lookup and its own failure message.
   */
  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutTimeline;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitleActive;

  /**
   * Stored next to textTitleActive, so both title views are always present and callers choose
   * which to show.
   */
  @NonNull
  public final AppCompatTextView textTitleNotActive;

  /**
   * Typed as plain View, so any widget class under viewLine passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only path to an instance, and all eight references are non-null.
   */
  private ItemGlRideshareStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconState,
      @NonNull ImageView imageCopy, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout layoutTimeline, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitleActive, @NonNull AppCompatTextView textTitleNotActive,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconState = iconState;
    this.imageCopy = imageCopy;
    this.layoutDescription = layoutDescription;
    this.layoutTimeline = layoutTimeline;
    this.textDescription = textDescription;
    this.textTitleActive = textTitleActive;
    this.textTitleNotActive = textTitleNotActive;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlRideshareStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row its layout parameters without
    // attaching it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_gl_rideshare_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlRideshareStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if iconState and
      // imageCopy exist but layoutDescription does not, id holds the layoutDescription ID and the
      // remaining five are never checked.
      id = R.id.iconState;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      // A view under this ID that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of the missing-view error.
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutTimeline;
      LinearLayout layoutTimeline = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeline == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitleActive;
      AppCompatTextView textTitleActive = ViewBindings.findChildViewById(rootView, id);
      if (textTitleActive == null) {
        break missingId;
      }

      id = R.id.textTitleNotActive;
      AppCompatTextView textTitleNotActive = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotActive == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; other root types fail this cast.
      return new ItemGlRideshareStepBinding((LinearLayout) rootView, iconState, imageCopy,
          layoutDescription, layoutTimeline, textDescription, textTitleActive, textTitleNotActive,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
