/*
 * Gson-mapped note tied to a service code; both fields nullable when missing.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

data class NoteDto(
    @SerializedName("serviceCode")
    val serviceCode: String?,
    @SerializedName("note")
    val note: String?
)
