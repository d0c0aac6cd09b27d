/*
 * Gson maps a guide's id, title, image link and icon link onto these fields; any of them absent
 * from the JSON stays null.
 */
package com.selnozo.companion.remotecontrolskit.domain.response

import com.google.gson.annotations.SerializedName

data class ActivateGuideDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null
)
