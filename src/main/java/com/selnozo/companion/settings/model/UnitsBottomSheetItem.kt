/*
 * A selectable unit option with a numeric code, a label and an optional unit string, all mutable.
 * Its diff callback is used when the list is compared.
 */
package com.selnozo.companion.settings.model

import androidx.recyclerview.widget.DiffUtil

class UnitsBottomSheetItem{
    var isSelected = false
    var code = 0
    var label = ""
    var unit: String? = ""
    companion object {
        @JvmStatic
        val diffCallback: DiffUtil.ItemCallback<UnitsBottomSheetItem> = object : DiffUtil.ItemCallback<UnitsBottomSheetItem>() {
            override fun areItemsTheSame(oldItem: UnitsBottomSheetItem, newItem: UnitsBottomSheetItem): Boolean {
                // All four fields, isSelected included, decide identity, so toggling selection
                // makes a row count as a different item rather than changed content.
                return oldItem.label == newItem.label && oldItem.isSelected == newItem.isSelected && oldItem.unit == newItem.unit && oldItem.code == newItem.code
            }
            override fun areContentsTheSame(oldItem: UnitsBottomSheetItem, newItem: UnitsBottomSheetItem) =
                oldItem == newItem
        }
    }
}
