/*
 * Binds the item_place_phone layout, whose root is a single AppCompatTextView with no children to
 * look up. inflate builds it and bind wraps it, so getRoot and phoneView return the same view.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.R;

public final class ItemPlacePhoneBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView phoneView;

  private ItemPlacePhoneBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView phoneView) {
    this.rootView = rootView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added to it.
   */
  @NonNull
  public static ItemPlacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacePhoneBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView; a root of any other
    // view type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView phoneView = (AppCompatTextView) rootView;

    return new ItemPlacePhoneBinding((AppCompatTextView) rootView, phoneView);
  }
}
