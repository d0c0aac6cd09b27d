/*
 * Binds a driver row by routing the item view's click callback to the adapter's listener.
 */
package com.selnozo.companion.core.base.ui.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.databinding.ItemAddDriverBinding

class ItemAddDriverViewHolder(
    private val viewBinding: ViewDataBinding,
    private var onClickItem: ((Int, ItemRoleVehicle) -> Unit)?,
) : BaseViewHolder<ItemRoleVehicle>(viewBinding.root) {

    /**
     * If the binding is not an ItemAddDriverBinding, no callback is attached. The position is read
     * at click time, so it reflects moves made after binding.
     */
    override fun bind(item: ItemRoleVehicle) {
        (viewBinding as? ItemAddDriverBinding)?.itemView?.onClickItem = {
            onClickItem?.invoke(bindingAdapterPosition, item)
        }
    }

}
