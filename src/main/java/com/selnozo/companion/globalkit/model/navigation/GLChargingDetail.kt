/*
 * Holds one charging location's details, every field nullable, built from a
 * GLChargingDetailResponse by the toChargingDetail extension.
 */
package com.selnozo.companion.globalkit.model.navigation

import com.selnozo.companion.globalkit.model.GLChargingDetailResponse
import com.selnozo.companion.globalkit.model.toChargingDetail

data class GLChargingDetail(
    val address: String?,
    val authenticationMethod: List<*>?,
    val chargingPowerMax: Double?,
    val chargingPowerMaxText: String?,
    val cpoName: String?,
    val chargingPoints: List<*>?,
    val latitude: Double?,
    val longitude: Double?,
    val numberEvseAvailable: Int?,
    val price: Double?,
    val favoriteKey: String?
) {
    companion object {
        /**
         * All field mapping and null handling live in toChargingDetail, so a response change is
         * handled there, not here.
         */
        fun fromResponse(response: GLChargingDetailResponse): GLChargingDetail {
            return response.toChargingDetail()
        }
    }
}
