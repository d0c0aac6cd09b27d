/*
 * Binds a LinearLayout row from layout item_gl_loaner_step to seven required children, each found
 * by the ID that matches its field name: four AppCompatTextViews, one ImageView, one LinearLayout
 * and one plain View. inflate creates the row and hands it to bind. bind checks the children one
 * at a time and builds the instance through the private constructor only once all seven are found.
 * No listener, text or visibility is set here, so callers fill every view after binding.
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

public final class ItemGlLoanerStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonAction;

  @NonNull
  public final ImageView iconState;

  /**
   * A LinearLayout found below the root, kept apart from rootView, which is the row itself.
   */
  @NonNull
  public final LinearLayout layoutTimeline;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitleActive;

  /**
   * Kept next to textTitleActive as a separate view, so both title views always exist together and
   * callers choose which one to show.
   */
  @NonNull
  public final AppCompatTextView textTitleNotActive;

  /**
   * Typed only as View, so any widget class under the viewLine ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and all seven references are non-null.
   */
  private ItemGlLoanerStepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonAction, @NonNull ImageView iconState,
      @NonNull LinearLayout layoutTimeline, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textTitleActive, @NonNull AppCompatTextView textTitleNotActive,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.iconState = iconState;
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
  public static ItemGlLoanerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation. The parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_gl_loaner_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlLoanerStepBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null on a miss.
      // For example, if the first six children exist but viewLine is absent, id holds the viewLine
      // ID at the break, and only that ID appears in the message.
      id = R.id.buttonAction;
      AppCompatTextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.iconState;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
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

      // Casting here means a root that is not a LinearLayout fails with ClassCastException, not
      // the missing-view message.
      return new ItemGlLoanerStepBinding((LinearLayout) rootView, buttonAction, iconState,
          layoutTimeline, textDescription, textTitleActive, textTitleNotActive, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
