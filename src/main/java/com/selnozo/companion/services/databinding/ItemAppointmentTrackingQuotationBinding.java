/*
 * Binds the views of a quotation step in appointment tracking, rooted in a LinearLayout. These are
 * the state icon, the containers for ongoing actions, ongoing messages and the timeline, the
 * approve, reject, view-quotation, estimated time, message and title texts, and the timeline line.
 * Instances come only from bind, which finds all eleven children by id and passes them to the
 * private constructor. The final fields then point at the same views for the life of the binding.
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

public final class ItemAppointmentTrackingQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  /**
   * Separate from layoutOngoingMessage; both are required children, so a row lacking either cannot
   * be bound.
   */
  @NonNull
  public final LinearLayout layoutOngoingAction;

  @NonNull
  public final LinearLayout layoutOngoingMessage;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvApprove;

  @NonNull
  public final AppCompatTextView tvEstimatedTime;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewQuotation;

  /**
   * Declared as plain View, so callers need a cast for any subtype-specific call.
   */
  @NonNull
  public final View viewTimeline;

  private ItemAppointmentTrackingQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutOngoingAction,
      @NonNull LinearLayout layoutOngoingMessage, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvApprove, @NonNull AppCompatTextView tvEstimatedTime,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvReject,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewQuotation,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutOngoingAction = layoutOngoingAction;
    this.layoutOngoingMessage = layoutOngoingMessage;
    this.layoutTimeLine = layoutTimeLine;
    this.tvApprove = tvApprove;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvMessage = tvMessage;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.tvViewQuotation = tvViewQuotation;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTrackingQuotationBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup and is read after the block only when a lookup
    // failed.
    int id;
    missingId: {
      // Eleven lookups run in order through rootView's descendants, and the first null breaks out.
      // For example, a row without tv_reject stops there: tv_title, tv_view_quotation and
      // view_timeline are not looked up, and tv_reject is reported.
      id = R.id.imv_state;
      ImageView imvState = ViewBindings.findChildViewById(rootView, id);
      if (imvState == null) {
        break missingId;
      }

      id = R.id.layout_ongoing_action;
      LinearLayout layoutOngoingAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingAction == null) {
        break missingId;
      }

      id = R.id.layout_ongoing_message;
      LinearLayout layoutOngoingMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingMessage == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout layoutTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      AppCompatTextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      AppCompatTextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AppCompatTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_quotation;
      AppCompatTextView tvViewQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewQuotation == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast to LinearLayout, and any other
      // root type throws ClassCastException.
      return new ItemAppointmentTrackingQuotationBinding((LinearLayout) rootView, imvState,
          layoutOngoingAction, layoutOngoingMessage, layoutTimeLine, tvApprove, tvEstimatedTime,
          tvMessage, tvReject, tvTitle, tvViewQuotation, viewTimeline);
    }
    // Builds the message from the full resource name of the failed id; throwing keeps a caller
    // from ever holding a binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
