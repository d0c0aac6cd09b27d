/*
 * ViewBinding exposing a MaskShapeView as its root, without inflate or bind factory methods.
 */
package vn.selnozo.charginguikit.databinding;

import androidx.viewbinding.ViewBinding;

import vn.selnozo.charginguikit.ui.views.battery.MaskShapeView;

public final class BaterryViewBinding implements ViewBinding {
  private MaskShapeView rootView;

  @Override
  public MaskShapeView getRoot() {
    return rootView;
  }
}
