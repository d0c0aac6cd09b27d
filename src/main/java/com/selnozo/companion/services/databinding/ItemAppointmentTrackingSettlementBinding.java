/*
 * Gathers the views of a settlement step in appointment tracking, rooted in a LinearLayout. These
 * are the state icon, the ongoing-action, ongoing-message and timeline containers, the approve,
 * reject, view-settlement, message and title texts, and the timeline line. The static bind method
 * is the only creator: it resolves all ten children by id and gives them to the private
 * constructor, so every field is set once and never reassigned.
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

public final class ItemAppointmentTrackingSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutOngoingAction;

  @NonNull
  public final LinearLayout layoutOngoingMessage;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvApprove;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewSettlement;

  /**
   * Plain View type; no subtype methods are available on it without a cast.
   */
  @NonNull
  public final View viewTimeline;

  private ItemAppointmentTrackingSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutOngoingAction,
      @NonNull LinearLayout layoutOngoingMessage, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvApprove, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvReject, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewSettlement, @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutOngoingAction = layoutOngoingAction;
    this.layoutOngoingMessage = layoutOngoingMessage;
    this.layoutTimeLine = layoutTimeLine;
    this.tvApprove = tvApprove;
    this.tvMessage = tvMessage;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.tvViewSettlement = tvViewSettlement;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view given to bind, typed as the LinearLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTrackingSettlementBinding bind(@NonNull View rootView) {
    // Left outside the labeled block so the id that caused a break is still known afterwards.
    int id;
    missingId: {
      // The ten lookups search only rootView's descendants, in this order, and stop at the first
      // one not found. If tv_approve is missing, tv_message and every later id go unchecked, and
      // tv_approve is named in the exception.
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

      id = R.id.tv_view_settlement;
      AppCompatTextView tvViewSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSettlement == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // Every required child exists here; a root of any type other than LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemAppointmentTrackingSettlementBinding((LinearLayout) rootView, imvState,
          layoutOngoingAction, layoutOngoingMessage, layoutTimeLine, tvApprove, tvMessage,
          tvReject, tvTitle, tvViewSettlement, viewTimeline);
    }
    // Resolves the failed id to its full resource name; the NullPointerException means a caller
    // receives a complete binding or none at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
