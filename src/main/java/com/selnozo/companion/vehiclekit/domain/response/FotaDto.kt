/*
 * Describes one firmware campaign by id, name, version, whatsNews text, manufacturer, file size
 * and a download flag, all nullable; FirmwareUpdateDto uses it for both states.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class FotaDto {
    @SerializedName("campaignId")
    val campaignId: String? = null
    @SerializedName("campaignName")
    val campaignName: String? = null
    @SerializedName("campaignVersion")
    val campaignVersion: String? = null
    @SerializedName("whatsNews")
    val whatsNews: String? = null
    @SerializedName("manufacturer")
    val manufacturer: String? = null
    @SerializedName("fileSize")
    val fileSize: Long? = null
    @SerializedName("enabledDownload")
    val enabledDownload: Boolean? = null
}
