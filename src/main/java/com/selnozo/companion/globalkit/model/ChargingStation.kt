/*
 * Carries four nullable station fields that can be sent through an Android Parcel; fromDto copies
 * them from a ChargingStationDto and turns a null dto into null.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.ChargingStationDto
import kotlinx.parcelize.Parcelize

@Parcelize
class ChargingStation(
    val evseId: String?,
    val address: String?,
    val media: String?,
    val cpoName: String?
) : Parcelable {
    companion object {
        fun fromDto(dto: ChargingStationDto?): ChargingStation? =
            dto?.let { ChargingStation(it.evseId, it.address, it.media, it.cpoName) }
    }
}
