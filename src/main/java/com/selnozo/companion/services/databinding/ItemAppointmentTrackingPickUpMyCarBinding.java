/*
 * Binds a row layout with accept, reject and view buttons, a state image, content and timeline
 * containers, a title and a description text. There is no inflate method, so the caller inflates
 * the row and passes its root to bind. bind looks up all nine children in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws with the name of the first
 * missing id. The fields are final and set once, so the binding always refers to the views found
 * at bind time.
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

public final class ItemAppointmentTrackingPickUpMyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three button fields. All must exist in the layout, even where a row leaves some of them
   * unused.
   */
  @NonNull
  public final AppCompatTextView acceptButton;

  @NonNull
  public final AppCompatTextView rejectButton;

  @NonNull
  public final AppCompatTextView viewButton;

  @NonNull
  public final ImageView stateImage;

  /**
   * contentLayout and timeLineLayout are separate containers, and each must be found for binding
   * to succeed.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout timeLineLayout;

  @NonNull
  public final AppCompatTextView inServiceDescription;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View timeLineView;

  /**
   * Parameters follow the same order as the lookups in bind, so a new view goes in the same
   * position in both places.
   */
  private ItemAppointmentTrackingPickUpMyCarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView acceptButton, @NonNull AppCompatTextView rejectButton,
      @NonNull AppCompatTextView viewButton, @NonNull ImageView stateImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout timeLineLayout,
      @NonNull AppCompatTextView inServiceDescription, @NonNull AppCompatTextView title,
      @NonNull View timeLineView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.viewButton = viewButton;
    this.stateImage = stateImage;
    this.contentLayout = contentLayout;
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
   * The root must be a LinearLayout, because it is cast when the binding is built. The three
   * buttons are checked first. For example, a row missing btn_view and tv_title fails at btn_view,
   * the third lookup, and tv_title is never searched.
   */
  @NonNull
  public static ItemAppointmentTrackingPickUpMyCarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_accept;
      // A view with this id that is not an AppCompatTextView throws ClassCastException here rather
      // than being reported as missing.
      AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      AppCompatTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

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

      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_time_line;
      LinearLayout timeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLineLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_service_description;
      // Uses the same id as the return-car row, so one layout can satisfy the description lookup
      // of both bindings.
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

      // Reached only when all nine lookups returned a view.
      return new ItemAppointmentTrackingPickUpMyCarBinding((LinearLayout) rootView, acceptButton,
          rejectButton, viewButton, stateImage, contentLayout, timeLineLayout, inServiceDescription,
          title, timeLineView);
    }
    // Converts the failed id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
