/*
 * Mutable body for postNotificationSettings, filled field by field. A Gson instance with default
 * settings omits any field left null from the JSON.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.SerializedName

class NotificationSettingRequest {
    @SerializedName("group")
    var group: String? = null

    @SerializedName("groupParameter")
    var groupParameter: String? = null

    @SerializedName("section")
    var section: String? = null

    @SerializedName("serviceId")
    var serviceId: String? = null

    @SerializedName("settingName")
    var settingName: String? = null

    @SerializedName("settingValue")
    var settingValue: String? = null
}
