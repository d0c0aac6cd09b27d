/*
 * Holds one booking record as the backend sends it, which Gson fills from the JSON keys named in
 * each @SerializedName. Every property starts null and has a private setter, so callers get a
 * read-only snapshot in which any missing key stays null. The nested lists hold
 * RemoteBillPromotion and RemoteBookingTransactionItem values, both data classes, so equals and
 * hashCode compare them by content. equals and hashCode walk the same 35 properties, so equal
 * objects always produce equal hashes.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

class RemoteBookingChargingStation {
    /**
     * The private setters here and on every property below stop outside code from changing the
     * record; Gson writes the backing fields directly, so parsing does not need the setters.
     */
    @SerializedName("discount")
    var discount: Double? = null
        private set

    /**
     * The list and each of its elements may be null, because a null inside the JSON array becomes
     * a null entry and is not dropped.
     */
    @SerializedName("promotions")
    var promotions: List<RemoteBillPromotion?>? = null
        private set

    @SerializedName("finalAmount")
    var finalAmount: Double? = null
        private set

    @SerializedName("vehicleId")
    var vehicleId: String? = null
        private set

    @SerializedName("province")
    var province: String? = null
        private set

    @SerializedName("district")
    var district: String? = null
        private set

    @SerializedName("ticketId")
    var ticketId: String? = null
        private set

    /**
     * This nested object comes from a different key than ticketId, so either one can be present
     * without the other.
     */
    @SerializedName("ticket")
    var ticket: RemoteProblemReport? = null
        private set

    @SerializedName("currencyCode")
    var currencyCode: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("locationId")
    var locationId: String? = null
        private set

    @SerializedName("hereId")
    var hereId: String? = null
        private set

    /**
     * This value and the other Long times and dates in this class are raw JSON numbers, with no
     * unit conversion here.
     */
    @SerializedName("bookingTimeFrom")
    var bookingTimeFrom: Long? = null
        private set

    @SerializedName("bookingTimeTo")
    var bookingTimeTo: Long? = null
        private set

    @SerializedName("pluggedTime")
    var pluggedTime: Long? = null
        private set

    @SerializedName("unpluggedTime")
    var unpluggedTime: Long? = null
        private set

    @SerializedName("startChargeTime")
    var startChargeTime: Long? = null
        private set

    @SerializedName("endChargeTime")
    var endChargeTime: Long? = null
        private set

    @SerializedName("chargingStationAddress")
    var chargingStationAddress: String? = null
        private set

    @SerializedName("chargingStationName")
    var chargingStationName: String? = null
        private set

    @SerializedName("connectorId")
    var connectorId: String? = null
        private set

    @SerializedName("connectorName")
    var connectorName: String? = null
        private set

    @SerializedName("createdDate")
    var createdDate: Long? = null
        private set

    @SerializedName("customerId")
    var customerId: String? = null
        private set

    @SerializedName("distanceAdded")
    var distanceAdded: Double? = null
        private set

    @SerializedName("evseId")
    var evseId: String? = null
        private set

    @SerializedName("evseName")
    var evseName: String? = null
        private set

    /**
     * The elements are compared by content in equals, and a null element is kept as null.
     */
    @SerializedName("items")
    var items: List<RemoteBookingTransactionItem?>? = null
        private set

    @SerializedName("lastModifiedDate")
    var lastModifiedDate: Long? = null
        private set

    /**
     * Status codes are kept as raw Int values, and this class does not map them to named states.
     */
    @SerializedName("orderStatus")
    var orderStatus: Int? = null
        private set

    @SerializedName("originStatus")
    var originStatus: Int? = null
        private set

    @SerializedName("paymentInfo")
    var paymentInfo: String? = null
        private set

    @SerializedName("paymentMethod")
    var paymentMethod: String? = null
        private set

    @SerializedName("totalKWCharged")
    var totalKWCharged: Double? = null
        private set

    @SerializedName("amount")
    var amount: Double? = null
        private set

    /**
     * Checks identity first, then type, then each of the 35 properties in turn, and returns false
     * at the first mismatch. Every comparison uses Kotlin !=, so two nulls count as equal and a
     * null never equals a value.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is RemoteBookingChargingStation) {
            return false
        }
        val other = obj
        if (this.id != other.id) {
            return false
        }
        if (this.locationId != other.locationId) {
            return false
        }
        if (this.hereId != other.hereId) {
            return false
        }
        if (this.bookingTimeFrom != other.bookingTimeFrom) {
            return false
        }
        if (this.bookingTimeTo != other.bookingTimeTo) {
            return false
        }
        if (this.pluggedTime != other.pluggedTime) {
            return false
        }
        if (this.unpluggedTime != other.unpluggedTime) {
            return false
        }
        if (this.startChargeTime != other.startChargeTime) {
            return false
        }
        if (this.endChargeTime != other.endChargeTime) {
            return false
        }
        if (this.chargingStationAddress != other.chargingStationAddress) {
            return false
        }
        if (this.chargingStationName != other.chargingStationName) {
            return false
        }
        if (this.connectorId != other.connectorId) {
            return false
        }
        if (this.connectorName != other.connectorName) {
            return false
        }
        if (this.createdDate != other.createdDate) {
            return false
        }
        if (this.customerId != other.customerId) {
            return false
        }
        if (this.distanceAdded != other.distanceAdded) {
            return false
        }
        if (this.evseId != other.evseId) {
            return false
        }
        if (this.evseName != other.evseName) {
            return false
        }
        // List equality compares size and then each pair of elements in order, so [a, b] and [b,
        // a] are unequal even though they hold the same items.
        if (this.items != other.items) {
            return false
        }
        if (this.lastModifiedDate != other.lastModifiedDate) {
            return false
        }
        if (this.orderStatus != other.orderStatus) {
            return false
        }
        if (this.originStatus != other.originStatus) {
            return false
        }
        if (this.paymentInfo != other.paymentInfo) {
            return false
        }
        if (this.paymentMethod != other.paymentMethod) {
            return false
        }
        if (this.totalKWCharged != other.totalKWCharged) {
            return false
        }
        if (this.amount != other.amount) {
            return false
        }
        if (this.discount != other.discount) {
            return false
        }
        if (this.promotions != other.promotions) {
            return false
        }
        if (this.finalAmount != other.finalAmount) {
            return false
        }
        if (this.vehicleId != other.vehicleId) {
            return false
        }
        if (this.province != other.province) {
            return false
        }
        if (this.district != other.district) {
            return false
        }
        if (this.ticketId != other.ticketId) {
            return false
        }
        // RemoteProblemReport's own equals decides this comparison.
        if (this.ticket != other.ticket) {
            return false
        }
        if (this.currencyCode != other.currencyCode) {
            return false
        }
        return true
    }

    /**
     * Folds the same properties as equals, in the same order, multiplying the running total by 31
     * at each step and adding 0 for a null property. Int arithmetic wraps on overflow, which is
     * harmless for a hash. For example, if only id is set and its string hash is 5, result starts
     * at 5 and is multiplied by 31 in each of the 34 later steps, giving 5 × 31^34 wrapped to 32
     * bits.
     */
    override fun hashCode(): Int {
        var result = if (this.id != null) this.id.hashCode() else 0
        result = 31 * result + (if (this.locationId != null) this.locationId.hashCode() else 0)
        result = 31 * result + (if (this.hereId != null) this.hereId.hashCode() else 0)
        result = 31 * result + (if (this.bookingTimeFrom != null) this.bookingTimeFrom.hashCode() else 0)
        result = 31 * result + (if (this.bookingTimeTo != null) this.bookingTimeTo.hashCode() else 0)
        result = 31 * result + (if (this.pluggedTime != null) this.pluggedTime.hashCode() else 0)
        result = 31 * result + (if (this.unpluggedTime != null) this.unpluggedTime.hashCode() else 0)
        result = 31 * result + (if (this.startChargeTime != null) this.startChargeTime.hashCode() else 0)
        result = 31 * result + (if (this.endChargeTime != null) this.endChargeTime.hashCode() else 0)
        result = 31 * result + (if (this.chargingStationAddress != null) this.chargingStationAddress.hashCode() else 0)
        result = 31 * result + (if (this.chargingStationName != null) this.chargingStationName.hashCode() else 0)
        result = 31 * result + (if (this.connectorId != null) this.connectorId.hashCode() else 0)
        result = 31 * result + (if (this.connectorName != null) this.connectorName.hashCode() else 0)
        result = 31 * result + (if (this.createdDate != null) this.createdDate.hashCode() else 0)
        result = 31 * result + (if (this.customerId != null) this.customerId.hashCode() else 0)
        result = 31 * result + (if (this.distanceAdded != null) this.distanceAdded.hashCode() else 0)
        result = 31 * result + (if (this.evseId != null) this.evseId.hashCode() else 0)
        result = 31 * result + (if (this.evseName != null) this.evseName.hashCode() else 0)
        // List hashCode depends on element order, which matches the in-order list comparison in
        // equals.
        result = 31 * result + (if (this.items != null) this.items.hashCode() else 0)
        result = 31 * result + (if (this.lastModifiedDate != null) this.lastModifiedDate.hashCode() else 0)
        result = 31 * result + (if (this.orderStatus != null) this.orderStatus.hashCode() else 0)
        result = 31 * result + (if (this.originStatus != null) this.originStatus.hashCode() else 0)
        result = 31 * result + (if (this.paymentInfo != null) this.paymentInfo.hashCode() else 0)
        result = 31 * result + (if (this.paymentMethod != null) this.paymentMethod.hashCode() else 0)
        result = 31 * result + (if (this.totalKWCharged != null) this.totalKWCharged.hashCode() else 0)
        result = 31 * result + (if (this.amount != null) this.amount.hashCode() else 0)
        result = 31 * result + (if (this.discount != null) this.discount.hashCode() else 0)
        result = 31 * result + (if (this.promotions != null) this.promotions.hashCode() else 0)
        result = 31 * result + (if (this.finalAmount != null) this.finalAmount.hashCode() else 0)
        result = 31 * result + (if (this.vehicleId != null) this.vehicleId.hashCode() else 0)
        result = 31 * result + (if (this.province != null) this.province.hashCode() else 0)
        result = 31 * result + (if (this.district != null) this.district.hashCode() else 0)
        result = 31 * result + (if (this.ticketId != null) this.ticketId.hashCode() else 0)
        result = 31 * result + (if (this.ticket != null) this.ticket.hashCode() else 0)
        result = 31 * result + (if (this.currencyCode != null) this.currencyCode.hashCode() else 0)
        return result
    }

    /**
     * Prints every property, but amount appears as subAmount, ticketId as problemId and ticket as
     * problemReport, so log searches must use those labels. Null properties print as the text
     * null.
     */
    override fun toString(): String {
        return "RemoteBookingChargingStation(id=" + id + ", locationId=" + locationId + ", hereId=" + hereId + ", bookingTimeFrom=" + bookingTimeFrom + ", bookingTimeTo=" + bookingTimeTo + ", pluggedTime=" + pluggedTime + ", unpluggedTime=" + unpluggedTime + ", startChargeTime=" + startChargeTime + ", endChargeTime=" + endChargeTime + ", chargingStationAddress=" + chargingStationAddress + ", chargingStationName=" + chargingStationName + ", connectorId=" + connectorId + ", connectorName=" + connectorName + ", createdDate=" + createdDate + ", customerId=" + customerId + ", distanceAdded=" + distanceAdded + ", evseId=" + evseId + ", evseName=" + evseName + ", items=" + items + ", lastModifiedDate=" + lastModifiedDate + ", orderStatus=" + orderStatus + ", originStatus=" + originStatus + ", paymentInfo=" + paymentInfo + ", paymentMethod=" + paymentMethod + ", totalKWCharged=" + totalKWCharged + ", subAmount=" + amount + ", discount=" + discount + ", promotions=" + promotions + ", finalAmount=" + finalAmount + ", vehicleId=" + vehicleId + ", province=" + province + ", district=" + district + ", problemId=" + ticketId + ", problemReport=" + ticket + ", currencyCode=" + currencyCode + ")"
    }
}
