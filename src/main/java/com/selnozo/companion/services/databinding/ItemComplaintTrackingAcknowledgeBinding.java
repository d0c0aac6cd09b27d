/*
 * Gives typed access to five children of a LinearLayout-rooted tracking item: an ImageView, a
 * nested LinearLayout, two AppCompatTextViews and a plain View. bind finds them under the supplied
 * root in the order imv_state, layout_time_line, tv_acknowledged_description, tv_title,
 * view_timeline, and throws on the first absent one, so every returned binding has all five fields
 * set. The same five-step lookup order recurs in the other LinearLayout-rooted tracking bindings,
 * which differ mainly in the description id.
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

public final class ItemComplaintTrackingAcknowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvAcknowledgedDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so any widget class carrying the view_timeline id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingAcknowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvAcknowledgedDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvAcknowledgedDescription = tvAcknowledgedDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingAcknowledgeBinding bind(@NonNull View rootView) {
    // Holds the id being searched; if view_timeline is the only absent child, all four earlier
    // lookups succeed and the exception names view_timeline.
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

      id = R.id.tv_acknowledged_description;
      AppCompatTextView tvAcknowledgedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledgedDescription == null) {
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

      return new ItemComplaintTrackingAcknowledgeBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvAcknowledgedDescription, tvTitle, viewTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
