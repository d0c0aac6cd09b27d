/*
 * Binds the item_driving_assist_gear_position layout, whose root is itself the only referenced
 * view, an AppCompatTextView. bind performs no ID lookup: it casts the root and stores it twice,
 * once as the root and once as gearText.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.main.R;

public final class ItemDrivingAssistGearPositionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView gearText;

  private ItemDrivingAssistGearPositionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView gearText) {
    this.rootView = rootView;
    this.gearText = gearText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrivingAssistGearPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driving_assist_gear_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrivingAssistGearPositionBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView instead of failing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // gearText and rootView refer to the same object, so changes made through either field affect
    // one view; a root of another type fails here with ClassCastException.
    AppCompatTextView gearText = (AppCompatTextView) rootView;

    return new ItemDrivingAssistGearPositionBinding((AppCompatTextView) rootView, gearText);
  }
}
