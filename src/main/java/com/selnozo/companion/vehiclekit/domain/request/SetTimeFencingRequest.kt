/*
 * Gson request body that turns a time fence on or off, with integer from and to bounds; all fields
 * are nullable.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class SetTimeFencingRequest constructor(
    @SerializedName("activated")
    private var activated: Boolean? = null,

    @SerializedName("from")
    private var from: Int? = null,

    @SerializedName("to")
    private var to: Int? = null
)
