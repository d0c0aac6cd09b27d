/*
 * Label and value strings read by Gson, the same shape as Phone.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class Website(
    @SerializedName("label")
    var label: String?,
    @SerializedName("value")
    var value: String?
)
