/*
 * Binds a LinearLayout row from layout item_gl_service_detail_step_normal to seven required
 * children: one ImageView, one LinearLayout, four AppCompatTextViews and one plain View. inflate
 * builds the row and passes it to bind, and bind constructs an instance only when every lookup
 * succeeds. Some fields are renamed from their IDs: timelineLayout is layoutTimeline, actionText
 * is textAction, descriptionText is textDescription and dividerView is viewLine. The two title
 * views keep their ID names.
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

public final class ItemGlServiceDetailStepNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final LinearLayout timelineLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Held together with textTitleNotActive, so both title views are always bound and callers pick
   * which to show.
   */
  @NonNull
  public final AppCompatTextView textTitleActive;

  @NonNull
  public final AppCompatTextView textTitleNotActive;

  /**
   * Found by ID viewLine and typed as plain View, so any widget class under that ID is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Private, so bind is the only path to an instance, and all seven references are non-null.
   */
  private ItemGlServiceDetailStepNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconState, @NonNull LinearLayout timelineLayout,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView textTitleActive, @NonNull AppCompatTextView textTitleNotActive,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconState = iconState;
    this.timelineLayout = timelineLayout;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.textTitleActive = textTitleActive;
    this.textTitleNotActive = textTitleNotActive;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceDetailStepNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout parameters.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_gl_service_detail_step_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceDetailStepNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first miss. For example, with iconState and
      // layoutTimeline present but textAction missing, id holds the textAction ID and the last
      // four children are not checked.
      id = R.id.iconState;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.layoutTimeline;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      id = R.id.textAction;
      // A view under textAction that is not an AppCompatTextView makes this assignment throw
      // ClassCastException rather than the missing-view error.
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textTitleActive;
      // Field names drop the "text" prefix: textTitleActive is textTitleActive and textTitleNotActive is
      // textTitleNotActive.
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
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast after all
      // seven children were found.
      return new ItemGlServiceDetailStepNormalBinding((LinearLayout) rootView, iconState,
          timelineLayout, actionText, descriptionText, textTitleActive, textTitleNotActive, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
