/*
 * Stores point usage, cash choice and payment date; only pointUsed is read-only after
 * construction.
 */
package com.selnozo.companion.shoppingKit.domain.request

class RequestSelectPaymentMethod(pointToUsed: Long?, isPaymentCash: Boolean, datePayment: Long?) {
    val pointUsed: Long? = pointToUsed
    var paymentCash: Boolean = isPaymentCash
    var paymentDate: Long? = datePayment
}
