/*
 * Id and name strings read by Gson; each is null when absent.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class PowerFeedType(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)
