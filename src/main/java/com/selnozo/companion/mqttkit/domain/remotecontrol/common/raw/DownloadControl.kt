/*
 * Lists the download commands that Gson writes as strings. Each annotation fixes the wire value,
 * so renaming a constant leaves the JSON unchanged.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class DownloadControl {
    @SerializedName("START_DOWNLOAD")
    START_DOWNLOAD,
    @SerializedName("PAUSE_DOWNLOAD")
    PAUSE_DOWNLOAD,
    @SerializedName("CANCEL_DOWNLOAD")
    CANCEL_DOWNLOAD,
    @SerializedName("RESUME_DOWNLOAD")
    RESUME_DOWNLOAD
}
