/*
 * Gson request body naming a vehicle by VIN and the email of the driver to add to it.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class AddUserDriverRequest constructor(
    @SerializedName("vinCode")
    private var vinCode: String? = null,

    @SerializedName("driverEmail")
    private var driverEmail: String? = null
)
