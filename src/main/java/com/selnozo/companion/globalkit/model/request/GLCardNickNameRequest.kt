/*
 * Gson request body pairing a card id and customer id with a nickname.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

/**
 * Properties are private, so outside code sets them only through the constructor while Gson reads
 * the fields directly.
 */
data class GLCardNickNameRequest(
    @SerializedName("cardId") private var cardId: String,
    @SerializedName("customerId") private var customerId: String,
    @SerializedName("nickName") private var nickName: String
)
