/*
 * Pairs an in-progress and a succeeded firmware update, each a nullable FotaDto.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class FirmwareUpdateDto {
    @SerializedName("inProgressFirmwareUpdate")
    val inProgressUpdate: FotaDto? = null
    @SerializedName("succeededFirmwareUpdate")
    val succeededUpdate: FotaDto? = null
}
