/*
 * Groups the display and identification fields of one vehicle into an immutable value holder.
 */
package vn.selnozo.chargingkitapi.models

import com.selnozo.companion.core.uiPrototype.base.VehicleType

data class VehicleInfo(
    val imgVehicle: String,
    val vehicleName: String,
    val vehicleModelType: VehicleType.MarketingName,
    val vinCode: String,
    val subscription: String
)
