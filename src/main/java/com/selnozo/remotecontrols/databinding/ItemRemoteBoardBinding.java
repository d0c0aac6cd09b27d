/*
 * Binds a RelativeLayout root that contains one required CustomItemView child. The root is also
 * exposed as the public field container. bind looks up the single child ID and throws, naming it,
 * if it is absent. Otherwise bind builds the binding with the root passed twice.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.remotecontrols.R;

public final class ItemRemoteBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomItemView itemCustom;

  /**
   * The parameter order is rootView, itemCustom, container, which differs from the field
   * declaration order; bind passes them in this order.
   */
  private ItemRemoteBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomItemView itemCustom, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.itemCustom = itemCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.itemCustom;
      CustomItemView itemCustom = (CustomItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemCustom == null) {
        break missingId;
      }

      // container is the root itself, not a child, so container and getRoot() return the same
      // object.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemRemoteBoardBinding((RelativeLayout) rootView, itemCustom, container);
    }
    // Reached only when itemCustom was not found, so id here is always R.id.itemCustom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
