/*
 * Binds one ItemBody row: it gives the row's ItemCustom to the item_custom_item data binding and
 * sends the row's click and switch events back to the adapter's callbacks.
 */
package com.selnozo.companion.settings.adapter

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.CustomItemView
import com.selnozo.companion.core.databinding.ItemCustomItemBinding
import com.selnozo.companion.settings.model.ItemBody

class ItemBodyNotificationSettingViewHolder constructor(
    private val viewBinding: ViewDataBinding,
    private val onItemClicked: (position: Int, ItemCustom) -> Unit,
    private val onSwitchChange: ((isChecked: Boolean, ItemCustom) -> Unit)?
) : BaseViewHolder<ItemBody>(viewBinding.root) {

    override fun bind(item: ItemBody) {
        val itemCustom = item.itemCustom
        // The optional title resource is turned into text on the item before the item is set on
        // the binding, so the bound item already carries its title.
        itemCustom.titleResId?.let {
            itemCustom.setTitleValue(itemView.context.getString(it))
        }
        (viewBinding as ItemCustomItemBinding).item = itemCustom

        val objItemView = itemView.findViewById<CustomItemView>(R.id.objItemView)
        if (objItemView != null) {
            // The listeners are set again on every bind so that a recycled row reports its current
            // item. The position is read when the click happens, not when the row is bound.
            objItemView.setOnClickItem {
                onItemClicked.invoke(
                    bindingAdapterPosition, itemCustom
                )
            }
            // When onSwitchChange is null, switch toggles do nothing.
            objItemView.setOnSwitchChange { isChecked, _ ->
                onSwitchChange?.invoke(isChecked, itemCustom)
            }
        }
    }

}
