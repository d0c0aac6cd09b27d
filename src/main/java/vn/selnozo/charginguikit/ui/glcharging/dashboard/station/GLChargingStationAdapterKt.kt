/*
 * Shared DiffUtil callback for the station list, and JvmName fixes the class name that Java sees
 * for this file.
 */
@file:JvmName("GLChargingStationAdapterKt")

package vn.selnozo.charginguikit.ui.glcharging.dashboard.station

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLChargingStation>() {
    // Rows are matched by hashCode, so two stations with equal hashes count as the same row.
    override fun areItemsTheSame(
        oldItem: GLChargingStation,
        newItem: GLChargingStation,
    ) = oldItem.hashCode() == newItem.hashCode()

    // Contents count as unchanged when the coordinates match, so changes to other fields alone do
    // not rebind the row.
    override fun areContentsTheSame(
        oldItem: GLChargingStation,
        newItem: GLChargingStation,
    ) =
        oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude
}
