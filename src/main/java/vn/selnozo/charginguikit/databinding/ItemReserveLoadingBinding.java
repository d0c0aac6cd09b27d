/*
 * Binds a layout whose root is a ShimmerView and that has no child views to look up.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemReserveLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  private ItemReserveLoadingBinding(@NonNull ShimmerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveLoadingBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView. A non-null root that is
    // not a ShimmerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReserveLoadingBinding((ShimmerView) rootView);
  }
}
