/*
 * Describes one notification record as Gson reads it. Each SerializedName gives the JSON key; for
 * example, "isSilent" fills silent and "notificationID" fills notificationId.
 */
package com.selnozo.companion.core.utils.notification

import com.google.gson.annotations.SerializedName

/**
 * The class has no no-argument constructor, so Gson fills the fields without running the Kotlin
 * constructor. A missing contentType or status then reads as 0 or false instead of raising an
 * error.
 */
data class NotificationDto(
    @SerializedName("notificationID") val notificationId: String?,
    @SerializedName("contentType") val contentType: Int,
    @SerializedName("body") val body: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("isSilent") val silent: Boolean,
    @SerializedName("isHistory") val history: Boolean?,
    @SerializedName("createdDate") val createdDate: Long?,
    @SerializedName("createdBy") val createdBy: String?,
    @SerializedName("status") val status: Boolean,
    @SerializedName("soundName") val soundName: String? = null,
    @SerializedName("notificationCategory") val notificationCategory: String? = null,
    @SerializedName("notificationType") val notificationType: String? = null,
    @SerializedName("groupId") val groupId: String? = null,
    @SerializedName("metadata") val metadata: Map<String, String>? = null
)
