/*
 * Shows a list of GearStatus values, one row each, with the text taken from the value's name.
 * inflateBinding creates an ItemDrivingAssistGearPositionBinding, and createViewHolder casts the
 * binding it receives back to that type, so the two methods must stay paired.
 */
package com.selnozo.companion.main.ui.home.drivingassist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.main.databinding.ItemDrivingAssistGearPositionBinding
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import vn.selnozo.charginguikit.base.adapter.BaseAdapter
import vn.selnozo.charginguikit.base.adapter.BaseViewHolder

class GearPositionItemAdapter : BaseAdapter<GearStatus, GearPositionItemAdapter.ViewHolder>() {
    override fun createViewHolder(
        itemViewBinding: ViewBinding,
        viewType: Int
    ): BaseViewHolder<GearStatus> {
        // A binding from any other layout would throw ClassCastException here.
        return ViewHolder(itemViewBinding as ItemDrivingAssistGearPositionBinding)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewType: Int,
        viewGroup: ViewGroup
    ): ViewBinding {
        // Passing false leaves attaching the row to the caller, while viewGroup still supplies its
        // layout params.
        return ItemDrivingAssistGearPositionBinding.inflate(inflater, viewGroup, false)
    }

    inner class ViewHolder(
        private val itemBinding: ItemDrivingAssistGearPositionBinding
    ) : BaseViewHolder<GearStatus>(itemBinding) {
        override fun bind(t: GearStatus, position: Int) {
            itemBinding.gearText.text = t.name
        }
    }
}
