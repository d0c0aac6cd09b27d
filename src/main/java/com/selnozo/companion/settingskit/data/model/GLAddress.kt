/*
 * Models a selectable location entry with text, coordinates and two flags, and lets it travel
 * through an Android Parcel. The parcel constructor reads fields in the same order that
 * writeToParcel writes them (id, text, isSelected, isDisable, latitude, longitude), so the two
 * must change together. equals and hashCode use the same six fields.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcel
import android.os.Parcelable

class GLAddress(
    var isSelected: Boolean = false,
    var isDisable: Boolean = true,
    var text: String?,
    var latitude: Double,
    var longitude: Double,
) :  Parcelable {
    var id: String? = null
    /**
     * The no-argument form sets isDisable to false, unlike the primary constructor's default of
     * true, and leaves text and id null.
     */
    constructor() : this(false, false, null, 0.0, 0.0)

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        text = parcel.readString()
        // Each boolean is stored as one byte, and any nonzero byte reads back as true.
        isSelected = parcel.readByte() != 0.toByte()
        isDisable = parcel.readByte() != 0.toByte()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
    }

    override fun equals(other: Any?): Boolean {
        if(other is GLAddress) {
            if(this.id != other.id) {
                return false
            }
            if(this.isSelected != other.isSelected) {
                return false
            }
            if(this.isDisable != other.isDisable) {
                return false
            }
            if(this.text != other.text) {
                return false
            }
            if(this.latitude != other.latitude) {
                return false
            }
            if(this.longitude != other.longitude) {
                return false
            }
            return true
        } else {
            // For any argument that is not a GLAddress, this falls back to Any's reference
            // comparison, which yields false.
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDisable.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isDisable) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances, and newArray
     * returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GLAddress> {
        override fun createFromParcel(parcel: Parcel): GLAddress {
            return GLAddress(parcel)
        }

        override fun newArray(size: Int): Array<GLAddress?> {
            return arrayOfNulls(size)
        }
    }
}
