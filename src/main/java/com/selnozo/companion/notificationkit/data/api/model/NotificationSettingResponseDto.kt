/*
 * Top-level settings response. sections is lateinit, so reading it throws if the JSON gave no
 * sections value.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationSettingResponseDto {
    @Expose
    @SerializedName("userID")
    private val userId: String? = null

    @Expose
    @SerializedName("sections")
    lateinit var sections: List<NotificationSettingSectionDto>
        private set
}
