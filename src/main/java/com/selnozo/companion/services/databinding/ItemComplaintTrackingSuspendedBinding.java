/*
 * Keeps direct references to the children of an item layout whose root is a LinearLayout: a state
 * icon, a timeline container, a title, a suspension description text and a timeline view. Callers
 * can then use these views without looking them up again. The static bind method is the only way
 * to build an instance. It looks up each required child by id in a fixed order and either returns
 * the filled binding or throws, naming the first id it could not find. getRoot returns the view
 * that was passed to bind.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemComplaintTrackingSuspendedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imvState;

  public final LinearLayout layoutTimeLine;

  public final AppCompatTextView tvSuspendDescription;

  public final AppCompatTextView tvTitle;

  public final View viewTimeline;

  private ItemComplaintTrackingSuspendedBinding(LinearLayout rootView,
      ImageView imvState, LinearLayout layoutTimeLine,
      AppCompatTextView tvSuspendDescription, AppCompatTextView tvTitle,
      View viewTimeline) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvSuspendDescription = tvSuspendDescription;
    this.tvTitle = tvTitle;
    this.viewTimeline = viewTimeline;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemComplaintTrackingSuspendedBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labelled block leaves id
    // holding the view that was missing. For example, if imv_state is found but layout_time_line
    // is not, the exception names layout_time_line.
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

      id = R.id.tv_suspend_description;
      AppCompatTextView tvSuspendDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendDescription == null) {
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException after every child was found.
      return new ItemComplaintTrackingSuspendedBinding((LinearLayout) rootView, imvState,
          layoutTimeLine, tvSuspendDescription, tvTitle, viewTimeline);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
