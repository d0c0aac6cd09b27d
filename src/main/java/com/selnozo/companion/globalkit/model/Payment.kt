/*
 * Parcelable pair of card number and currency code, built from a PaymentDto through fromDto, which
 * returns null for a null DTO.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.PaymentDto
import kotlinx.parcelize.Parcelize

@Parcelize
class Payment(
        val cardNumber: String?,
        val currencyCode: String?
) : Parcelable {
    companion object {
        fun fromDto(dto: PaymentDto?): Payment? {
            return dto?.let {
                // Both fields pass through unchanged, nulls included.
                Payment(dto.cardNumber, dto.currencyCode)
            }
        }
    }
}
