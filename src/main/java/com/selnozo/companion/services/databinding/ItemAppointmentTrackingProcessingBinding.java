/*
 * Collects the views of a processing step in appointment tracking, rooted in a LinearLayout. These
 * are the state icon, the content and timeline containers, the arrive-on-time, cancellation
 * reason, estimated cost, message and title texts, and the timeline line. bind is the sole
 * factory: it looks up all nine children by id and passes them to the private constructor. Its
 * final fields then keep the same views for the instance's lifetime.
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

public final class ItemAppointmentTrackingProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvArriveOnTime;

  @NonNull
  public final AppCompatTextView tvCancellationReason;

  @NonNull
  public final AppCompatTextView tvEstimatedCost;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so anything beyond the base View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewTimeline;

  private ItemAppointmentTrackingProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTimeLine, @NonNull AppCompatTextView tvArriveOnTime,
      @NonNull AppCompatTextView tvCancellationReason,
      @NonNull AppCompatTextView tvEstimatedCost, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutContent = layoutContent;
    this.layoutTimeLine = layoutTimeLine;
    this.tvArriveOnTime = tvArriveOnTime;
    this.tvCancellationReason = tvCancellationReason;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTrackingProcessingBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups go in a fixed order and stop at the first missing child. If everything is present
      // except tv_estimated_cost and tv_title, the message names tv_estimated_cost, and tv_message
      // and the later ids are never checked.
      id = R.id.imv_state;
      ImageView imvState = ViewBindings.findChildViewById(rootView, id);
      if (imvState == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_arrive_on_time;
      AppCompatTextView tvArriveOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveOnTime == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason;
      AppCompatTextView tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_estimated_cost;
      AppCompatTextView tvEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCost == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // All nine views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemAppointmentTrackingProcessingBinding((LinearLayout) rootView, imvState,
          layoutContent, layoutTimeLine, tvArriveOnTime, tvCancellationReason, tvEstimatedCost,
          tvMessage, tvTitle, viewTimeline);
    }
    // Resolves the failed id to its full resource name and throws instead of returning null, so no
    // partly filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
