package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.serviceskit.domain.model.PickUpType

/**
 * Transport details for Gson; the PickUpType is required, while latitude, longitude and showroomId
 * are all nullable.
 */
data class TransportInfoRequest(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("showroomId") val showroomId: String?,
    @SerializedName("type") val type: PickUpType
)
