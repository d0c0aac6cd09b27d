/*
 * Request body for send-pair-data; Gson writes the private fields under the annotated keys.
 */
package com.selnozo.companion.remotecontrolskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only phoneNumber and email are nullable, so either may be absent.
 */
class PairDataRequest(
    @SerializedName("encryptedCSR") private var encryptedCSR: String,
    @SerializedName("otp") private var otp: String,
    @SerializedName("phoneNumber") private var phoneNumber: String?,
    @SerializedName("email") private var email: String?,
    @SerializedName("seed") private var seed: String,
    @SerializedName("sessionId") private var sessionId: String,
)
