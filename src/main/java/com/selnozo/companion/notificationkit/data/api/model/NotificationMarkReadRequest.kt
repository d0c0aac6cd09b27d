/*
 * Request body for marking notifications read, with hand-written value-based equals, hashCode and
 * toString.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.SerializedName

class NotificationMarkReadRequest(
    @field:SerializedName("markRead") private val isMarkRead: Boolean = true,
    @field:SerializedName("notificationIds") private val notificationIds: List<String> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationMarkReadRequest) return false
        return isMarkRead == other.isMarkRead && notificationIds == other.notificationIds
    }

    /**
     * Example: markRead true with an empty list gives 31 * 1231 + 1 = 38162.
     */
    override fun hashCode(): Int {
        var result = isMarkRead.hashCode()
        result = 31 * result + notificationIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationMarkReadRequest(markRead=$isMarkRead, notificationIds=$notificationIds)"
    }
}
