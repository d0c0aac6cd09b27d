/*
 * Groups a station's phone and website entries, each held as a nullable list.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("phone")
    val phone: List<Phone>?,
    @SerializedName("website")
    val website: List<Website>?
)
