/*
 * Gson request body with keys vinCode and iotProvider; Gson writes private fields too, reading
 * them reflectively.
 */
package com.selnozo.companion.mqttkit.domain.api

import com.google.gson.annotations.SerializedName

data class CredentialsRequest(
                              @SerializedName("vinCode")
                              private val vinCode: String?,
                              @SerializedName("iotProvider")
                              private val iotProvider: String?)
