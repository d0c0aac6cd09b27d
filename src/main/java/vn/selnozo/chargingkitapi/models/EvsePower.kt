/*
 * Holds availableEvse and totalEvse counts plus a type code, and carries them across Android
 * Parcels.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcel
import android.os.Parcelable

data class EvsePower(private val availableEvse: Int, val totalEvse: Int, val type: Int) : Parcelable {
    /**
     * Reads the three ints in the order writeToParcel writes them; reordering either side would
     * swap the fields silently.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(availableEvse)
        writeInt(totalEvse)
        writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvsePower> = object : Parcelable.Creator<EvsePower> {
            override fun createFromParcel(source: Parcel): EvsePower = EvsePower(source)
            override fun newArray(size: Int): Array<EvsePower?> = arrayOfNulls(size)
        }
    }
}
