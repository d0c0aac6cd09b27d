/*
 * Implements ViewBinding with a single root field, which getRoot returns as it is.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBatteryLeasingDebtBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
