/*
 * Gson request body that sends a driver approval status for a vehicle.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * verifyCode is serialized under the JSON key code, not verifyCode; the empty companion object
 * adds no members.
 */
class ApprovedDriverRequest constructor(
    @SerializedName("vinCode")
    private var vinCode: String? = null,

    @SerializedName("status")
    private var status: String? = null,

    @SerializedName("code")
    private var verifyCode: String? = null
) {
    companion object
}
