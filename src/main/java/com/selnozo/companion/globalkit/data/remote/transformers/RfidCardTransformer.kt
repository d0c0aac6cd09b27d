/*
 * Copies an RFID card response field by field into its model, changing no values.
 */
package com.selnozo.companion.globalkit.data.remote.transformers

import com.selnozo.companion.globalkit.model.GLRfidCardModel
import com.selnozo.companion.globalkit.model.response.GLRfidCardResponse

fun GLRfidCardResponse.toRfidCardModel(): GLRfidCardModel {
    return GLRfidCardModel(
        cardId = this.cardId,
        cardName = this.cardName,
        cardNumber = this.cardNumber,
        status = this.status,
        lastCardNumber = lastCardNumber
    )
}
