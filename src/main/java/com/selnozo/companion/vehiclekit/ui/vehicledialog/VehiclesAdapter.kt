/*
 * Feeds the vehicle dialog's RecyclerView through LoadMoreListAdapter, building Item holders for
 * normal rows and Loading holders for the load-more slot according to view type. submitVehicles
 * stores the VINs to disable before submitting the list, so rows bound from that list see the new
 * set. Row taps go straight to onItemSelect with the row's position.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog

import android.view.ViewGroup
import com.selnozo.companion.core.base.ui.adapter.LoadMoreAdapter
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.extensions.inflateWith
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.databinding.ItemVehicleBinding
import com.selnozo.companion.vehiclekit.databinding.ItemVehiclePlaceHolderBinding

class VehiclesAdapter(
    private val loadMoreItem: Int,
    private val onItemSelect: (Int) -> Unit,
) : LoadMoreListAdapter<Vehicle, VehicleViewHolder>(Vehicle.itemCallback) {

    /**
     * VIN codes of rows drawn as disabled; it starts empty, so every row is enabled until
     * submitVehicles passes a set.
     */
    private var disabledVehicles: Set<String> = setOf()

    private fun isVehicleEnabled(vehicle: Vehicle): Boolean {
        return vehicle.vinCode !in disabledVehicles
    }

    override fun getLoadMoreCount(): Int = loadMoreItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        return when (viewType) {
            LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC -> parent.inflateWith(ItemVehicleBinding::inflate).let {
                VehicleViewHolder.Item(it, onItemSelect)
            }

            LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE -> parent.inflateWith(ItemVehiclePlaceHolderBinding::inflate).let {
                VehicleViewHolder.Loading(it.root)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        when (holder) {
            is VehicleViewHolder.Item -> {
                // Item holders are created only for the normal view type, so this position is
                // expected to hold a Vehicle.
                val vehicle = getItem(position)!!
                holder.bind(vehicle, isVehicleEnabled(vehicle))
            }

            else -> Unit
        }
    }

    fun submitVehicles(vehicles: List<Vehicle>, disabledVehicles: Set<String>) {
        // The set is stored before submitList so that rows bound from the new list use it.
        this.disabledVehicles = disabledVehicles
        submitList(vehicles)
    }
}
