/*
 * Gson model of one page of notifications: the notification list, a lastPosition string and
 * unreadCount, all nullable and string-typed.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class NotificationEntityResponse(
    @SerializedName("LastPosition")
    var lastPosition: String?,
    @SerializedName("Notifications")
    var notifications: List<NotificationEntity>?,
    @SerializedName("UnreadCount")
    var unreadCount: String?,
)
