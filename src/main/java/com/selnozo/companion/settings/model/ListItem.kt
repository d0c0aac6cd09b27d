/*
 * Gives every settings row a shared base that records its ItemType, plus one diff callback for
 * lists of mixed rows. The callback finds the concrete class of both rows and hands identity
 * checks to that subclass's companion areItemsTheSame.
 */
package com.selnozo.companion.settings.model

import androidx.recyclerview.widget.DiffUtil

open class ListItem(val itemType: ItemType) {
    companion object {
        @JvmStatic
        val diffCallback: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
            // A branch is taken only when both rows are the same subclass; for example, an
            // ItemTitle against an ItemBody falls through every check.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                if (oldItem is ItemHeaderNotificationSetting && newItem is ItemHeaderNotificationSetting) {
                    return ItemHeaderNotificationSetting.areItemsTheSame(oldItem, newItem)
                }

                if (oldItem is ItemBody && newItem is ItemBody) {
                    return ItemBody.areItemsTheSame(oldItem, newItem)
                }

                if (oldItem is ItemTitle && newItem is ItemTitle) {
                    return ItemTitle.areItemsTheSame(oldItem, newItem)
                }

                if (oldItem is ItemTextChargingSetting && newItem is ItemTextChargingSetting) {
                    return ItemTextChargingSetting.areItemsTheSame(oldItem, newItem)
                }

                // Rows of different subclasses, or of a subclass not checked above, are never the
                // same item.
                return false
            }

            // Compares the items with equals, so a change in any field the subclass compares
            // is reported as changed content.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                oldItem.itemType == newItem.itemType && oldItem == newItem
        }
    }
}
