/*
 * Holds one notification setting as parsed from JSON. Every field starts null and only Gson
 * reflection fills it, since there is no constructor or setter.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationSettingDto {
    @Expose
    @SerializedName("settingName")
    val settingName: String? = null

    @Expose
    @SerializedName("settingValue")
    val settingValue: String? = null

    @Expose
    @SerializedName("group")
    val group: String? = null

    @Expose
    @SerializedName("groupParameter")
    val groupParameter: String? = null

    @Expose
    @SerializedName("section")
    val section: String? = null

    @Expose
    @SerializedName("serviceId")
    val serviceId: String? = null
}
