/*
 * Holds the values of one payment request as read-only fields copied from a PaymentInfoDto. Two
 * instances are equal when all six fields are equal, and toString prints every field.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.selnozo.companion.serviceskit.domain.response.PaymentInfoDto

class PaymentInfo(
        val billIds: java.util.ArrayList<*>?,
        val amount: Double?,
        val orderInfo: String?,
        val secureHash: String?,
        val merchantId: String?,
        val serviceType: String?) {
    companion object {
        /**
         * Passes the DTO values through in constructor order, nulls included.
         */
        fun fromDto(dto: PaymentInfoDto) = PaymentInfo(
                dto.billIds,
                dto.amount,
                dto.orderInfo,
                dto.secureHash,
                dto.merchantId,
                dto.serviceType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInfo) return false
        if (billIds != other.billIds) return false
        // The cast makes this an equals call on the boxed values, so two null amounts are equal.
        if ((amount as Any?) != other.amount) return false
        if (orderInfo != other.orderInfo) return false
        if (secureHash != other.secureHash) return false
        if (merchantId != other.merchantId) return false
        if (serviceType != other.serviceType) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode extension on nullable receivers returns 0 for null, so null fields do
        // not throw here.
        var result = billIds.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + orderInfo.hashCode()
        result = 31 * result + secureHash.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + serviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentInfo(billIds=$billIds, amount=$amount, orderInfo=$orderInfo, secureHash=$secureHash, merchantId=$merchantId, serviceType=$serviceType)"
    }


}
