/*
 * Binds the tab item layout, whose LinearLayout root also serves as the container field and holds
 * a LocalizeTextView label. Only the three-argument inflate is offered, and bind checks the label
 * before building the binding.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class ItemTabRadiusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LocalizeTextView tvLabel;

  private ItemTabRadiusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LocalizeTextView tvLabel) {
    this.rootView = rootView;
    this.container = container;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked. attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tab_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabRadiusBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child found by id, so it needs no missing-view check. A
    // root that is not a LinearLayout throws ClassCastException here, before the label lookup.
    LinearLayout container = (LinearLayout) rootView;

    // The label is the only child checked, so its absence is the only missing-view error this bind
    // can raise.
    int id = R.id.tv_label;
    LocalizeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTabRadiusBinding((LinearLayout) rootView, container, tvLabel);
  }
}
