/*
 * Collects optional update settings and commands for one request. Every field is private and
 * defaults to null, so callers pass only the arguments they mean to send, by name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class FotaMsgContentRequest(
    @SerializedName("setting_auto_download") private val settingAutoDownload: Boolean? = null,
    @SerializedName("setting_download_over_lte") private val settingDownloadOverLte: Boolean? = null,
    @SerializedName("download_control") private val downloadControl: DownloadControl? = null,
    @SerializedName("install_now") private val installNow: Boolean? = null,
    @SerializedName("schedule_fota") private val scheduleFota: ScheduleFota? = null,
    @SerializedName("schedule_time") private val scheduleTime: Long? = null
)
