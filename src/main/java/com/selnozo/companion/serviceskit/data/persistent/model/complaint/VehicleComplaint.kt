/*
 * Vehicle entry for the complaint flow, built either from a complaint response DTO or from an
 * existing Vehicle. The two paths fill different fields: the DTO path sets product type, version
 * and code, and the Vehicle path sets selection, license plate and marketing name. Fields a path
 * does not set keep their null or false defaults.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.serviceskit.domain.response.supportrequest.VehicleComplaintDto
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

data class VehicleComplaint(
    val vinCode: String? = null,
    val productName: String? = null,
    val productType: ModelVehicleComplaint? = null,
    val productVersion: String? = null,
    val productCode: String? = null,
    var isSelected: Boolean = false,
    val userRole: List<UserRole>? = null,
    val licensePlate: String? = null,
    val marketingName: String? = null
) {
    companion object {
        private fun toProductType(productTypeDto: String?): ModelVehicleComplaint? {
            // Null or empty codes give null without a lookup, and an unlisted code such as "XYZ"
            // also ends as null through fromValue.
            return if (productTypeDto.isNullOrEmpty()) null else ModelVehicleComplaint.fromValue(
                productTypeDto
            )
        }

        fun fromDto(dto: VehicleComplaintDto) = VehicleComplaint(
            vinCode = dto.vinCode,
            productName = dto.productName,
            productType = toProductType(dto.productType),
            productVersion = dto.productVersion,
            productCode = dto.productCode,
            userRole = UserRole.toUserRoles(dto.vehicleRole)
        )

        fun fromVehicle(vehicle: Vehicle) = VehicleComplaint(
            vinCode = vehicle.vinCode,
            productName = vehicle.customizedVehicleName,
            isSelected = vehicle.isSelected,
            userRole = vehicle.userRole,
            licensePlate = vehicle.licensePlate,
            marketingName = vehicle.marketingName
        )
    }
}
