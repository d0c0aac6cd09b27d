/*
 * Holds typed references to the views of the subscription tab item layout: a LinearLayout root and
 * twelve required child views. inflate builds the layout from R.layout.item_subscription_tab and
 * passes its root to bind. bind looks up each child by ID and creates the binding only when every
 * one is found. Callers then read the public final fields directly, and none of them change after
 * construction.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.feature.subscriptionplan.R;

public final class ItemSubscriptionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnrollIn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgState;

  /**
   * This reference is typed as HeaderView, while ViewCpoItemBinding binds the same tv_cpo_name ID
   * as a plain TextView, so the two layouts use different view classes under one ID.
   */
  @NonNull
  public final HeaderView tvCpoName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final FrameLayout viewAction;

  @NonNull
  public final LinearLayout viewPrice;

  @NonNull
  public final LinearLayout viewValid;

  /**
   * The constructor is private, so bind is the only way to get an instance, and by then every
   * field has been checked as non-null.
   */
  private ItemSubscriptionTabBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnrollIn,
      @NonNull ConstraintLayout container, @NonNull ImageView imgArrow, @NonNull ImageView imgState,
      @NonNull HeaderView tvCpoName, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvValid, @NonNull FrameLayout viewAction,
      @NonNull LinearLayout viewPrice, @NonNull LinearLayout viewValid) {
    this.rootView = rootView;
    this.btnEnrollIn = btnEnrollIn;
    this.container = container;
    this.imgArrow = imgArrow;
    this.imgState = imgState;
    this.tvCpoName = tvCpoName;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvValid = tvValid;
    this.viewAction = viewAction;
    this.viewPrice = viewPrice;
    this.viewValid = viewValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the parent's LayoutParams are
    // applied without adding the view. Adding happens below only when requested, and the inflated
    // item root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_subscription_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs against the freshly inflated item root, so every lookup searches inside this
    // item only.
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionTabBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Lookups run in the order written, and the first null ends the block. For example, if both
    // img_arrow and tv_price are absent, the error names img_arrow.
    missingId: {
      id = R.id.btn_enroll_in;
      TextView btnEnrollIn = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollIn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_cpo_name;
      HeaderView tvCpoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpoName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.view_action;
      FrameLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_price;
      LinearLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_valid;
      LinearLayout viewValid = ViewBindings.findChildViewById(rootView, id);
      if (viewValid == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root type raises
      // ClassCastException here instead of a missing-view error.
      return new ItemSubscriptionTabBinding((LinearLayout) rootView, btnEnrollIn, container,
          imgArrow, imgState, tvCpoName, tvName, tvOriginalPrice, tvPrice, tvValid, viewAction,
          viewPrice, viewValid);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
