/*
 * Holds a charging-credit record read from JSON through Gson's SerializedName keys, with every
 * field nullable and defaulting to null so that absent keys stay null. Because every constructor
 * parameter has a default, Kotlin also emits a no-argument constructor on the JVM. equals,
 * hashCode and toString are written by hand over the same nine fields in the same order, so two
 * instances with matching values compare equal and share a hash code.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName

class ChargingCreditResponse(
    @SerializedName("campaignCode")
    val campaignCode: String? = null,

    @SerializedName("promotionId")
    val promotionId: String? = null,

    @SerializedName("remainingCredit")
    val remainingCredit: Double? = null,

    @SerializedName("totalCredit")
    val totalCredit: Double? = null,

    @SerializedName("startDateApplied")
    val startDateApplied: Long? = null,

    @SerializedName("endDateApplied")
    val endDateApplied: Long? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("policy")
    val policy: String? = null,

    @SerializedName("isExpire")
    val isExpire: Boolean? = null,
) {
    /**
     * Returns true at once for the same instance and false for anything that is not a
     * ChargingCreditResponse, then checks fields until the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChargingCreditResponse) return false

        // The identity check skips fields that are the same reference or both null; past it, a
        // null here means the other side holds a value, so the objects differ.
        if (this.campaignCode !== other.campaignCode) {
            if (this.campaignCode == null) return false

            if (this.campaignCode != other.campaignCode) return false
        }
        if (this.promotionId !== other.promotionId) {
            if (this.promotionId == null) return false

            if (this.promotionId != other.promotionId) return false
        }
        if (this.remainingCredit !== other.remainingCredit) {
            if (this.remainingCredit == null) return false

            // The explicit equals call uses the boxed Double comparison, where NaN matches NaN and
            // 0.0 differs from -0.0, which agrees with Double.hashCode below.
            if (this.remainingCredit?.equals(other.remainingCredit) != true) return false
        }
        if (this.totalCredit !== other.totalCredit) {
            if (this.totalCredit == null) return false

            if (this.totalCredit?.equals(other.totalCredit) != true) return false
        }
        if (this.startDateApplied !== other.startDateApplied) {
            if (this.startDateApplied == null) return false

            if (this.startDateApplied != other.startDateApplied) return false
        }
        if (this.endDateApplied !== other.endDateApplied) {
            if (this.endDateApplied == null) return false

            if (this.endDateApplied != other.endDateApplied) return false
        }
        if (this.unit !== other.unit) {
            if (this.unit == null) return false

            if (this.unit != other.unit) return false
        }
        if (this.policy !== other.policy) {
            if (this.policy == null) return false

            if (this.policy != other.policy) return false
        }
        if (this.isExpire !== other.isExpire) {
            if (this.isExpire == null) return false

            if (this.isExpire != other.isExpire) return false
        }
        return true
    }

    /**
     * Folds each field's hash as result * 31 + h, with 0 for null and Int overflow wrapping
     * silently; an instance whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = if (this.campaignCode != null) this.campaignCode.hashCode() else 0

        result = result * 31 + (if (this.promotionId != null) this.promotionId.hashCode() else 0)
        result = result * 31 + (if (this.remainingCredit != null) this.remainingCredit.hashCode() else 0)
        result = result * 31 + (if (this.totalCredit != null) this.totalCredit.hashCode() else 0)
        result = result * 31 + (if (this.startDateApplied != null) this.startDateApplied.hashCode() else 0)
        result = result * 31 + (if (this.endDateApplied != null) this.endDateApplied.hashCode() else 0)
        result = result * 31 + (if (this.unit != null) this.unit.hashCode() else 0)
        result = result * 31 + (if (this.policy != null) this.policy.hashCode() else 0)
        result = result * 31 + (if (this.isExpire != null) this.isExpire.hashCode() else 0)

        return result
    }

    /**
     * Null fields print as the text null, and both dates appear as their raw Long values.
     */
    override fun toString(): String {
        return "ChargingCreditResponse(campaignCode=" + this.campaignCode + ", promotionId=" + this.promotionId + ", remainingCredit=" + this.remainingCredit + ", totalCredit=" + this.totalCredit + ", startDateApplied=" + this.startDateApplied + ", endDateApplied=" + this.endDateApplied + ", unit=" + this.unit + ", policy=" + this.policy + ", isExpire=" + this.isExpire + ")"
    }
}
