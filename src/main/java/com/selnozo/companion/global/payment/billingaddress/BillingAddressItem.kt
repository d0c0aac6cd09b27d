/*
 * Models one selectable billing-address row for a RecyclerView list. fromDto maps the DTO's id,
 * name, stateCode and countryId into id, title, description and label, with selected left false.
 * itemCallback lets DiffUtil match rows by id and rebind a row when its selected flag or any text
 * field changes. copyList builds new objects so an edited list can be compared with the earlier
 * one. The Parcel constructor and writeToParcel share one field order, with selected stored as a
 * byte.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.globalkit.model.response.GLItemsBillingAddressDto

class BillingAddressItem() : Parcelable {
    var id: String? = null
    var title: String? = null
    var selected: Boolean = false
    var description: String? = null
    var label: String? = null

    companion object CREATOR : Parcelable.Creator<BillingAddressItem> {
        /**
         * Rows count as the same item when their ids match, so toggling selected on an existing id
         * is reported as a content change rather than a removal plus an insertion. The class does
         * not override equals, so DiffUtil can only rely on these field comparisons.
         */
        val itemCallback: DiffUtil.ItemCallback<BillingAddressItem> =
            object : DiffUtil.ItemCallback<BillingAddressItem>() {
                override fun areContentsTheSame(oldItem: BillingAddressItem, newItem: BillingAddressItem): Boolean {
                    return oldItem.id == newItem.id
                            && oldItem.selected == newItem.selected
                            && oldItem.title == newItem.title
                            && oldItem.description == newItem.description
                            && oldItem.label == newItem.label
                }

                override fun areItemsTheSame(oldItem: BillingAddressItem, newItem: BillingAddressItem): Boolean {
                    return oldItem.id == newItem.id
                }
            }

        /**
         * Every field lives on a mutable var. If the old and new lists shared the same objects,
         * setting selected on one would change both, and the diff would find nothing to update.
         */
        fun List<BillingAddressItem>.copyList(): List<BillingAddressItem> {
            return this.map { item ->
                BillingAddressItem().also { target ->
                    target.id = item.id
                    target.title = item.title
                    target.selected = item.selected
                    target.description = item.description
                    target.label = item.label
                }
            }
        }

        /**
         * The DTO's name becomes title, stateCode becomes description and countryId becomes label.
         * Selected is not set and stays false.
         */
        fun fromDto(dto: GLItemsBillingAddressDto): BillingAddressItem {
            return BillingAddressItem().apply {
                id = dto.id
                title = dto.name
                description = dto.stateCode
                label = dto.countryId
            }
        }

        override fun createFromParcel(parcel: Parcel): BillingAddressItem {
            return BillingAddressItem(parcel)
        }

        override fun newArray(size: Int): Array<BillingAddressItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        selected = parcel.readByte() != 0.toByte()
        title = parcel.readString()
        description = parcel.readString()
        label = parcel.readString()
    }

    /**
     * Sets only the id, leaving the text fields null and selected false.
     */
    constructor(mId: String?) : this() {
        id = mId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, selected, title, description, label must match the order the Parcel
     * constructor reads in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(label)
    }
}
