/*
 * Gson-mapped pairing of a vehicle and its gun, with the gun's bottom and leading offsets measured
 * against the vehicle's.
 */
package vn.selnozo.charginguikit.ui.views.car.data

import com.google.gson.annotations.SerializedName

data class VehicleInfo(
    @SerializedName("gun")
    val gun: Gun,
    @SerializedName("gunBottomToVehicleBottom")
    val gunBottomToVehicleBottom: Int,
    @SerializedName("gunLeadingToVehicleLeading")
    val gunLeadingToVehicleLeading: Int,
    @SerializedName("vehicle")
    val vehicle: Vehicle,
)
