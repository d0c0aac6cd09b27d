/*
 * Describes one charging session and moves it across Android Parcels. The secondary constructor
 * reads the fields back in exactly the order writeToParcel writes them, so the two must change
 * together whenever a field is added, removed or reordered. Strings are written directly because a
 * Parcel can carry a null string. Each nullable number, boolean or enum is preceded by an int
 * flag: 0 for null, or 1 followed by the value. CREATOR hands Android's unparceling to that
 * constructor.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcel
import android.os.Parcelable

data class GSMChargingSessionInfo(
    var address: String? = null,
    var createdDateTimestamp: Long? = null,
    private val customerId: String? = null,
    val endChargeTimestamp: Long? = null,
    val id: String? = null,
    private val originTotalKwCharged: Double? = null,
    private val pluggedTimestamp: Long? = null,
    private val sapCustomerId: String? = null,
    val startChargeTimestamp: Long? = null,
    val status: GSMChargingStatus? = null,
    val totalKWCharged: Double? = null,
    private val unPluggedTimeTimestamp: Long? = null,
    private val locationId: String? = null,
    val stationName: String? = null,
    private val chargingPointId: String? = null,
    private val locationAddress: String? = null,
    private val chargingConnectorId: String? = null,
    private val provinceCode: String? = null,
    private val districtCode: String? = null,
    private val communeCode: String? = null,
    val hasActiveSession: Boolean? = null,
    val limitSoc: Boolean? = null,
    val limitSocTarget: Int? = null
) : Parcelable {
    /**
     * Arguments are positional, so each read fills the constructor parameter at the same index,
     * from address down to limitSocTarget.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readInt().let { if (it == 0) null else GSMChargingStatus.valueOf(source.readString()!!) },
        source.readInt().let { if (it == 0) null else source.readDouble() },
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readInt().let { if (it == 0) null else source.readInt() }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(address)
        writeInt(if (createdDateTimestamp == null) 0 else 1)
        createdDateTimestamp?.let { dest.writeLong(it) }
        writeString(customerId)
        writeInt(if (endChargeTimestamp == null) 0 else 1)
        endChargeTimestamp?.let { dest.writeLong(it) }
        writeString(id)
        writeInt(if (originTotalKwCharged == null) 0 else 1)
        originTotalKwCharged?.let { dest.writeDouble(it) }
        writeInt(if (pluggedTimestamp == null) 0 else 1)
        pluggedTimestamp?.let { dest.writeLong(it) }
        writeString(sapCustomerId)
        writeInt(if (startChargeTimestamp == null) 0 else 1)
        startChargeTimestamp?.let { dest.writeLong(it) }
        // Writes the constant name so that valueOf in the reading constructor can restore it.
        writeInt(if (status == null) 0 else 1)
        status?.let { writeString(it.name) }
        writeInt(if (totalKWCharged == null) 0 else 1)
        totalKWCharged?.let { dest.writeDouble(it) }
        writeInt(if (unPluggedTimeTimestamp == null) 0 else 1)
        unPluggedTimeTimestamp?.let { dest.writeLong(it) }
        writeString(locationId)
        writeString(stationName)
        writeString(chargingPointId)
        writeString(locationAddress)
        writeString(chargingConnectorId)
        writeString(provinceCode)
        writeString(districtCode)
        writeString(communeCode)
        writeInt(if (hasActiveSession == null) 0 else 1)
        hasActiveSession?.let { writeInt(if (it) 1 else 0) }
        writeInt(if (limitSoc == null) 0 else 1)
        limitSoc?.let { writeInt(if (it) 1 else 0) }
        // For a limitSocTarget of 80 this writes 1 and then 80, while null writes only 0.
        writeInt(if (limitSocTarget == null) 0 else 1)
        limitSocTarget?.let { writeInt(it) }
    }

    companion object {
        /**
         * Parcelable requires a static CREATOR field, and JvmField exposes it as one for Android's
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GSMChargingSessionInfo> =
            object : Parcelable.Creator<GSMChargingSessionInfo> {
                override fun createFromParcel(source: Parcel): GSMChargingSessionInfo =
                    GSMChargingSessionInfo(source)

                override fun newArray(size: Int): Array<GSMChargingSessionInfo?> = arrayOfNulls(size)
            }
    }
}
