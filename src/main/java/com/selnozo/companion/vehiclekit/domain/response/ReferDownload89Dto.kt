/*
 * Holds autoDownload and scheduleInstall values as mutable nullable strings, so callers can change
 * them after the object is parsed.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class ReferDownload89Dto {
    @SerializedName("autoDownload")
    var autoDownload: String? = null

    @SerializedName("scheduleInstall")
    var scheduleInstall: String? = null
}
