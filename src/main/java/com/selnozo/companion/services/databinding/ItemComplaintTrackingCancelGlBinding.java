/*
 * Performs the same five lookups as the canceled tracking binding, but types the two text children
 * as plain TextView instead of AppCompatTextView. As a result, the layout may use either class for
 * tv_canceled_description and tv_title. The root must be a LinearLayout, and bind returns a
 * binding only when imv_state, layout_time_line, tv_canceled_description, tv_title and
 * view_timeline are all present under it.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemComplaintTrackingCancelGlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final TextView tvCanceledDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingCancelGlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull TextView tvCanceledDescription, @NonNull TextView tvTitle,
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
  public static ItemComplaintTrackingCancelGlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_state;
      // Each lookup is guarded by a null check because findChildViewById returns null for an
      // absent id; breaking out leaves id pointing at that child, and later children are not
      // searched.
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
      TextView tvCanceledDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a LinearLayout root, and any
      // other root throws ClassCastException.
      return new ItemComplaintTrackingCancelGlBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvCanceledDescription, tvTitle, viewTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
