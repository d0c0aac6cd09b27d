/*
 * Gson request body that removes a driver, given by user id, from the vehicle with the given VIN.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class RemoveUserDriverRequest constructor(
    @SerializedName("vinCode")
    private var vinCode: String? = null,

    @SerializedName("userId")
    private var userId: String? = null,
)
