/*
 * Implements ViewBinding with a RelativeLayout-typed root; getRoot simply returns the private
 * rootView field.
 */
package vn.selnozo.charginguikit.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChargingHistoryPlaceHolderBinding implements ViewBinding {
  private RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
