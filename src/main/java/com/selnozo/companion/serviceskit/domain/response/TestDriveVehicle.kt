package com.selnozo.companion.serviceskit.domain.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable copy of a test drive vehicle; fromDto copies id, name and imageUrl from
 * TestDriveVehicleDto and leaves glVehiceImg behind.
 */
@Parcelize
data class TestDriveVehicle(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null
) : Parcelable {
    companion object {
        fun fromDto(dto: TestDriveVehicleDto) = TestDriveVehicle(id = dto.id, name = dto.name, imageUrl = dto.imageUrl)
    }
}
