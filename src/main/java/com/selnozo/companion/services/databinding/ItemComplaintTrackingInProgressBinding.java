/*
 * Gives typed access to five children of a LinearLayout-rooted tracking item: an ImageView, a
 * nested LinearLayout, AppCompatTextViews for tv_in_progress_description and tv_title, and a plain
 * View for view_timeline. bind looks them up under the supplied root in that order and throws on
 * the first absent id, so a returned binding always has all five fields set. Callers then read the
 * public final fields directly and use getRoot for the row itself.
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

public final class ItemComplaintTrackingInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvInProgressDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as View, the widest type, so the lookup for view_timeline never fails on the class of
   * the view, only on its absence.
   */
  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingInProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvInProgressDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvInProgressDescription = tvInProgressDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingInProgressBinding bind(@NonNull View rootView) {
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

      // If only this description is absent, imv_state and layout_time_line have already been found
      // and the exception names tv_in_progress_description; tv_title and view_timeline are not
      // searched.
      id = R.id.tv_in_progress_description;
      AppCompatTextView tvInProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressDescription == null) {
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

      return new ItemComplaintTrackingInProgressBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvInProgressDescription, tvTitle, viewTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
