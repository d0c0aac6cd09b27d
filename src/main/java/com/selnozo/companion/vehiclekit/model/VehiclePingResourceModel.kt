/*
 * Turns a VehiclePingResourceDto into a mutable model, copying the ids, device key and value
 * unchanged and parsing the last update time from text.
 */
package com.selnozo.companion.vehiclekit.model

import com.selnozo.companion.vehiclekit.domain.response.VehiclePingResourceDto

data class VehiclePingResourceModel(
    var resourceId: Int?,
    var instanceId: Int?,
    var objectId: Int?,
    var deviceKey: String?,
    var value: String?,
    var lastUpdateTime: Long?
) {
    companion object {
        fun convertFromDto(dto: VehiclePingResourceDto): VehiclePingResourceModel {
            // lastUpdateTime becomes null when the text is null or not a valid Long: "12a" gives
            // null, "1700" gives 1700.
            return VehiclePingResourceModel(
                resourceId = dto.resourceId,
                instanceId = dto.instanceId,
                objectId = dto.objectId,
                deviceKey = dto.deviceKey,
                value = dto.value,
                lastUpdateTime = dto.lastUpdateTime?.toLongOrNull()
            )
        }
    }
}
