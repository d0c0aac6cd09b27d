/*
 * Wraps a layout whose root is itself a PlaceDetailView, exposing that same object as both getRoot
 * and placeDetail. bind performs only a null check and a cast, and there is no inflate method.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.placedetail.PlaceDetailView;

public final class BsPlaceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final PlaceDetailView rootView;

  @NonNull
  public final PlaceDetailView placeDetail;

  private BsPlaceDetailLayoutBinding(@NonNull PlaceDetailView rootView,
      @NonNull PlaceDetailView placeDetail) {
    this.rootView = rootView;
    this.placeDetail = placeDetail;
  }

  @Override
  @NonNull
  public PlaceDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPlaceDetailLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a PlaceDetailView, since no child is searched
    // for.
    PlaceDetailView placeDetail = (PlaceDetailView) rootView;

    return new BsPlaceDetailLayoutBinding((PlaceDetailView) rootView, placeDetail);
  }
}
