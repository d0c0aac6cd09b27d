/*
 * Gson model for a reply that says whether notifications are enabled. If the IsEnabled key is
 * absent, isEnabled stays null.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class UpdateNotificationSettingsResponse(
    @SerializedName("IsEnabled")
    val isEnabled: Boolean? = null
)
