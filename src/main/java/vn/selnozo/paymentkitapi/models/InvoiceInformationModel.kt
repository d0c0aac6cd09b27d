/*
 * Holds one person's or company's invoice billing details and implements Parcelable by hand so
 * Android can pass it between components. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcel
import android.os.Parcelable

class InvoiceInformationModel(
    val id: String?,
    val taxCode: String?,
    val phoneNumber: String?,
    val address: String?,
    val name: String?,
    var isSelected: Boolean?,
    val isEnterprise: Boolean?,
    val email: String?
) : Parcelable {
    /**
     * The two flags go through readValue and as? Boolean, so null comes back as null, and anything
     * that is not a Boolean also becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(taxCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(address)
        parcel.writeString(name)
        // writeValue, unlike writeBoolean, can record null separately from false.
        parcel.writeValue(isSelected)
        parcel.writeValue(isEnterprise)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceInformationModel> {
        override fun createFromParcel(parcel: Parcel): InvoiceInformationModel {
            return InvoiceInformationModel(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceInformationModel?> {
            return arrayOfNulls(size)
        }
    }
}
