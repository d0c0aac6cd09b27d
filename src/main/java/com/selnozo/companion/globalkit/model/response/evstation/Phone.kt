/*
 * Label and value strings read by Gson; each may be null.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?
)
