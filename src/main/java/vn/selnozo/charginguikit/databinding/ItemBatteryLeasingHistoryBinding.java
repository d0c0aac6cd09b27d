/*
 * Declares a data-binding base for a battery-leasing history item. It keeps the
 * CustomItemBatteryLeasingHistory view and leaves setItem, which takes the item model, to a
 * concrete subclass.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingHistory;
import vn.selnozo.charginguikit.ui.views.battery.CustomItemBatteryLeasingHistory;

public abstract class ItemBatteryLeasingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomItemBatteryLeasingHistory history;

  /**
   * Protected so that the subclass implementing setItem can reach the model.
   */
  protected ItemBatteryLeasingHistory mItem;

  protected ItemBatteryLeasingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomItemBatteryLeasingHistory history) {
    // The binding component, root and local field count go to ViewDataBinding unchanged; this
    // class adds only the history view.
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
  }

  public abstract void setItem(@Nullable ItemBatteryLeasingHistory item);
}
