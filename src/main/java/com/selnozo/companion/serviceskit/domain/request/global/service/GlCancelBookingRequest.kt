/*
 * Wraps a single optional comment as the JSON body for cancelling a booking.
 */
package com.selnozo.companion.serviceskit.domain.request.global.service

import com.google.gson.annotations.SerializedName

data class GlCancelBookingRequest(
    @SerializedName("comment")
    private val comment: String?
)
