/*
 * Mutable model that fromDto fills by copying a FotaDto's campaign and file fields under new
 * names.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.selnozo.companion.vehiclekit.domain.response.FotaDto

class Fota {
    var code: String? = null
    var name: String? = null
    var version: String? = null
    var url: String? = null
    var checksum: String? = null
    var size: Long? = null
    var autoUpdate: Boolean? = null

    companion object {
        /**
         * Returns null for a null DTO instead of an empty Fota.
         */
        fun fromDto(dto: FotaDto?): Fota? {
            return dto?.run {
                Fota().apply {
                    code = campaignId
                    name = campaignName
                    version = campaignVersion
                    url = whatsNews
                    checksum = manufacturer
                    size = fileSize
                    // A missing enabledDownload becomes false, so a Fota from fromDto never has a
                    // null autoUpdate.
                    autoUpdate = enabledDownload ?: false
                }
            }
        }
    }
}
