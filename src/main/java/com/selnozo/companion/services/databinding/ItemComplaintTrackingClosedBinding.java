/*
 * Binds a RelativeLayout-rooted tracking item to four typed children: imv_state as an ImageView,
 * layout_time_line as a LinearLayout, and tv_closed_description and tv_title as
 * AppCompatTextViews. bind searches the supplied root for them in that order. It returns a binding
 * when all are found and otherwise throws a NullPointerException carrying the resource name of the
 * first missing id. It has the same shape as the close binding and differs only in the description
 * id.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemComplaintTrackingClosedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvClosedDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemComplaintTrackingClosedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvClosedDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvClosedDescription = tvClosedDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingClosedBinding bind(@NonNull View rootView) {
    // Assigned before each search so that the code after the labelled block knows which id failed
    // without tracking it separately.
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

      id = R.id.tv_closed_description;
      AppCompatTextView tvClosedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemComplaintTrackingClosedBinding((RelativeLayout) rootView, imvState,
          layoutTimeLine, tvClosedDescription, tvTitle);
    }
    // The local named missingId does not clash with the label of the same name, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
