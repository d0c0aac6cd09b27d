/*
 * Wraps a layout that is a single AppCompatTextView; bind casts the given view once for the root
 * and once for titleText, so both fields refer to the same view.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemFavoriteHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemFavoriteHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the title is the root view itself, so the only failures
    // are a null view or a view of the wrong class.
    AppCompatTextView titleText = (AppCompatTextView) rootView;

    return new ItemFavoriteHeaderBinding((AppCompatTextView) rootView, titleText);
  }
}
