/*
 * Holds one theft-alert image entry as Gson reads it from JSON; every field but the creation
 * timestamp may be null, and coordinates stay strings.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.SerializedName

data class TheftAlertImageDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("createdDate")
    val createdDate: Long,
)
