/*
 * Wraps one nullable sessionId and parcels it as a single string.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcel
import android.os.Parcelable

data class GSMStartChargingSessionInfo(var sessionId: String?) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes; a null sessionId survives the round
     * trip as null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sessionId)
    }

    companion object {
        /**
         * CREATOR is the static field Android uses to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GSMStartChargingSessionInfo> =
            object : Parcelable.Creator<GSMStartChargingSessionInfo> {
                override fun createFromParcel(source: Parcel): GSMStartChargingSessionInfo =
                    GSMStartChargingSessionInfo(source)

                override fun newArray(size: Int): Array<GSMStartChargingSessionInfo?> =
                    arrayOfNulls(size)
            }
    }
}
