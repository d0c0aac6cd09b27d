/*
 * Gson request body asking that ownership of the vehicle with the given VIN pass to the new
 * owner's email.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class TransferOwnershipRequest constructor(
    @SerializedName("vinCode")
    private var vinCode: String? = null,

    @SerializedName("newOwnerEmail")
    private var newOwnerEmail: String? = null
)
