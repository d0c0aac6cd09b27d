/*
 * Holds a billing address as ten nullable strings. Values come either from a GLBillingAddressDto
 * or from an Android Parcel, and can be written back to a Parcel to pass between components. The
 * Parcel constructor and writeToParcel rely on the same field order. Reading in any other order
 * would put values into the wrong fields without raising an error.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.GLBillingAddressDto

data class BillingAddress(
    var apartment: String? = null,
    var city: String? = null,
    var countryId: String? = null,
    var countryName: String? = null,
    var id: String? = null,
    var stateId: String? = null,
    var stateName: String? = null,
    var streetAddress: String? = null,
    var userId: String? = null,
    var zipCode: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        /**
         * Copies every DTO field one to one into a fresh instance, so null fields in the DTO stay
         * null here.
         */
        fun fromDto(dto: GLBillingAddressDto): BillingAddress {
            return BillingAddress().apply {
                apartment = dto.apartment
                city = dto.city
                countryId = dto.countryId
                countryName = dto.countryName
                id = dto.id
                stateId = dto.stateId
                stateName = dto.stateName
                streetAddress = dto.streetAddress
                userId = dto.userId
                zipCode = dto.zipCode
            }
        }

        override fun createFromParcel(parcel: Parcel): BillingAddress {
            return BillingAddress(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The ten reads fill the primary constructor's parameters by position. The order apartment,
     * city, countryId, countryName, id, stateId, stateName, streetAddress, userId, zipCode
     * therefore has to match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so missing fields come back as null after a round trip through the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apartment)
        parcel.writeString(city)
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(id)
        parcel.writeString(stateId)
        parcel.writeString(stateName)
        parcel.writeString(streetAddress)
        parcel.writeString(userId)
        parcel.writeString(zipCode)
    }
}
