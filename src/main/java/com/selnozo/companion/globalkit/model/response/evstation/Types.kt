/*
 * Wraps the JSON "type" string list that Other holds; it may be null.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class Types(
    @SerializedName("type")
    var type: List<String>?
)
