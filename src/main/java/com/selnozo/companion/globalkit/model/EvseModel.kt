/*
 * Holds one charging point as read from JSON by Gson, with all six fields private, nullable and
 * null until the matching key is present. Nothing here exposes the fields except equals, hashCode
 * and toString, which compare, hash and print them in one shared order.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName

class EvseModel {
    @SerializedName("connectorTypes")
    private var connectorTypes: MutableList<Int?>? = null

    @SerializedName("hasBlockingFee")
    private var hasBlockingFee: Boolean? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("maxElectricPower")
    private var maxElectricPower: Int? = null

    @SerializedName("pricePerKWh")
    private var pricePerKWh: Float? = null

    @SerializedName("status")
    private var status: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EvseModel) return false

        // Same reference or both null skips the field; a null here then means the other side holds
        // a value, so they differ.
        if (this.connectorTypes !== other.connectorTypes) {
            if (this.connectorTypes == null) return false

            if (this.connectorTypes != other.connectorTypes) return false
        }
        if (this.hasBlockingFee !== other.hasBlockingFee) {
            if (this.hasBlockingFee == null) return false

            if (this.hasBlockingFee != other.hasBlockingFee) return false
        }
        if (this.id !== other.id) {
            if (this.id == null) return false

            if (this.id != other.id) return false
        }
        if (this.maxElectricPower !== other.maxElectricPower) {
            if (this.maxElectricPower == null) return false

            if (this.maxElectricPower != other.maxElectricPower) return false
        }
        if (this.pricePerKWh !== other.pricePerKWh) {
            if (this.pricePerKWh == null) return false

            // The explicit equals uses the boxed Float comparison, under which NaN matches NaN,
            // consistent with Float.hashCode.
            if (this.pricePerKWh?.equals(other.pricePerKWh) != true) return false
        }
        if (this.status !== other.status) {
            if (this.status == null) return false

            if (this.status != other.status) return false
        }
        return true
    }

    /**
     * Folds fields as result * 31 + h with 0 for null, matching the order used by equals.
     */
    override fun hashCode(): Int {
        var result = if (this.connectorTypes != null) this.connectorTypes.hashCode() else 0

        result = result * 31 + (if (this.hasBlockingFee != null) this.hasBlockingFee.hashCode() else 0)
        result = result * 31 + (if (this.id != null) this.id.hashCode() else 0)
        result = result * 31 + (if (this.maxElectricPower != null) this.maxElectricPower.hashCode() else 0)
        result = result * 31 + (if (this.pricePerKWh != null) this.pricePerKWh.hashCode() else 0)
        result = result * 31 + (if (this.status != null) this.status.hashCode() else 0)

        return result
    }

    override fun toString(): String {
        return "EvseModel(connectorTypes=" + this.connectorTypes + ", hasBlockingFee=" + this.hasBlockingFee + ", id=" + this.id + ", maxElectricPower=" + this.maxElectricPower + ", pricePerKWh=" + this.pricePerKWh + ", status=" + this.status + ")"
    }
}
