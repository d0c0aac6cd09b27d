/*
 * Gives typed access to four children of a tracking item whose root is a RelativeLayout: an
 * ImageView, a nested LinearLayout and two AppCompatTextViews. Unlike the LinearLayout-rooted
 * tracking bindings it has no view_timeline child. bind therefore performs four lookups,
 * imv_state, layout_time_line, tv_close_description and tv_title, and throws naming the first one
 * absent.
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

public final class ItemComplaintTrackingCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout layoutTimeLine;

  @NonNull
  public final AppCompatTextView tvCloseDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemComplaintTrackingCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvState, @NonNull LinearLayout layoutTimeLine,
      @NonNull AppCompatTextView tvCloseDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.layoutTimeLine = layoutTimeLine;
    this.tvCloseDescription = tvCloseDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these assignments fixes which id is reported: with imv_state and tv_title
      // both absent, the first check breaks and the message names imv_state only.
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

      id = R.id.tv_close_description;
      AppCompatTextView tvCloseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view whose layout has a LinearLayout root throws
      // ClassCastException even after all four lookups succeed.
      return new ItemComplaintTrackingCloseBinding((RelativeLayout) rootView, imvState,
          layoutTimeLine, tvCloseDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
