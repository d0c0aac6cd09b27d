/*
 * Wraps a payment intent's id, client secret and publishable key as a parcelable model, copied
 * one-to-one from PaymentIntentDto.
 */
package com.selnozo.companion.globalkit.data.persistent.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.PaymentIntentDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentIntent(
	private val id: String,
	val clientSecret: String,
	val publishableKey: String
) : Parcelable {
	companion object {
		fun fromDto(dto: PaymentIntentDto): PaymentIntent {
			// Unlike BillingAddress.fromDto, this takes a non-null DTO and always returns a model.
			return PaymentIntent(
				id = dto.id,
				clientSecret = dto.clientSecret,
				publishableKey = dto.publishableKey
			)
		}
	}
}
