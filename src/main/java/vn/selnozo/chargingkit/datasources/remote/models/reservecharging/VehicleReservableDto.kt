/*
 * Maps a vehicle's reservability flag, read from JSON, into the VehicleReservable model with
 * non-null values.
 */
package vn.selnozo.chargingkit.datasources.remote.models.reservecharging

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.reserve.VehicleReservable

internal data class VehicleReservableDto(

    @SerializedName("vehicleId")
    var vehicleId: String?,

    @SerializedName("reservable")
    var reservable: Boolean?
) {

    companion object {

        fun toVehicleReservable(dto: VehicleReservableDto): VehicleReservable? {
            val (vehicleId, reservable) = dto
            // A missing vehicleId becomes an empty string and a null reservable counts as false,
            // so only an explicit true is reservable.
            return VehicleReservable(vehicleId ?: "", reservable == true)
        }
    }
}
