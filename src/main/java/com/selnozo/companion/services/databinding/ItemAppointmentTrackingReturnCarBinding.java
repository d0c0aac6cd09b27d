/*
 * Binds a row layout with a view button, a state image, a timeline, a title and a description
 * text. No inflate method is present, so the caller inflates the row and passes its root to bind.
 * bind resolves the six children in a fixed order and returns a binding only if all are present.
 * Otherwise it throws, naming the first missing id.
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

public final class ItemAppointmentTrackingReturnCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only button this row binds; accept and reject buttons are not looked up, so a layout may
   * omit them.
   */
  @NonNull
  public final AppCompatTextView viewButton;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final AppCompatTextView inServiceDescription;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Declared as View, so any view class with this id passes.
   */
  @NonNull
  public final View timeLineView;

  /**
   * Called only from bind after every lookup succeeded; fields never change afterwards.
   */
  private ItemAppointmentTrackingReturnCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView viewButton, @NonNull ImageView stateImage,
      @NonNull LinearLayout timeLineLayout, @NonNull AppCompatTextView inServiceDescription,
      @NonNull AppCompatTextView title, @NonNull View timeLineView) {
    this.rootView = rootView;
    this.viewButton = viewButton;
    this.stateImage = stateImage;
    this.timeLineLayout = timeLineLayout;
    this.inServiceDescription = inServiceDescription;
    this.title = title;
    this.timeLineView = timeLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, since it is cast at construction. Lookups start with
   * btn_view, so a layout missing both btn_view and imv_state reports btn_view.
   */
  @NonNull
  public static ItemAppointmentTrackingReturnCarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_view;
      AppCompatTextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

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

      id = R.id.tv_in_service_description;
      // A view with this id but of another class throws ClassCastException here instead of being
      // treated as missing.
      AppCompatTextView inServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (inServiceDescription == null) {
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

      // All six children were found if this line runs.
      return new ItemAppointmentTrackingReturnCarBinding((LinearLayout) rootView, viewButton,
          stateImage, timeLineLayout, inServiceDescription, title, timeLineView);
    }
    // Names the id that ended the search so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
