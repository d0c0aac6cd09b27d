/*
 * Wraps an ItemCustom as a list row of type ITEM_CUSTOM_BODY.
 */
package com.selnozo.companion.settings.model

import com.selnozo.companion.core.base.ui.model.ItemCustom

class ItemBody(val itemCustom: ItemCustom
) : ListItem(ItemType.ITEM_CUSTOM_BODY){
    companion object{
        /**
         * Identity is settled by ItemCustom's own diff callback, applied to the wrapped objects.
         */
        fun areItemsTheSame(oldItem: ItemBody, newItem: ItemBody): Boolean {
            return ItemCustom.diffCallback.areItemsTheSame(oldItem.itemCustom, newItem.itemCustom)
        }
    }
}
