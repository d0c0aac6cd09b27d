/*
 * Gson request body carrying only a card name, under the key cardName.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLRfidCardNameRequest(
    @SerializedName("cardName")
    val cardName: String
)
