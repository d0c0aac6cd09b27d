/*
 * Binds a layout rooted at a CardView that contains a TextView with id btn_view and a LinearLayout
 * with id view_top_delivery_confirm. Only bind is offered; it checks both children by id and
 * reuses the root as cardView.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class LayoutVehicleDeliveryConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonView;

  /**
   * The same object as rootView, not a separate child card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout topDeliveryConfirmLayout;

  private LayoutVehicleDeliveryConfirmBinding(@NonNull CardView rootView,
      @NonNull TextView buttonView, @NonNull CardView cardView,
      @NonNull LinearLayout topDeliveryConfirmLayout) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.cardView = cardView;
    this.topDeliveryConfirmLayout = topDeliveryConfirmLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleDeliveryConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_view;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by a cast rather than an id lookup. A root of
      // the wrong type throws ClassCastException here, after btn_view has already been found.
      CardView cardView = (CardView) rootView;

      id = R.id.view_top_delivery_confirm;
      LinearLayout topDeliveryConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDeliveryConfirmLayout == null) {
        break missingId;
      }

      return new LayoutVehicleDeliveryConfirmBinding((CardView) rootView, buttonView, cardView,
          topDeliveryConfirmLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
