/*
 * Extends Address with optional coordinates and an active flag, and can be passed through a
 * Parcel. The subclass fields are written and read after the base-class fields. fromDto maps a
 * ProvinceDto onto the inherited fields and the new fields.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.ProvinceDto

class Province : Address {
    var latitude: Double? = null
    var longitude: Double? = null
    var isActive: Boolean = false

    constructor() : super()
    /**
     * super(parcel) has to consume the base fields first because writeToParcel writes them first;
     * the three reads below then follow the write order exactly.
     */
    constructor(parcel: Parcel) : super(parcel) {
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        isActive = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeValue keeps a null coordinate as null, which the reads above cast back to Double?.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        // isActive is stored as an int, and only 1 is read back as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Province> {

        /**
         * Puts the DTO id into the inherited street field and the name into district, takes
         * isActive from mobileService, and always sets isPrimary to false.
         */
        fun fromDto(dto: ProvinceDto) = Province()
            .also {
                it.street = dto.id
                it.district = dto.name
                it.latitude = dto.latitude
                it.longitude = dto.longitude
                it.isActive = dto.mobileService
                it.isPrimary = false
            }

        override fun createFromParcel(parcel: Parcel): Province {
            return Province(parcel)
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }
}
