/*
 * Gson request body with a target and a VIN, held in private lateinit fields.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class AttachPolicyVMRequest {
    /**
     * No constructor or setter assigns these fields, so only reflection, as Gson uses, can fill
     * them.
     */
    @SerializedName("target")
    private lateinit var target: String

    @SerializedName("vinCode")
    private lateinit var vinCode: String
}
