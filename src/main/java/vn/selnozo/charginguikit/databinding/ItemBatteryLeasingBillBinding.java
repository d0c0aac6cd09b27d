/*
 * Exposes the root of the battery-leasing bill item, typed as RelativeLayout, through the
 * ViewBinding getRoot method.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBatteryLeasingBillBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
