/*
 * Carries one charging transaction record and lets it move between Android components through
 * Parcelable. writeToParcel writes the nine fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, so both lists must change together. Nullable numbers go
 * through writeValue/readValue, which store a type tag so a null survives the round trip. The
 * status travels as its string value and is rebuilt by ChargerHistoryState.fromValue. A DiffUtil
 * callback in the companion uses transactionId for identity and every field for content.
 */
package vn.selnozo.chargingkitapi.models.homecharger

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

data class HCTransaction(
    var transactionId: String? = null,
    var identifier: String? = null,
    var name: String? = null,
    var energy: Double? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var ampere: Double? = null,
    var temperature: Double? = null,
    var status: ChargerHistoryState? = null,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        ChargerHistoryState.fromValue(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeValue(energy)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeValue(ampere)
        parcel.writeValue(temperature)
        // Writes the enum's string value, not the enum itself, so a null status is written as a
        // null string that fromValue then receives.
        parcel.writeString(status?.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HCTransaction> {
        override fun createFromParcel(parcel: Parcel): HCTransaction {
            return HCTransaction(parcel)
        }

        override fun newArray(size: Int): Array<HCTransaction?> {
            return arrayOfNulls(size)
        }

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HCTransaction>() {
            override fun areItemsTheSame(oldItem: HCTransaction, newItem: HCTransaction): Boolean {
                return oldItem.transactionId == newItem.transactionId
            }

            override fun areContentsTheSame(
                oldItem: HCTransaction,
                newItem: HCTransaction
            ): Boolean {
                // Content counts as unchanged only when all nine fields are equal, so a change to
                // any one of them rebinds the row.
                return oldItem.transactionId == newItem.transactionId &&
                        oldItem.identifier == newItem.identifier &&
                        oldItem.name == newItem.name &&
                        oldItem.energy == newItem.energy &&
                        oldItem.startTime == newItem.startTime &&
                        oldItem.endTime == newItem.endTime &&
                        oldItem.ampere == newItem.ampere &&
                        oldItem.temperature == newItem.temperature &&
                        oldItem.status == newItem.status
            }
        }
    }
}
