/*
 * Gson target for a certificate record whose readiness comes from its status string.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class ContractCertificateDto(
    @SerializedName("pcid") val pcid: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("validDate") val validDate: Long? = null
) {
    /**
     * Exact, case-sensitive match against StatusCertificate.READY.value, so any other status
     * string reads as not ready.
     */
    fun isReady(): Boolean = status == StatusCertificate.READY.value
}
