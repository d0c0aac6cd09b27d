/*
 * Roaming data read by Gson: emaId is a list of strings, while emsp and partnerId are single
 * strings.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class Roaming(
    @SerializedName("emaId")
    var emaId: List<String>?,
    @SerializedName("emsp")
    var emsp: String?,
    @SerializedName("partnerId")
    var partnerId: String?
)
