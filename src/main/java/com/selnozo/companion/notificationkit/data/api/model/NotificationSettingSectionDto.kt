/*
 * One named group of settings; items stays null when the JSON omits it.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationSettingSectionDto {
    @Expose
    @SerializedName("name")
    val name: String? = null

    @Expose
    @SerializedName("items")
    val items: List<NotificationSettingDto>? = null
}
