/*
 * Title row of type TITLE, holding a string resource id.
 */
package com.selnozo.companion.settings.model

class ItemTitle(val titleIdRes : Int, private val isMarginTop : Boolean) : ListItem(ItemType.TITLE) {
    companion object{
        /**
         * Identity comes from titleIdRes alone, whatever isMarginTop is.
         */
        fun areItemsTheSame(oldItem: ItemTitle, newItem: ItemTitle): Boolean {
            return oldItem.titleIdRes == newItem.titleIdRes
        }
    }
}
