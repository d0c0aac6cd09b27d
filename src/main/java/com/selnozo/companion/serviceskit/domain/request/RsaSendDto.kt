/*
 * Holds a nullable request code and sub id under Gson keys.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

data class RsaSendDto (
    @SerializedName("requestCode") val requestCode: String?,
    @SerializedName("subId") val subId: String?
)
