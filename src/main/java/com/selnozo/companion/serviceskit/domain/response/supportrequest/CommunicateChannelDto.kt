/*
 * A single key and value pair read from JSON. Each stays null when absent.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

class CommunicateChannelDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
