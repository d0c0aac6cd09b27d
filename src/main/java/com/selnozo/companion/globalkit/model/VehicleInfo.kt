/*
 * Parcelable vehicle summary built from a VehicleInfoDto, exposing only the id and name while the
 * image URL and model stay private.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.VehicleInfoDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleInfo(
    private val imageUrl: String?,
    val vehicleId: String?,
    private val vehicleModel: String?,
    val vehicleName: String?,
) : Parcelable {
    companion object {
        fun fromDto(dto: VehicleInfoDto?): VehicleInfo? {
            return dto?.let {
                // Arguments follow the constructor order: image URL, id, model, name. A null DTO
                // yields null.
                VehicleInfo(dto.imageUrl, dto.vehicleId, dto.vehicleModel, dto.vehicleName)
            }
        }
    }
}
