/*
 * Declares the base type for a data binding whose root is a CustomItemBatteryLeasingPackage held
 * in customView. Subclasses store the bound ItemBatteryLeasingPackage in mItem through setItem.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingPackage;
import vn.selnozo.charginguikit.ui.views.battery.CustomItemBatteryLeasingPackage;

public abstract class ItemBatteryLeasingPackageBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemBatteryLeasingPackage customView;

  /**
   * Stays null until setItem is called; subclasses read and write it directly.
   */
  protected ItemBatteryLeasingPackage mItem;

  protected ItemBatteryLeasingPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomItemBatteryLeasingPackage customView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customView = customView;
  }

  public abstract void setItem(@Nullable ItemBatteryLeasingPackage item);
}
