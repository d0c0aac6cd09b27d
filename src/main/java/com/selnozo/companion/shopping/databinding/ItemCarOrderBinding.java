/*
 * Wraps an order list row whose only bound child is an included order summary. inflate inflates
 * item_car_order and calls bind. bind finds the included view by the orderInfo id and binds it
 * with ItemOrderInfoBinding, so the summary's views are reached through the orderInfo field.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

/**
 * One row of the car order list: the included order summary.
 */
public final class ItemCarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemOrderInfoBinding orderInfo;

  private ItemCarOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderInfoBinding orderInfo) {
    this.rootView = rootView;
    this.orderInfo = orderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarOrderBinding bind(@NonNull View rootView) {
    int id;
    // If the included view is missing, control leaves the block and a NullPointerException names
    // the missing id; no partial binding is returned.
    missingId: {
      id = R.id.orderInfo;
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // The include is bound as its own data binding, so it keeps its own pending-binding state
      // apart from this row.
      ItemOrderInfoBinding binding_orderInfo = ItemOrderInfoBinding.bind(orderInfo);

      return new ItemCarOrderBinding((LinearLayout) rootView, binding_orderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
