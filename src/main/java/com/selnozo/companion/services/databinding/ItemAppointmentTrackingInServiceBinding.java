/*
 * Holds typed references to the views of an in-service appointment tracking row whose root is a
 * LinearLayout: the state icon, the content and timeline containers, the title, pick-up time and
 * description texts, and the timeline line. The static bind method is the only way to create an
 * instance. It finds every child by id and passes them to the private constructor, which keeps
 * them in final fields.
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

public final class ItemAppointmentTrackingInServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvInServiceDescription;

  @NonNull
  public final AppCompatTextView tvPickUpTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTimeline;

  private ItemAppointmentTrackingInServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTimeLine, @NonNull AppCompatTextView tvInServiceDescription,
      @NonNull AppCompatTextView tvPickUpTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutContent = layoutContent;
    this.layoutTimeLine = layoutTimeLine;
    this.tvInServiceDescription = tvInServiceDescription;
    this.tvPickUpTime = tvPickUpTime;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTrackingInServiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // The seven lookups run in this order, and the first child not found among rootView's
      // descendants ends the block. If imv_state and layout_content exist but layout_time_line
      // does not, the later ids are never checked and the message names layout_time_line.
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

      id = R.id.tv_in_service_description;
      AppCompatTextView tvInServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_time;
      AppCompatTextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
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

      // Casts the root, which must be a LinearLayout.
      return new ItemAppointmentTrackingInServiceBinding((LinearLayout) rootView, imvState,
          layoutContent, layoutTimeLine, tvInServiceDescription, tvPickUpTime, tvTitle,
          viewTimeline);
    }
    // Converts the numeric id to its full resource name for the message; throwing means a caller
    // never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
