/*
 * Gives typed access to five children of a LinearLayout-rooted tracking item: an ImageView, a
 * nested LinearLayout, AppCompatTextViews for tv_receive_description and tv_title, and a plain
 * View for view_timeline. bind looks up each child under the supplied root in that order and
 * throws a NullPointerException naming the first absent id. Because the constructor is private and
 * called only after every check, a returned binding never holds a null field.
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

public final class ItemComplaintTrackingReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvReceiveDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvReceiveDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvReceiveDescription = tvReceiveDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingReceivedBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched; with view_timeline absent, the first four lookups
    // succeed, id ends as R.id.view_timeline, and the message carries that resource name.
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

      id = R.id.tv_receive_description;
      AppCompatTextView tvReceiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDescription == null) {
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

      return new ItemComplaintTrackingReceivedBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvReceiveDescription, tvTitle, viewTimeline);
    }
    // Runs only after a break, because the success path returns from inside the labelled block;
    // getResourceName supplies the package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
