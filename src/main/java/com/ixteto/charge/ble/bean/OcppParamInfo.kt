/*
 * Holds the connection settings for an OCPP server (scheme, domain, path, optional port, vendor
 * and optional identity and credential fields) as an Android Parcelable. The parcel constructor
 * and writeToParcel must keep the same field order, because each read consumes the next written
 * value. Equality and hashing cover every constructor field.
 */
package com.ixteto.charge.ble.bean

import android.os.Parcel
import android.os.Parcelable

class OcppParamInfo(
    private var type: ProtocolType,
    private var domain: String,
    private var path: String,
    private var port: Int?,
    private var countryCode: String?,
    private var vender: String,
    private var customBoxId: String?,
    private var authenticationKey: String?,
    private var certificatePath: String?,
) : Parcelable {

    private val wsPort = "80"

    private val wssPort = "443"

    /**
     * Reads fields in exactly the order writeToParcel writes them. The protocol comes back by
     * ordinal, so reordering ProtocolType would change the meaning of parcels. Non-null fields
     * read as null fall back to empty strings.
     */
    constructor(parcel: Parcel) : this(
        ProtocolType.values()[parcel.readInt()],
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OcppParamInfo) return false

        if (type != other.type) return false
        if (domain != other.domain) return false
        if (path != other.path) return false
        if (port != other.port) return false
        if (countryCode != other.countryCode) return false
        if (vender != other.vender) return false
        if (customBoxId != other.customBoxId) return false
        if (authenticationKey != other.authenticationKey) return false
        if (certificatePath != other.certificatePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + path.hashCode()
        // A null port adds 0, so null and a port of 0 hash alike while equals still tells them
        // apart.
        result = 31 * result + (port ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + vender.hashCode()
        result = 31 * result + (customBoxId?.hashCode() ?: 0)
        result = 31 * result + (authenticationKey?.hashCode() ?: 0)
        result = 31 * result + (certificatePath?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OcppParamInfo(type=$type, domain='$domain', path='$path', port=$port, countryCode=$countryCode, vender='$vender', customBoxId=$customBoxId, authenticationKey=$authenticationKey, certificatePath=$certificatePath)"
    }

    companion object CREATOR : Parcelable.Creator<OcppParamInfo> {
        override fun createFromParcel(parcel: Parcel): OcppParamInfo {
            return OcppParamInfo(parcel)
        }

        override fun newArray(size: Int): Array<OcppParamInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must stay in step with the parcel constructor. For example, swapping domain and path here
     * would swap them on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeString(domain)
        parcel.writeString(path)
        parcel.writeValue(port)
        parcel.writeString(countryCode)
        parcel.writeString(vender)
        parcel.writeString(customBoxId)
        parcel.writeString(authenticationKey)
        parcel.writeString(certificatePath)
    }

    /**
     * Persisted by ordinal, so new constants should be appended after WSS.
     */
    enum class ProtocolType {
        WS, WSS
    }
}
