/*
 * Gson request body for one named time-fence setting, identified by id, with from and to bounds
 * and the week days it covers.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * weekDays is serialized as a JSON array of strings, and every field defaults to null.
 */
class TimeFencingVfe89Request constructor(
    @SerializedName("id")
    private var id: String? = null,

    @SerializedName("activated")
    private var activated: Boolean? = null,

    @SerializedName("from")
    private var from: Int? = null,

    @SerializedName("to")
    private var to: Int? = null,

    @SerializedName("settingName")
    private var settingName: String? = null,

    @SerializedName("weekDays")
    private var weekDays: List<String>? = null
)
