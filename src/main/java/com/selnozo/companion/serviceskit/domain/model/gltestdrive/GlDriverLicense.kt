/*
 * Holds a driver licence number and category, carries them across Android parcels, and bases
 * equality and hashing on both fields.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import android.os.Parcel
import android.os.Parcelable

class GlDriverLicense() : Parcelable {
    private var licenseNumber: String? = null
    private var licenseCategory: String? = null

    /**
     * Two licences are equal when both number and category match; any other type falls back to
     * Any.equals, which compares identity.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is GlDriverLicense -> when {
            this.licenseNumber != other.licenseNumber -> false
            this.licenseCategory != other.licenseCategory -> false
            else -> true
        }
        else -> super.equals(other)
    }

    /**
     * Kotlin's hashCode on a null String returns 0, so a licence with both fields unset hashes to
     * 0.
     */
    override fun hashCode(): Int = 31 * (licenseNumber.hashCode()) + (licenseCategory.hashCode())

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel constructor reads back in this same order, so change both places together.
        parcel.writeString(licenseNumber)
        parcel.writeString(licenseCategory)
    }

    companion object CREATOR : Parcelable.Creator<GlDriverLicense> {
        override fun createFromParcel(parcel: Parcel): GlDriverLicense = GlDriverLicense(parcel)
        override fun newArray(size: Int): Array<GlDriverLicense?> = arrayOfNulls(size)
    }

    internal constructor(parcel: Parcel) : this() {
        licenseNumber = parcel.readString()
        licenseCategory = parcel.readString()
    }
}
