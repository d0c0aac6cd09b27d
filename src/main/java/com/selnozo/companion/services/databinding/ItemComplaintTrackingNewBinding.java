/*
 * Gives typed access to five children of a LinearLayout-rooted tracking item, with the two text
 * children typed as plain TextView rather than AppCompatTextView. bind searches the supplied root
 * for imv_state, layout_time_line, tv_new_description, tv_title and view_timeline in that order.
 * The first absent one ends the search and is named in a NullPointerException; otherwise a binding
 * holding all five is returned.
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

public final class ItemComplaintTrackingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  /**
   * Typed as TextView, so the layout can declare tv_new_description as a TextView or any subclass
   * of it, AppCompatTextView included.
   */
  @NonNull
  public final TextView tvNewDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTimeline;

  private ItemComplaintTrackingNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull TextView tvNewDescription, @NonNull TextView tvTitle, @NonNull View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvNewDescription = tvNewDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingNewBinding bind(@NonNull View rootView) {
    // Reassigned before each search so that a break leaves it on the failing id; ids after it are
    // never looked up.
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

      id = R.id.tv_new_description;
      TextView tvNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDescription == null) {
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

      // Reached only when all five lookups succeed, so no argument passed here is null.
      return new ItemComplaintTrackingNewBinding((LinearLayout) rootView, imvState, layoutTimeLine,
          tvNewDescription, tvTitle, viewTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
