/*
 * Declares the five typed views of the order summary and creates them through the data binding
 * runtime; ItemCarOrderBinding binds its included summary this way. inflate hands the layout id
 * and default component to inflateInternal. bind casts the result of ViewDataBinding.bind for a
 * view already inflated from item_order_info.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.R;

/**
 * Data-binding base of the order summary: vehicle image and name, order id, order time and status.
 */
public abstract class ItemOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * The fields are final and set only here, in the slot order of the implementation's id map.
   */
  protected ItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgVehicle, TextView tvOrderId, TextView tvStatus, TextView tvTimeOrder, TextView tvVehicleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVehicle = imgVehicle;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTimeOrder = tvTimeOrder;
    this.tvVehicleName = tvVehicleName;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderInfoBinding bind(@NonNull View view) {
    return (ItemOrderInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_order_info);
  }
}
