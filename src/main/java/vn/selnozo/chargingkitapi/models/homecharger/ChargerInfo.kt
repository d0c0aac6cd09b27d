/*
 * Holds a charger's identity and latest readings and lets them cross Android Parcels. Both status
 * fields are written as their wire strings and parsed back on reading, but with different
 * fallbacks: connectionStatus is never null and falls back to Unpair, while chargerStatus may be
 * null. The Parcel constructor must read the ten fields in the same order writeToParcel writes
 * them. equals, hashCode and the text form cover all ten fields.
 */
package vn.selnozo.chargingkitapi.models.homecharger

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

class ChargerInfo(
    var identifier: String? = null,
    var name: String? = null,
    var connectionStatus: ConnectionStatus = ConnectionStatus.Unpair,
    var chargerStatus: ChargerStatus? = null,
    val imgUrl: String? = null,
    var ampe: Double? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var energy: Double? = null,
    var temperature: Double? = null,
) : Parcelable {
    /**
     * ConnectionStatus.fromValue always returns a value, so the non-null parameter is satisfied
     * even when the stored string is null. ChargerStatus.fromValue yields null for anything but
     * "IDLE" or "CHARGING".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        ConnectionStatus.fromValue(parcel.readString()),
        ChargerStatus.fromValue(parcel.readString()),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(name)
        // No safe call is needed here because connectionStatus is non-null. chargerStatus on the
        // next line may be null, and writeString stores that as a null string.
        parcel.writeString(connectionStatus.value)
        parcel.writeString(chargerStatus?.value)
        parcel.writeString(imgUrl)
        // Numbers go through writeValue so that nulls are kept; writeDouble and writeLong accept
        // only non-null values.
        parcel.writeValue(ampe)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeValue(energy)
        parcel.writeValue(temperature)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargerInfo) return false

        if (identifier != other.identifier) return false
        if (name != other.name) return false
        if (connectionStatus != other.connectionStatus) return false
        if (chargerStatus != other.chargerStatus) return false
        if (imgUrl != other.imgUrl) return false
        if (ampe != other.ampe) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (energy != other.energy) return false
        if (temperature != other.temperature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // connectionStatus is non-null, so its hash is added directly, whereas each nullable field
        // adds 0 when null.
        result = 31 * result + connectionStatus.hashCode()
        result = 31 * result + (chargerStatus?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (ampe?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (energy?.hashCode() ?: 0)
        result = 31 * result + (temperature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChargerInfo(identifier=$identifier, name=$name, connectionStatus=$connectionStatus, chargerStatus=$chargerStatus, imgUrl=$imgUrl, ampe=$ampe, startTime=$startTime, endTime=$endTime, energy=$energy, temperature=$temperature)"
    }

    /**
     * Acts as the CREATOR that Android's Parcelable convention looks up. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an all-null array of the given
     * size.
     */
    companion object CREATOR : Parcelable.Creator<ChargerInfo> {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChargerInfo>() {
            override fun areItemsTheSame(
                oldItem: ChargerInfo,
                newItem: ChargerInfo,
            ): Boolean {
                return oldItem.identifier == newItem.identifier
            }

            override fun areContentsTheSame(
                oldItem: ChargerInfo,
                newItem: ChargerInfo,
            ): Boolean {
                return (oldItem.identifier == newItem.identifier
                        && oldItem.chargerStatus == newItem.chargerStatus
                        && oldItem.connectionStatus == newItem.connectionStatus
                        && oldItem.name == newItem.name
                        && oldItem.imgUrl == newItem.imgUrl
                        && oldItem.ampe == newItem.ampe
                        && oldItem.startTime == newItem.startTime
                        && oldItem.endTime == newItem.endTime
                        && oldItem.energy == newItem.energy
                        && oldItem.temperature == newItem.temperature)
            }
        }

        override fun createFromParcel(parcel: Parcel): ChargerInfo {
            return ChargerInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChargerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
