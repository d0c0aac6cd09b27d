/*
 * Holds one bookable time slot read from JSON: its id and its start time, which stays a raw string
 * and is not parsed.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import com.google.gson.annotations.SerializedName

class GlTimeSlotDto {

    @SerializedName("slotId")
    var slotId: String? = null
        private set

    @SerializedName("availableStartTime")
    var availableStartTime: String? = null
        private set

    /**
     * Slots are equal when both fields match, and hashCode mixes the same two fields, so equal
     * slots hash alike. toString labels the fields id and time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlTimeSlotDto) return false

        if (slotId != other.slotId) return false
        if (availableStartTime != other.availableStartTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = slotId?.hashCode() ?: 0
        result = 31 * result + (availableStartTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GlTimeSlotDto(id=$slotId, time=$availableStartTime)"
    }
}
