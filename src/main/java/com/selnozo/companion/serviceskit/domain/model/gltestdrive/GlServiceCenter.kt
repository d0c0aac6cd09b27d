/*
 * Models a service center for the test drive flow. fromDto builds one from a response object, and
 * the parcel methods carry the instance between Android components. Every field is mutable and
 * starts as null, false or 0.0, so a partly filled instance is valid. Equality and hashing cover
 * name, address, code, the two flags, distance and phone, but not latitude or longitude.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriveServiceCenterDto

class GlServiceCenter() : Parcelable {

    /**
     * The coordinates start at 0.0, and fromDto also uses 0.0 when the response leaves them null.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var name: String? = null
    var address: String? = null
    var code: String? = null
    var available: Boolean = false
    var enabled: Boolean = false
    var distance: Double = 0.0
    var phone: String? = null

    override fun equals(other: Any?): Boolean = when (other) {
        is GlServiceCenter -> when {
            this.name != other.name -> false
            this.enabled != other.enabled -> false
            this.address != other.address -> false
            this.code != other.code -> false
            this.available != other.available -> false
            this.distance != other.distance -> false
            this.phone != other.phone -> false
            else -> true
        }
        else -> super.equals(other)
    }

    /**
     * Uses the same fields as equals, combined by repeatedly multiplying by 31; a null string
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (address.hashCode())
        result = 31 * result + (code.hashCode())
        result = 31 * result + (available.hashCode())
        result = 31 * result + (enabled.hashCode())
        result = 31 * result + (distance.hashCode())
        result = 31 * result + (phone.hashCode())
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * The parcel constructor reads fields back in exactly this order, including the two Boolean
     * bytes and the coordinates written last, so any change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(code)
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeString(phone)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<GlServiceCenter> {
        /**
         * Returns null for a null response, so callers can pass an optional DTO straight through.
         */
        fun fromDto(dto: GlTestDriveServiceCenterDto?): GlServiceCenter? = when (dto) {
            null -> null
            else -> GlServiceCenter().apply {
                name = dto.serviceCenterId
                address = dto.name
                code = dto.address
                available = dto.event
                enabled = dto.favorite
                distance = dto.distance
                phone = dto.favId
                latitude = dto.latitude ?: 0.0
                longitude = dto.longitude ?: 0.0
            }
        }
        override fun createFromParcel(parcel: Parcel): GlServiceCenter = GlServiceCenter(parcel)
        override fun newArray(size: Int): Array<GlServiceCenter?> = arrayOfNulls(size)
    }

    internal constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        address = parcel.readString()
        code = parcel.readString()
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        available = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        distance = parcel.readDouble()
        phone = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
    }
}
