/*
 * Binds the routing header, a RelativeLayout holding a back button, done and estimate labels, an
 * estimate container, a divider line and a RoutingHeaderView. Only bind is offered, so the caller
 * must already have the header view. bind checks each of six children before building the object.
 * The root appears twice: as the private root returned by getRoot and as the public
 * routingHeaderLayout, and both are the same object.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;
import com.selnozo.companion.feature.navigation.widget.RoutingHeaderView;

public final class LayoutRoutingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, so changes made through either field affect one layout.
   */
  @NonNull
  public final RelativeLayout routingHeaderLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LocalizeTextView done;

  @NonNull
  public final LocalizeTextView estimate;

  @NonNull
  public final ConstraintLayout estimateView;

  @NonNull
  public final View line;

  @NonNull
  public final RoutingHeaderView routingView;

  private LayoutRoutingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout routingHeaderLayout, @NonNull AppCompatImageView backButton,
      @NonNull LocalizeTextView done, @NonNull LocalizeTextView estimate,
      @NonNull ConstraintLayout estimateView, @NonNull View line,
      @NonNull RoutingHeaderView routingView) {
    this.rootView = rootView;
    this.routingHeaderLayout = routingHeaderLayout;
    this.backButton = backButton;
    this.done = done;
    this.estimate = estimate;
    this.estimateView = estimateView;
    this.line = line;
    this.routingView = routingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoutingHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-child error.
      RelativeLayout routingHeaderLayout = (RelativeLayout) rootView;

      id = R.id.routing_header_btn_back;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_done;
      LocalizeTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      LocalizeTextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.view_est;
      ConstraintLayout estimateView = ViewBindings.findChildViewById(rootView, id);
      if (estimateView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_routing;
      // A child with this ID that is not a RoutingHeaderView throws ClassCastException at this
      // assignment, not the missing-view NullPointerException.
      RoutingHeaderView routingView = ViewBindings.findChildViewById(rootView, id);
      if (routingView == null) {
        break missingId;
      }

      return new LayoutRoutingHeaderBinding((RelativeLayout) rootView, routingHeaderLayout,
          backButton, done, estimate, estimateView, line, routingView);
    }
    // Reached only by a break, so id names the first of the six children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
