/*
 * Maps payment-card network DTOs into UI models, filling defaults for missing fields and marking
 * which card is the preferred one. `toPaymentMethodModel` drives the mapping and passes its
 * `preferredPayment` into `toCardInfoModel` for every card.
 */
package com.selnozo.companion.globalkit.data.remote.transformers

import com.selnozo.companion.globalkit.model.GLAddCardStripeModel
import com.selnozo.companion.globalkit.model.GLAddCardWorldLineModel
import com.selnozo.companion.globalkit.model.GLCardInfoModel
import com.selnozo.companion.globalkit.model.GLPaymentMethodModel
import com.selnozo.companion.globalkit.model.response.GLCardInfoResponse
import com.selnozo.companion.globalkit.model.response.GLLinkCardResponse
import com.selnozo.companion.globalkit.model.response.GLLinkCardStripeDto
import com.selnozo.companion.globalkit.model.response.GLPaymentMethodResponse

fun GLLinkCardStripeDto.toAddCardStripeModel(): GLAddCardStripeModel {
    return GLAddCardStripeModel(transactionId = transactionId, url = url)
}

fun GLLinkCardResponse.toAddCardWorldLineModel(): GLAddCardWorldLineModel {
    return GLAddCardWorldLineModel(transactionId = transactionId, url = url)
}

/**
 * Null `brand` and `cardNumber` become empty strings, and a null `isExpired` becomes false.
 * `isPrimary` is true only for a non-null `cardId` equal to `preferredPayment`. With preferred
 * "c1", card "c1" is primary and card "c2" is not. A card with a null id is never primary, even
 * when `preferredPayment` is null.
 */
fun GLCardInfoResponse.toCardInfoModel(preferredPayment: String?): GLCardInfoModel {
    return GLCardInfoModel(
        cardId = cardId,
        brand = brand.orEmpty(),
        cardNumber = cardNumber.orEmpty(),
        expMonth = expMonth,
        expYear = expYear,
        holderName = holderName,
        paymentVendor = paymentVendor,
        tokenExpDate = tokenExpDate,
        tokenNumber = tokenNumber,
        nickName = nickName,
        isExpired = isExpired ?: false,
        isPrimary = cardId != null && cardId == preferredPayment
    )
}

fun GLPaymentMethodResponse.toPaymentMethodModel(): GLPaymentMethodModel {
    // A null or empty `cardInfos` yields a fresh empty mutable list. Otherwise the list is mapped
    // into a mutable copy, so the model always holds a non-null mutable list.
    val cards = if (cardInfos.isNullOrEmpty()) {
        arrayListOf()
    } else {
        cardInfos.map { it.toCardInfoModel(preferredPayment) }.toMutableList()
    }
    return GLPaymentMethodModel(
        cardInfos = cards,
        customerId = customerId,
        preferredPayment = preferredPayment
    )
}
