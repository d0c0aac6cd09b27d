/*
 * Holds update status with software version, progress percent, remaining seconds and a
 * precondition error code, all nullable and filled by Gson.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class Fota89Dto {
    @SerializedName("softwareVersion")
    val softwareVersion: String? = null
    @SerializedName("status")
    val status: String? = null
    @SerializedName("percent")
    val percent: Int? = null
    @SerializedName("remainingTimeInSeconds")
    val remainingTimeInSeconds: Int? = null
    @SerializedName("preconditionError")
    val preconditionError: Long? = null
}
