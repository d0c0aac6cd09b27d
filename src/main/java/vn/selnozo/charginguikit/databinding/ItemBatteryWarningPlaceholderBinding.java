/*
 * Wraps a RelativeLayout as a ViewBinding, with getRoot returning whatever the rootView field
 * holds.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBatteryWarningPlaceholderBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
