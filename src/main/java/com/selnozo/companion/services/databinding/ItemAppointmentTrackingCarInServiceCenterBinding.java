/*
 * Binds a row layout with a state image, a timeline, a title and a delivered-time text. There are
 * no inflate methods, so the caller inflates the row itself and passes its root to bind. bind
 * looks up all five children in a fixed order and returns a binding only if every one exists;
 * otherwise it throws with the first missing id's name.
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

public final class ItemAppointmentTrackingCarInServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final AppCompatTextView deliveredTime;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View timeLineView;

  /**
   * Reached only through bind, with every argument already checked for null; the fields never
   * change afterwards.
   */
  private ItemAppointmentTrackingCarInServiceCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateImage, @NonNull LinearLayout timeLineLayout,
      @NonNull AppCompatTextView deliveredTime, @NonNull AppCompatTextView title,
      @NonNull View timeLineView) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.timeLineLayout = timeLineLayout;
    this.deliveredTime = deliveredTime;
    this.title = title;
    this.timeLineView = timeLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, since the final call casts it. For example, if
   * tv_delivered_time and view_timeline are both absent, the lookups stop at tv_delivered_time,
   * the third, and only it is named.
   */
  @NonNull
  public static ItemAppointmentTrackingCarInServiceCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imv_state;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout timeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLineLayout == null) {
        break missingId;
      }

      id = R.id.tv_delivered_time;
      AppCompatTextView deliveredTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      // Unlike the other lookups, this cannot fail on view class, only on absence, because the
      // target type is View.
      View timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      // All five children were found if this line runs.
      return new ItemAppointmentTrackingCarInServiceCenterBinding((LinearLayout) rootView,
          stateImage, timeLineLayout, deliveredTime, title, timeLineView);
    }
    // Turns the id left from the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
