/*
 * Binds a LinearLayout-rooted tracking item to its five children: imv_state, layout_time_line,
 * tv_in_review_description, tv_title and view_timeline. bind walks that list in order inside a
 * labelled block and breaks out at the first null lookup. The code after the block turns the
 * failing id into its resource name and throws, while the success path returns from inside the
 * block. The private constructor means bind is the only way to obtain an instance.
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

public final class ItemComplaintTrackingInReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvInReviewDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingInReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvInReviewDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvInReviewDescription = tvInReviewDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingInReviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; for a layout where tv_title is missing, it stops at
    // R.id.tv_title after three successful lookups.
    int id;
    missingId: {
      id = R.id.imv_state;
      ImageView imvState = ViewBindings.findChildViewById(rootView, id);
      if (imvState == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_in_review_description;
      AppCompatTextView tvInReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInReviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root to be that class; a different root
      // throws ClassCastException even though every child was found.
      return new ItemComplaintTrackingInReviewBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvInReviewDescription, tvTitle, viewTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
