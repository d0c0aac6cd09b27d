/*
 * Implements ViewBinding with a single LinearLayout field, which getRoot returns as the binding's
 * root view.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding класс для battery leasing UI.
 */
public final class BatteryLeasingPackageItemViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
