/*
 * Binds one battery-leasing history item: a FrameLayout root holding an ItemCustomBillView with id
 * item_bill_custom. inflate builds the view from layout_item_battery_leasing_history and always
 * calls bind. bind throws a NullPointerException naming item_bill_custom if that child is absent,
 * and otherwise returns the binding.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview.ItemCustomBillView;

public final class LayoutItemBatteryLeasingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemCustomBillView itemBillCustom;

  /**
   * Refers to the root FrameLayout itself; rootView and container are the same object.
   */
  @NonNull
  public final FrameLayout container;

  private LayoutItemBatteryLeasingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ItemCustomBillView itemBillCustom, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.itemBillCustom = itemBillCustom;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBatteryLeasingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_item_battery_leasing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBatteryLeasingHistoryBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.item_bill_custom;
      ItemCustomBillView itemBillCustom = ViewBindings.findChildViewById(rootView, id);
      if (itemBillCustom == null) {
        break missingId;
      }

      FrameLayout container = (FrameLayout) rootView;

      // The one cast result is passed twice, as rootView and as container.
      return new LayoutItemBatteryLeasingHistoryBinding(container, itemBillCustom, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
