/*
 * Wraps a ShimmerView as a ViewBinding, with getRoot returning whatever the rootView field holds.
 */
package vn.selnozo.charginguikit.databinding;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemBatteryWarningLoadingBinding implements ViewBinding {
  private ShimmerView rootView;

  @Override
  public ShimmerView getRoot() {
    return rootView;
  }
}
