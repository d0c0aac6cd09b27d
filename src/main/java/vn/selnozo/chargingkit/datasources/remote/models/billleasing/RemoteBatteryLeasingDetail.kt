/*
 * Holds one battery-leasing bill as Gson reads it from a JSON response, with each property tied to
 * its JSON key by @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 * Every property is a nullable val that defaults to null, so a key missing from the response stays
 * null and callers must null-check each one. Nested objects arrive as BasePackageInfo, as
 * PromotionResponse items, and as RemoteBatteryLeasingDetailBill items for the debt bills. Unlike
 * the bill model beside it, this is a plain class, so toString, equals and hashCode are written by
 * hand and must all be updated when a property is added.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * The class has no constructor parameters, so it has a no-argument constructor; Gson can call it
 * and then fill the vals by reflection.
 */
class RemoteBatteryLeasingDetail{
    @SerializedName("id")
    val id: String? = null

    @SerializedName("merchantId")
    val merchantId: String? = null

    @SerializedName("billCode")
    val billCode: String? = null

    @SerializedName("customerId")
    val customerId: String? = null

    @SerializedName("vehicleId")
    val vehicleId: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("typeName")
    val typeName: String? = null

    @SerializedName("subType")
    val subType: String? = null

    @SerializedName("signature")
    val signature: String? = null

    @SerializedName("subTypeName")
    val subTypeName: String? = null

    @SerializedName("issuedDate")
    val issuedDate: String? = null

    /**
     * issuedMonth and issuedYear are Ints kept apart from the issuedDate string, and nothing here
     * checks that they agree.
     */
    @SerializedName("issuedMonth")
    val issuedMonth: Int? = null

    @SerializedName("issuedYear")
    val issuedYear: Int? = null

    /**
     * The money amounts are bare Doubles, and the currency comes separately in currencyCode.
     */
    @SerializedName("amount")
    val amount: Double? = null

    @SerializedName("discount")
    val discount: Double? = null

    @SerializedName("voucherDiscountAmount")
    val voucherDiscountAmount: Double? = null

    @SerializedName("finalDiscount")
    val finalDiscount: Double? = null

    @SerializedName("finalAmount")
    val finalAmount: Double? = null

    @SerializedName("serviceType")
    val serviceType: String? = null

    @SerializedName("paid")
    val paid: Boolean? = null

    @SerializedName("billStatus")
    val billStatus: Int? = null

    @SerializedName("billStatusName")
    val billStatusName: String? = null

    @SerializedName("data")
    val data: BasePackageInfo? = null

    @SerializedName("payable")
    val payable: Boolean? = null

    @SerializedName("binCode")
    val binCode: String? = null

    @SerializedName("cardNumber")
    val cardNumber: String? = null



    @SerializedName("secureHash")
    val secureHash: String? = null

    @SerializedName("orderInfo")
    val orderInfo: String? = null

    @SerializedName("promotions")
    val promotions: List<PromotionResponse>? = null

    /**
     * The three timestamps are Longs stored exactly as sent, and no unit conversion happens here.
     */
    @SerializedName("issuedTimestamp")
    val issuedTimestamp: Long? = null

    @SerializedName("dueDateTimestamp")
    val dueDateTimestamp: Long? = null

    @SerializedName("overDueDate")
    val overDueDate: Long? = null

    @SerializedName("totalAmount")
    val totalAmount: Double? = null

    @SerializedName("totalPenalty")
    val totalPenalty: Double? = null

    @SerializedName("totalBillAmount")
    val totalBillAmount: Double? = null

    /**
     * Each element of the "debtBills" array becomes a RemoteBatteryLeasingDetailBill. An absent
     * key leaves null while an empty array gives an empty list, and equals treats those two cases
     * as different.
     */
    @SerializedName("debtBills")
    val debtBills: List<RemoteBatteryLeasingDetailBill>? = null

    @SerializedName("paidDateTimestamp")
    val paidDateTimestamp: Long? = null

    /**
     * Raw Int codes from the "paymentMethodHistory" array, kept unmapped and in the order they
     * were received.
     */
    @SerializedName("paymentMethodHistory")
    val paymentMethodHistory: List<Int>? = null

    @SerializedName("currencyCode")
    val currencyCode: String? = null

    /**
     * Some labels differ from the property names: data prints as dataBasePackageInfo,
     * issuedTimestamp as issueDate, dueDateTimestamp as dueDate and debtBills as listDebtBillItem,
     * so search logs by those labels. A null property prints as the text null, and lists print
     * through their elements' own toString.
     */
    override fun toString(): String {
        return "RemoteBatteryLeasingDetail(id=$id, merchantId=$merchantId, billCode=$billCode, customerId=$customerId, vehicleId=$vehicleId, type=$type, typeName=$typeName, subType=$subType, signature=$signature, subTypeName=$subTypeName, issuedDate=$issuedDate, issuedMonth=$issuedMonth, issuedYear=$issuedYear, amount=$amount, discount=$discount, voucherDiscountAmount=$voucherDiscountAmount, finalDiscount=$finalDiscount, finalAmount=$finalAmount, serviceType=$serviceType, paid=$paid, billStatus=$billStatus, billStatusName=$billStatusName, dataBasePackageInfo=$data, payable=$payable, binCode=$binCode, cardNumber=$cardNumber, secureHash=$secureHash, orderInfo=$orderInfo, promotions=$promotions, issueDate=$issuedTimestamp, dueDate=$dueDateTimestamp, overDueDate=$overDueDate, totalAmount=$totalAmount, totalPenalty=$totalPenalty, totalBillAmount=$totalBillAmount, listDebtBillItem=$debtBills, paidDateTimestamp=$paidDateTimestamp, paymentMethodHistory=$paymentMethodHistory, currencyCode=$currencyCode)"
    }

    /**
     * Folds every property into one Int with the usual 31-multiplier chain, in the same order that
     * equals checks them. Kotlin's hashCode on a nullable receiver returns 0 for null, so an
     * instance whose properties are all null hashes to 0, since 31 * 0 + 0 stays 0 at every step.
     * Lists hash by their contents, and Int overflow wraps around without error.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + billCode.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + vehicleId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + typeName.hashCode()
        result = 31 * result + subType.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + subTypeName.hashCode()
        result = 31 * result + issuedDate.hashCode()
        result = 31 * result + issuedMonth.hashCode()
        result = 31 * result + issuedYear.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + voucherDiscountAmount.hashCode()
        result = 31 * result + finalDiscount.hashCode()
        result = 31 * result + finalAmount.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + paid.hashCode()
        result = 31 * result + billStatus.hashCode()
        result = 31 * result + billStatusName.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + payable.hashCode()
        result = 31 * result + binCode.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + secureHash.hashCode()
        result = 31 * result + orderInfo.hashCode()
        result = 31 * result + promotions.hashCode()
        result = 31 * result + issuedTimestamp.hashCode()
        result = 31 * result + dueDateTimestamp.hashCode()
        result = 31 * result + overDueDate.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + totalPenalty.hashCode()
        result = 31 * result + totalBillAmount.hashCode()
        result = 31 * result + debtBills.hashCode()
        result = 31 * result + paidDateTimestamp.hashCode()
        result = 31 * result + paymentMethodHistory.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    /**
     * Two instances are equal only when every listed property matches, with null equal to null.
     * Kotlin classes are final by default, so the is check admits only this exact type. A property
     * added to the class but left out of this list and out of hashCode would be ignored when
     * instances are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteBatteryLeasingDetail) return false

        // The checks stop at the first mismatch, so their order only changes how soon false is
        // returned, not the result.
        if (id != other.id) return false
        if (merchantId != other.merchantId) return false
        if (billCode != other.billCode) return false
        if (customerId != other.customerId) return false
        if (vehicleId != other.vehicleId) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (subType != other.subType) return false
        if (signature != other.signature) return false
        if (subTypeName != other.subTypeName) return false
        if (issuedDate != other.issuedDate) return false
        if (issuedMonth != other.issuedMonth) return false
        if (issuedYear != other.issuedYear) return false
        if (amount != other.amount) return false
        if (discount != other.discount) return false
        if (voucherDiscountAmount != other.voucherDiscountAmount) return false
        if (finalDiscount != other.finalDiscount) return false
        if (finalAmount != other.finalAmount) return false
        if (serviceType != other.serviceType) return false
        if (paid != other.paid) return false
        if (billStatus != other.billStatus) return false
        if (billStatusName != other.billStatusName) return false
        if (data != other.data) return false
        if (payable != other.payable) return false
        if (binCode != other.binCode) return false
        if (cardNumber != other.cardNumber) return false
        if (secureHash != other.secureHash) return false
        if (orderInfo != other.orderInfo) return false
        if (promotions != other.promotions) return false
        if (issuedTimestamp != other.issuedTimestamp) return false
        if (dueDateTimestamp != other.dueDateTimestamp) return false
        if (overDueDate != other.overDueDate) return false
        if (totalAmount != other.totalAmount) return false
        if (totalPenalty != other.totalPenalty) return false
        if (totalBillAmount != other.totalBillAmount) return false
        if (debtBills != other.debtBills) return false
        if (paidDateTimestamp != other.paidDateTimestamp) return false
        if (paymentMethodHistory != other.paymentMethodHistory) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }
}
