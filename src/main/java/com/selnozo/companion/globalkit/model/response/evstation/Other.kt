/*
 * Payment entry with an accept flag and a nested Types list; both may be null.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class Other(
    @SerializedName("accept")
    var accept: Boolean?,
    @SerializedName("types")
    var types: Types?
)
