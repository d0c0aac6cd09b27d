/*
 * Holds a charging filter that Gson reads from JSON, filling the fields by reflection while the
 * private setters keep outside code read-only. Equality is written by hand: equals compares all
 * five fields, and hashCode mixes the same five, so equal objects hash alike.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName

class GLChargingFilterResponse {
    @SerializedName("authenticateMethods")
    var authenticateMethods: List<Int>? = null
        private set

    @SerializedName("chargeSpeedMax")
    var chargeSpeedMax: Int? = null
        private set

    @SerializedName("chargeSpeedMin")
    var chargeSpeedMin: Int? = null
        private set

    @SerializedName("connectorTypes")
    var connectorTypes: List<Int>? = null
        private set

    @SerializedName("isAvailable")
    var isAvailable: Boolean? = null
        private set

    override fun toString(): String {
        return "GLChargingFilterResponse(authenticateMethods=$authenticateMethods, chargeSpeedMax=$chargeSpeedMax, chargeSpeedMin=$chargeSpeedMin, connectorTypes=$connectorTypes, isAvailable=$isAvailable)"
    }

    override fun hashCode(): Int {
        var result = authenticateMethods?.hashCode() ?: 0
        // A nullable Int is added as its own value, with null counting as 0. For example, a null
        // list followed by a max of 150 gives 31 * 0 + 150 = 150.
        result = 31 * result + (chargeSpeedMax ?: 0)
        result = 31 * result + (chargeSpeedMin ?: 0)
        result = 31 * result + (connectorTypes?.hashCode() ?: 0)
        result = 31 * result + (isAvailable?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GLChargingFilterResponse) return false

        // List fields compare by their elements, so two responses with the same codes in the same
        // order are equal.
        if (authenticateMethods != other.authenticateMethods) return false
        if (chargeSpeedMax != other.chargeSpeedMax) return false
        if (chargeSpeedMin != other.chargeSpeedMin) return false
        if (connectorTypes != other.connectorTypes) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }
}
