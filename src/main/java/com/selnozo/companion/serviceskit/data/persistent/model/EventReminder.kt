/*
 * Gson shape of one event reminder, pairing a minutes offset with an Int method.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import com.google.gson.annotations.SerializedName

data class EventReminder(
    @SerializedName("minutes")
    var minutes: Int? = null,
    @SerializedName("method")
    var method: Int? = null
)
