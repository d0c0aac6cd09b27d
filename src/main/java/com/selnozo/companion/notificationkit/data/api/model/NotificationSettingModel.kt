/*
 * Maps four setting keys to private fields with no getters, so Kotlin code outside the class
 * cannot read the values Gson sets.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.SerializedName

class NotificationSettingModel {
    @SerializedName("settingName")
    private val settingName: String? = null

    @SerializedName("settingValue")
    private val settingValue: String? = null

    @SerializedName("group")
    private val group: String? = null

    @SerializedName("groupParameter")
    private val groupParameter: String? = null
}
