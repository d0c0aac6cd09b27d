/*
 * Models a street and district address with a primary flag that can travel through a Parcel and be
 * diffed in RecyclerView lists. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them. The companion's DiffUtil callback matches items by street and
 * compares their contents through equals.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

open class Address() : Parcelable {
    var street: String? = null
    var district: String? = null
    var isPrimary: Boolean = false


    constructor(parcel: Parcel) : this() {
        street = parcel.readString()
        district = parcel.readString()
        // The primary flag travels as one byte, 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        isPrimary = parcel.readByte() != 0.toByte()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Address) return super.equals(other)
        if (street != other.street) return false
        if (district != other.district) return false
        if (isPrimary != other.isPrimary) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal addresses hash alike.
     */
    override fun hashCode(): Int {
        var result = street?.hashCode() ?: 0
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + isPrimary.hashCode()
        return result
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street)
        parcel.writeString(district)
        parcel.writeByte(if (isPrimary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        private val diffCallback = object : DiffUtil.ItemCallback<Address>() {
            // Two addresses with the same street, including both null, count as the same list item
            // even if district or primary differ.
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem.street == newItem.street
            }

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem == newItem
            }
        }

        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }


        fun getDiffCallback() = diffCallback
    }
}
