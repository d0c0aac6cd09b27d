/*
 * Models a row in a vehicle picker list: a row wrapping a VehicleComplaint or a separate "none"
 * row. Both kinds share a key and an isSelected flag, and the DiffUtil callback uses both values
 * when comparing rows.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.VehicleComplaint

open class VehicleItem {
    var key: String? = null
    var isSelected: Boolean = false

    /**
     * Row that carries a vehicle; key and isSelected are inherited and set after construction.
     */
    class VehicleItemMain(val vehicle: VehicleComplaint) : VehicleItem()
    /**
     * Row with no vehicle, so DiffUtil compares it only by key and selection.
     */
    class NoneItem : VehicleItem()

    companion object {
        val itemCallback: DiffUtil.ItemCallback<VehicleItem> =
            object : DiffUtil.ItemCallback<VehicleItem>() {
                override fun areItemsTheSame(oldItem: VehicleItem, newItem: VehicleItem): Boolean {
                    // A VehicleItemMain and a NoneItem never match each other, because the else
                    // branch requires both items to be NoneItem.
                    return if (oldItem is VehicleItemMain && newItem is VehicleItemMain) {
                        oldItem.isSelected == newItem.isSelected && oldItem.vehicle == newItem.vehicle && oldItem.key == newItem.key
                    } else {
                        (oldItem is NoneItem && newItem is NoneItem) && (oldItem.isSelected == newItem.isSelected && oldItem.key == newItem.key)
                    }
                }

                override fun areContentsTheSame(
                    oldItem: VehicleItem,
                    newItem: VehicleItem
                ): Boolean {
                    // Compares only key, so two rows with the same key are reported as having the
                    // same contents.
                    return oldItem.key == newItem.key
                }
            }
    }
}
