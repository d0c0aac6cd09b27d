/*
 * Feeds a list of vehicles into VehicleSettingViewHolder rows, diffing the list with
 * Vehicle.itemCallback and giving each holder the shared click callback.
 */
package com.selnozo.companion.settings.ui.vehiclessetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.settings.R

class VehiclesSettingNotificationAdapter(
    private val onItemOnClick: ((position: Int, item: Vehicle) -> Unit)
) : ListAdapter<Vehicle, RecyclerView.ViewHolder>(Vehicle.itemCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemCount is passed so each row can choose its grouped background, and the safe cast
        // skips binding any holder of another type.
        getItem(position)?.let { (holder as? VehicleSettingViewHolder)?.bind(it, position, itemCount) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_vehicle_setting_notification, parent, false
        )
        return VehicleSettingViewHolder(itemView, onItemOnClick)
    }
}
