/*
 * List row that shows a string resource, typed ITEM_CHARGING_NOTIFICATION_SETTING.
 */
package com.selnozo.companion.settings.model

class ItemTextChargingSetting(val textIdRes: Int, private val isMarginTop : Boolean = true) : ListItem(ItemType.ITEM_CHARGING_NOTIFICATION_SETTING) {
    companion object{
        /**
         * Only the resource id decides identity, and isMarginTop is ignored.
         */
        fun areItemsTheSame(oldItem: ItemTextChargingSetting, newItem: ItemTextChargingSetting): Boolean {
            return oldItem.textIdRes == newItem.textIdRes
        }
    }
}
