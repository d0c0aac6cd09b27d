/*
 * Wraps the nested Other payment entry read from the JSON key "other".
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class PaymentMethods(
    @SerializedName("other")
    var other: Other?
)
