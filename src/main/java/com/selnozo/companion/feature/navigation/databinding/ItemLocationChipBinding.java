/*
 * Binds the item_location_chip layout, whose FrameLayout root is exposed both by getRoot and as
 * containerLayout, with one required text child found by id. Only a three-argument inflate is
 * offered, so callers always state the parent and whether to attach.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class ItemLocationChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizeTextView chipContent;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Parameter order is root, containerLayout, chipContent, which differs from the field order; a
   * call must follow the parameters.
   */
  private ItemLocationChipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull LocalizeTextView chipContent) {
    this.rootView = rootView;
    this.chipContent = chipContent;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationChipBinding bind(@NonNull View rootView) {
    // The root is cast before the child lookup, so a root of the wrong type throws
    // ClassCastException even when the chip text view is missing.
    FrameLayout containerLayout = (FrameLayout) rootView;

    int id = R.id.location_chip_tv_content;
    LocalizeTextView chipContent = ViewBindings.findChildViewById(rootView, id);
    if (chipContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same FrameLayout is passed as both root and containerLayout.
    return new ItemLocationChipBinding(containerLayout, containerLayout, chipContent);
  }
}
