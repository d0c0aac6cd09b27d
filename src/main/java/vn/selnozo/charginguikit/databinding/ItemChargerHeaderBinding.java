/*
 * Wraps a layout whose root is a HeaderView and exposes that same view as both rootView and
 * headerView. bind checks the root for null and casts it, with no child lookups.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.utils.HeaderView;

public final class ItemChargerHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final HeaderView headerView;

  private ItemChargerHeaderBinding(@NonNull HeaderView rootView, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargerHeaderBinding bind(@NonNull View rootView) {
    // Since no children are looked up, a null root is the only missing-view case, and it is
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the header, so this field and rootView hold the same object; any other
    // root type throws ClassCastException.
    HeaderView headerView = (HeaderView) rootView;

    return new ItemChargerHeaderBinding((HeaderView) rootView, headerView);
  }
}
