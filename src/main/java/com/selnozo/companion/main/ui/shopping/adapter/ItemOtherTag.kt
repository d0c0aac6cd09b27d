/*
 * String tags that identify each promotional tile in the shopping list.
 */
package com.selnozo.companion.main.ui.shopping.adapter

object ItemOtherTag {
    const val ITEM_DISCOVER = "item_discover"
    const val ITEM_VEHICLE_ACCESSORIES = "item_vehicle_accessories"
    const val ITEM_SMART_FEATURE = "item_smart_feature"
}
