/*
 * Builds a parcelable discover vehicle from its DTO by delegating the nested details to
 * DiscoverDetail.fromDto, and exposes one shared placeholder vehicle for error cases.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.DiscoverVehicleDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverVehicle(
    val id: String?,
    val lang: String?,
    val title: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val backgroundImageUrl: String?,
    val provider: String?,
    val details: DiscoverDetail?
    ) : Parcelable {
    companion object {
        fun fromDto(discoverVehicleDto: DiscoverVehicleDto): DiscoverVehicle {
            // The nested details are always converted here, so a vehicle from fromDto never has
            // null details; only the placeholder does.
            val detailsDiscover = DiscoverDetail.fromDto(discoverVehicleDto.details)
            return DiscoverVehicle(
                id = discoverVehicleDto.id,
                lang = discoverVehicleDto.lang,
                title = discoverVehicleDto.title,
                iconUrl = discoverVehicleDto.iconUrl,
                imageUrl = discoverVehicleDto.imageUrl,
                backgroundImageUrl = discoverVehicleDto.backgroundImageUrl,
                provider = discoverVehicleDto.provider,
                details = detailsDiscover
            )
        }

        /**
         * Created on first access and then reused, so every read of errorVehicle returns the same
         * instance.
         */
        private val errorVehicleLazy = lazy { createErrorVehicle() }

        private fun createErrorVehicle(): DiscoverVehicle {
            // Only the id is set, to a fixed marker value; all display fields and details stay
            // null.
            return DiscoverVehicle(
                id = "discover_vehicle_error",
                lang = null,
                title = null,
                iconUrl = null,
                imageUrl = null,
                backgroundImageUrl = null,
                provider = null,
                details = null
            )
        }

        val errorVehicle: DiscoverVehicle
            get() = errorVehicleLazy.value
    }

}
