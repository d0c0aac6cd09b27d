/*
 * Extends Address with a code and writes that code to a Parcel after the inherited fields. fromDto
 * maps the DTO's id, name and provinceId onto street, district and code.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.DistrictDto

class District : Address {

    var code: String? = null

    constructor() : super()

    /**
     * Compares the inherited street, district and isPrimary plus code; any other type is passed to
     * the inherited equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is District) {
            if (street != other.street) return false
            if (district != other.district) return false
            if (isPrimary != other.isPrimary) return false
            if (code != other.code) return false
            true
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    /**
     * code goes after the inherited fields, and the parcel constructor must read it in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<District> {

        fun fromDto(dto: DistrictDto): District {
            return District().apply {
                street = dto.id
                district = dto.name
                code = dto.provinceId
            }
        }

        override fun createFromParcel(parcel: Parcel): District {
            return District(parcel)
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * super(parcel) reads the inherited fields first, leaving code as the next string in the
     * parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        code = parcel.readString()
    }

}
