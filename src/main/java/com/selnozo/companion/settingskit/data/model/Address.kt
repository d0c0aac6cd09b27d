/*
 * Holds a mutable address entry with an id, text, and selected and disabled flags, and passes it
 * across Android Parcels. Instances come from the secondary constructors, from a
 * CommonActionParamDto through fromDto, or from a Parcel through CREATOR. Writing and reading must
 * keep the same field order: id, text, isSelected, isDisable.
 */
package com.selnozo.companion.settingskit.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.settingskit.domain.response.action.CommonActionParamDto

class Address() : Parcelable {

    var id: String? = null
    var text: String? = null
    var isSelected: Boolean = false
    var isDisable: Boolean = false

    constructor(
        id: String?,
        isSelected: Boolean,
        isDisable: Boolean,
        text: String?,
    ) : this() {
        this.id = id
        this.isSelected = isSelected
        this.isDisable = isDisable
        this.text = text
    }

    /**
     * The flags keep their false defaults, so this builds an unselected, enabled entry.
     */
    constructor(
        id: String?,
        text: String?,
    ) : this() {
        this.id = id
        this.text = text
    }

    /**
     * Reads fields in the order writeToParcel writes them; a mismatch would shift every later
     * value. Any nonzero byte counts as true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        text = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
        isDisable = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two Addresses are equal only when all four fields match; any other type falls back to
     * identity comparison from Any.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Address) {
            if (this.id != other.id) return false
            if (this.isSelected != other.isSelected) return false
            if (this.isDisable != other.isDisable) return false
            if (this.text != other.text) return false
        } else {
            return super.equals(other)
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null id or text gives 0, so null fields do not throw; it uses the
        // same four fields as equals.
        var result = id.hashCode()
        result = 31 * result + (text.hashCode())
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDisable.hashCode()
        return result
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // Each boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isDisable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Address> {

        fun getDiffCallback(): DiffUtil.ItemCallback<Address> = DIFF_CALLBACK

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Address> =
            object : DiffUtil.ItemCallback<Address>() {
                override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                    return oldItem.id == newItem.id
                }
            }


        /**
         * Copies only id and text from the DTO, so isSelected and isDisable stay false.
         */
        fun fromDto(dto: CommonActionParamDto): Address {
            return Address().apply {
                this.id = dto.id
                this.text = dto.text
            }
        }

        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
