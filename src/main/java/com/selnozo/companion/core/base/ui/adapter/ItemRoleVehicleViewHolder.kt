/*
 * Binds an ItemRoleVehicle into the vehicleView of an item_role_vehicle binding and forwards that
 * view's clicks to the holder's callback.
 */
package com.selnozo.companion.core.base.ui.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.databinding.ItemRoleVehicleBinding

class ItemRoleVehicleViewHolder(
    private val viewBinding: ViewDataBinding,
    private var onClickItem: ((Int, ItemRoleVehicle) -> Unit)?,
) : BaseViewHolder<ItemRoleVehicle>(viewBinding.root) {

    override fun bind(itemRoleVehicle: ItemRoleVehicle) {
        itemRoleVehicle.run {
            // Copies titleResId into the item's titleRes before the view binds the item.
            titleResId?.let { titleRes = it }
            if (viewBinding is ItemRoleVehicleBinding) {
                viewBinding.vehicleView?.run {
                    bindItem(itemRoleVehicle)
                    // The view's callback may pass a null item, and the wrapper drops those
                    // clicks. A null holder callback leaves the view with none.
                    this.onClickItem = this@ItemRoleVehicleViewHolder.onClickItem?.let { onClick -> { position, item -> item?.let { onClick(position, it) } } }
                }
            }
        }
    }
}
