/*
 * Implements ViewBinding with a ShimmerView-typed root; getRoot hands back the private rootView
 * field unchanged.
 */
package vn.selnozo.charginguikit.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemChargerLoadingBinding implements ViewBinding {
  private ShimmerView rootView;

  @NonNull
  @Override
  public ShimmerView getRoot() {
    return rootView;
  }
}
