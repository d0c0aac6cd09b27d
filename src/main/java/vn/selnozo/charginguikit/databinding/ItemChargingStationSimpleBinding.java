/*
 * Binds a RelativeLayout station row to six children: an icon, a nested content RelativeLayout,
 * address and title text views, and two plain views found as view_selected_over and
 * view_selected_start. It offers no inflate method, so callers inflate the layout themselves and
 * pass the root to bind. bind resolves the children in order and constructs the binding only when
 * none is missing.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemChargingStationSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class under R.id.view_selected_over is accepted.
   */
  @NonNull
  public final View selectedOverView;

  @NonNull
  public final View selectedStartView;

  private ItemChargingStationSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull RelativeLayout contentLayout,
      @NonNull TextView addressText, @NonNull TextView titleText, @NonNull View selectedOverView,
      @NonNull View selectedStartView) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.addressText = addressText;
    this.titleText = titleText;
    this.selectedOverView = selectedOverView;
    this.selectedStartView = selectedStartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated and be a RelativeLayout; the lookups below stop at the first
   * missing ID.
   */
  @NonNull
  public static ItemChargingStationSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // contentLayout is a RelativeLayout nested under the root; it is found by ID like the other
      // children rather than taken from the root.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_selected_over;
      View selectedOverView = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverView == null) {
        break missingId;
      }

      id = R.id.view_selected_start;
      View selectedStartView = ViewBindings.findChildViewById(rootView, id);
      if (selectedStartView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ItemChargingStationSimpleBinding((RelativeLayout) rootView, icon, contentLayout,
          addressText, titleText, selectedOverView, selectedStartView);
    }
    // id holds the failed lookup; a missing view_selected_start, for instance, leaves
    // R.id.view_selected_start, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
