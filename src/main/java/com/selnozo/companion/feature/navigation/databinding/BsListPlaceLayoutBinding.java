/*
 * Wraps a layout whose root is itself a ListPlaceView, exposing that one object through both
 * getRoot and listPlace. There are no child lookups and no inflate method.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceView;

public final class BsListPlaceLayoutBinding implements ViewBinding {
  @NonNull
  private final ListPlaceView rootView;

  @NonNull
  public final ListPlaceView listPlace;

  private BsListPlaceLayoutBinding(@NonNull ListPlaceView rootView,
      @NonNull ListPlaceView listPlace) {
    this.rootView = rootView;
    this.listPlace = listPlace;
  }

  @Override
  @NonNull
  public ListPlaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsListPlaceLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is any other kind of view.
    ListPlaceView listPlace = (ListPlaceView) rootView;

    return new BsListPlaceLayoutBinding((ListPlaceView) rootView, listPlace);
  }
}
