/*
 * Describes one charging transaction and lets it travel inside Android Parcels. writeToParcel and
 * the Parcel constructor must keep the same field order, because a Parcel carries values by
 * position, not by name. The status travels as its string value and is turned back into a
 * ChargerHistoryState when read. equals and hashCode cover all six fields.
 */
package vn.selnozo.chargingkitapi.models.homecharger

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

class ChargerHistory(
    var transactionId: String? = null,
    var energy: Double? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var ampere: Double? = null,
    var status: ChargerHistoryState? = null,
) : Parcelable {
    /**
     * Reads back in exactly the order writeToParcel writes. readValue restores boxed numbers and
     * null alike. The as? casts yield null instead of throwing if a slot holds another type. An
     * unknown or absent status string becomes a null status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        ChargerHistoryState.fromValue(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // writeValue is used rather than writeDouble so that a null energy, start, end or ampere
        // survives the round trip; writeDouble needs a non-null value.
        parcel.writeValue(energy)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeValue(ampere)
        // Only the wire string is written, for example "PENDING_STOP", and
        // ChargerHistoryState.fromValue maps it back on reading.
        parcel.writeString(status?.value)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargerHistory) return false

        if (transactionId != other.transactionId) return false
        if (energy != other.energy) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (ampere != other.ampere) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId?.hashCode() ?: 0
        result = 31 * result + (energy?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (ampere?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChargerHistory(transactionId=$transactionId, energy=$energy, startTime=$startTime, endTime=$endTime, ampere=$ampere, status=$status)"
    }

    /**
     * The companion acts as the Parcelable.Creator named CREATOR that the Android Parcelable
     * convention requires. createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChargerHistory> {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChargerHistory>() {
            override fun areItemsTheSame(
                oldItem: ChargerHistory,
                newItem: ChargerHistory,
            ): Boolean {
                return oldItem.transactionId == newItem.transactionId
            }

            override fun areContentsTheSame(
                oldItem: ChargerHistory,
                newItem: ChargerHistory,
            ): Boolean {
                return (oldItem.transactionId == newItem.transactionId
                        && oldItem.energy == newItem.energy
                        && oldItem.startTime == newItem.startTime
                        && oldItem.endTime == newItem.endTime
                        && oldItem.ampere == newItem.ampere
                        && oldItem.status == newItem.status)
            }
        }

        override fun createFromParcel(parcel: Parcel): ChargerHistory {
            return ChargerHistory(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ChargerHistory?> {
            return arrayOfNulls(size)
        }
    }
}
