/*
 * Holds one text in two languages, read from the "en" and "vi" keys.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class WhatNew89Dto {

    @SerializedName(value = "en")
    val english: String? = null

    @SerializedName(value = "vi")
    val vietnamese: String? = null

}
