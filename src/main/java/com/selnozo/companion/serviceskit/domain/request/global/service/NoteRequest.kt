/*
 * Gson request body pairing a service code with a free-text note.
 */
package com.selnozo.companion.serviceskit.domain.request.global.service

import com.google.gson.annotations.SerializedName

data class NoteRequest(
    @SerializedName("serviceCode")
    val serviceCode: String,
    @SerializedName("note")
    val note: String
)
