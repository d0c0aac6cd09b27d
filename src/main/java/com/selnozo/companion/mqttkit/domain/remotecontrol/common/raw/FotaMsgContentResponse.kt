/*
 * Mirrors the request fields for a reply that Gson parses and adds control_errorcode. Any key
 * missing from the JSON leaves its field null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class FotaMsgContentResponse(
    @SerializedName("setting_auto_download") val settingAutoDownload: Boolean? = null,
    @SerializedName("setting_download_over_lte") val settingDownloadOverLte: Boolean? = null,
    @SerializedName("download_control") private val downloadControl: DownloadControl? = null,
    @SerializedName("install_now") private val installNow: Boolean? = null,
    @SerializedName("schedule_fota") private val scheduleFota: ScheduleFota? = null,
    @SerializedName("schedule_time") private val scheduleTime: Long? = null,
    @SerializedName("control_errorcode") private val errorCode: Int? = null
)
