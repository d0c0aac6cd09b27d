/*
 * Wraps a layout whose root is itself a RescueDetailView, exposing that single object through both
 * getRoot and rescueDetail. bind only checks for null and casts, and no inflate method is offered.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.rescuedetail.RescueDetailView;

public final class BsRescueDetailBinding implements ViewBinding {
  @NonNull
  private final RescueDetailView rootView;

  @NonNull
  public final RescueDetailView rescueDetail;

  private BsRescueDetailBinding(@NonNull RescueDetailView rootView,
      @NonNull RescueDetailView rescueDetail) {
    this.rootView = rootView;
    this.rescueDetail = rescueDetail;
  }

  @Override
  @NonNull
  public RescueDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsRescueDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the cast throws ClassCastException when rootView is some other view
    // type.
    RescueDetailView rescueDetail = (RescueDetailView) rootView;

    return new BsRescueDetailBinding((RescueDetailView) rootView, rescueDetail);
  }
}
