/*
 * Holds a single nullable content string read from the content JSON key.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class TermFota89Dto {

    @SerializedName("content")
    val content:String? = null
}
