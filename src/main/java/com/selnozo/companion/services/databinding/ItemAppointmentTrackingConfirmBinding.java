/*
 * Binds a row layout with a state image, a timeline, a title and a message text. No inflate method
 * exists, so the caller inflates the row and hands its root to bind. bind resolves the five
 * children in order and either returns a binding with every field set or throws, naming the first
 * id it could not find.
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

public final class ItemAppointmentTrackingConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Declared as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View timeLineView;

  /**
   * Only bind calls this, after all lookups succeeded, so no field can be null.
   */
  private ItemAppointmentTrackingConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateImage, @NonNull LinearLayout timeLineLayout,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView title,
      @NonNull View timeLineView) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.timeLineLayout = timeLineLayout;
    this.message = message;
    this.title = title;
    this.timeLineView = timeLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root passed in must be a LinearLayout, because it is cast at construction. Lookups run
   * imv_state, layout_time_line, tv_message, tv_title, view_timeline. If tv_message is the only
   * absent view, the first two succeed and the third ends the search.
   */
  @NonNull
  public static ItemAppointmentTrackingConfirmBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_message;
      // A view with this id but not an AppCompatTextView throws ClassCastException here instead of
      // counting as missing.
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_timeline;
      View timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      // Runs only after all five views were found.
      return new ItemAppointmentTrackingConfirmBinding((LinearLayout) rootView, stateImage,
          timeLineLayout, message, title, timeLineView);
    }
    // Builds the exception message from the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
