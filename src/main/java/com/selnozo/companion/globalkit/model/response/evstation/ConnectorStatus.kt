/*
 * Holds one connector status record whose identity comes from its EVSE id alone.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

class ConnectorStatus(
    @SerializedName("cpoConnectorId") val cpoConnectorId: String?,
    @SerializedName("cpoEvseId") val cpoEvseId: String?,
    @SerializedName("cpoEvseEMI3Id") val cpoEvseEMI3Id: String?,
    @SerializedName("physicalReference") val physicalReference: String?,
    @SerializedName("state") val state: String?
) {

    /**
     * Equality looks only at cpoEvseId, so statuses with the same id but a different state are
     * equal, and two null ids match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ConnectorStatus)
            other.cpoEvseId == this.cpoEvseId
        else
            false

    /**
     * Kotlin's hashCode on a nullable value gives 0 for a null id, which keeps it consistent with
     * equals.
     */
    override fun hashCode() = cpoEvseId.hashCode()

    override fun toString(): String {
        return "ConnectorStatus(cpoConnectorId=$cpoConnectorId, cpoEvseId=$cpoEvseId, cpoEvseEMI3Id=$cpoEvseEMI3Id, physicalReference=$physicalReference, state=$state)"
    }
}
