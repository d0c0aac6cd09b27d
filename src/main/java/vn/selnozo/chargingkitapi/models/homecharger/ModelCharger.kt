/*
 * Describes one charger as shown in a list and makes it Parcelable so it can be passed between
 * Android components. The Parcel constructor reads the seven fields in the order writeToParcel
 * writes them. Both status enums travel as their string values and are rebuilt with fromValue.
 * isExpand is list state carried with the model. The public diffCallback matches chargers by
 * identifier and rebinds them when their compared fields change.
 */
package vn.selnozo.chargingkitapi.models.homecharger

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

data class ModelCharger(
    var identifier: String? = null,
    var name: String? = null,
    var connectionStatus: ConnectionStatus? = null,//connection status
    var chargerStatus: ChargerStatus? = null,//status
    var isExpand: Boolean = false,
    var imgUrl: String? = null,
    var deviceKey: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        ConnectionStatus.fromValue(parcel.readString()),
        ChargerStatus.fromValue(parcel.readString()),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(connectionStatus?.value)
        parcel.writeString(chargerStatus?.value)
        // The flag is stored as one byte, 1 for true and 0 for false. The constructor reads any
        // nonzero byte back as true.
        parcel.writeByte(if (isExpand) 1 else 0)
        parcel.writeString(imgUrl)
        parcel.writeString(deviceKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelCharger> {
        override fun createFromParcel(parcel: Parcel): ModelCharger {
            return ModelCharger(parcel)
        }

        override fun newArray(size: Int): Array<ModelCharger?> {
            return arrayOfNulls(size)
        }

        val diffCallback =
            object : DiffUtil.ItemCallback<ModelCharger>() {
                override fun areContentsTheSame(
                    oldItem: ModelCharger,
                    newItem: ModelCharger
                ): Boolean {
                    return oldItem.identifier == newItem.identifier &&
                            oldItem.name == newItem.name &&
                            oldItem.connectionStatus == newItem.connectionStatus &&
                            oldItem.chargerStatus == newItem.chargerStatus &&
                            oldItem.isExpand == newItem.isExpand &&
                            oldItem.deviceKey == newItem.deviceKey
                }

                override fun areItemsTheSame(
                    oldItem: ModelCharger,
                    newItem: ModelCharger
                ): Boolean {
                    // Identity uses the identifier alone, so entries with the same identifier
                    // count as one item even when other fields differ. A null identifier matches
                    // another null.
                    return oldItem.identifier == newItem.identifier
                }
            }
    }
}
