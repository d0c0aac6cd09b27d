/*
 * Maps a payment method response into PaymentMethodModel. id is passed through as is, each other
 * string field becomes empty when null, and the two flags become false when missing.
 */
package vn.selnozo.paymentkit.datasources.remote.transformers

import vn.selnozo.paymentkit.datasources.remote.responses.PaymentMethodResponse
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

fun PaymentMethodResponse.toPaymentMethodModel() = PaymentMethodModel(
    id = id,
    customerId = customerId.orEmpty(),
    tokenNumber = tokenNumber.orEmpty(),
    type = type.orEmpty(),
    cardName = cardName.orEmpty(),
    cardNumber = cardNumber.orEmpty(),
    isTokenExpired = isTokenExpired ?: false,
    isDefault = isDefault ?: false,
    tokenExpire = tokenExpire.orEmpty(),
    paymentGateway = paymentGateway.orEmpty()
)
