/*
 * Gson model of registration reply; clientInstanceId JSON key fills integrityToken.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.google.gson.annotations.SerializedName

data class ClientRegisterResponse(
    @SerializedName("clientInstanceId")
    var integrityToken: String? = null,
)
