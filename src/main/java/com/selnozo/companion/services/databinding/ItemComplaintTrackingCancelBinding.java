/*
 * Gives typed access to the five children of a LinearLayout-rooted tracking item for the canceled
 * state: an ImageView, a nested LinearLayout, two AppCompatTextViews and a plain View. bind
 * searches under the given root for imv_state, layout_time_line, tv_canceled_description, tv_title
 * and view_timeline in that order, and returns a binding only when all are found.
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

public final class ItemComplaintTrackingCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvCanceledDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvCanceledDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvCanceledDescription = tvCanceledDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingCancelBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can report it; because ids are checked
    // in order, a layout missing both tv_canceled_description and view_timeline is reported as
    // missing only tv_canceled_description.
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

      id = R.id.tv_canceled_description;
      AppCompatTextView tvCanceledDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledDescription == null) {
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

      return new ItemComplaintTrackingCancelBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvCanceledDescription, tvTitle, viewTimeline);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // NullPointerException is what callers of bind see for any missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
