/*
 * Binds a RelativeLayout item containing one CustomItemView under R.id.itemCustom. Only bind is
 * provided, and it throws a NullPointerException naming itemCustom when that child is absent.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.main.R;

public final class ItemVehicleFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomItemView itemCustom;

  @NonNull
  public final RelativeLayout layout;

  private ItemVehicleFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomItemView itemCustom, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.itemCustom = itemCustom;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemCustom;
      CustomItemView itemCustom = ViewBindings.findChildViewById(rootView, id);
      if (itemCustom == null) {
        break missingId;
      }

      // layout is the root itself, cast, not a child that was looked up, so layout and rootView
      // are the same object.
      RelativeLayout layout = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout fails at the cast with ClassCastException.
      return new ItemVehicleFunctionBinding((RelativeLayout) rootView, itemCustom, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
