/*
 * Holds a user's billing address as a mutable, parcelable model. It is built from the network
 * BillingAddressDto by copying every field unchanged, and a null DTO yields a null address.
 */
package com.selnozo.companion.globalkit.data.persistent.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.BillingAddressDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingAddress(
	var apartment: String? = null,
	var city: String? = null,
	var countryId: String? = null,
	var countryName: String? = null,
	val id: String? = null,
	var stateId: String? = null,
	var stateName: String? = null,
	var streetAddress: String? = null,
	val userId: String? = null,
	var zipCode: String? = null
) : Parcelable {
	companion object {
		fun fromDto(dto: BillingAddressDto?): BillingAddress? {
			return dto?.let {
				// Arguments are positional and all String?, so their order must match the
				// constructor exactly, or fields swap without any compile error.
				BillingAddress(
					it.apartment,
					it.city,
					it.countryId,
					it.countryName,
					it.id,
					it.stateId,
					it.stateName,
					it.streetAddress,
					it.userId,
					it.zipCode
				)
			}
		}
	}
}
