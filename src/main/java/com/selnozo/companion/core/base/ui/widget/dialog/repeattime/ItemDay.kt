/*
 * Holds one row of the day list: a label string resource, a mutable checked flag and a day that
 * may be null. DIFF_CALLBACK lets ListAdapter compare rows, and both of its checks compare all
 * three fields.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.repeattime

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

data class ItemDay(@param:StringRes val textResId: Int, var isCheck: Boolean, val dayOfWeek: DayOfWeek?) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemDay>() {
            override fun areItemsTheSame(oldItem: ItemDay, newItem: ItemDay): Boolean =
                oldItem.isCheck == newItem.isCheck && oldItem.dayOfWeek == newItem.dayOfWeek && oldItem.textResId == newItem.textResId

            override fun areContentsTheSame(oldItem: ItemDay, newItem: ItemDay): Boolean =
                oldItem == newItem
        }
    }
}
