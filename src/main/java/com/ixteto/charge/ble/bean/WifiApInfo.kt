/*
 * Describes one scanned Wi-Fi access point (security flag, SSID, signal strength, MAC and channel)
 * as an Android Parcelable. getLevel buckets the signal strength into four levels and isEncrypted
 * reads the security field. The parcel constructor and writeToParcel share one field order that
 * must be kept in sync.
 */
package com.ixteto.charge.ble.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Wifi sts
 *
 */
class WifiApInfo(
    var wpa: Int,
    var ssid: String?,
    var rssi: Int,
    var mac: String,
    var channel: Int
) : Parcelable {

    enum class Level {
        STRONGEST, STRONG, WEAK, BAD
    }

    /**
     * Empty instance: open network, no SSID, RSSI 0, which getLevel rates STRONGEST.
     */
    constructor() : this(0, null, 0, "", 0)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    /**
     * 获取Wi-Fi 信号level
     *
     * @return
     */
    fun getLevel(): Level {
        // Thresholds in dBm are checked from strongest down, and the first match wins. For
        // example, -65 gives STRONG, -80 gives WEAK and -81 gives BAD.
        return when {
            rssi >= -50 -> Level.STRONGEST
            rssi >= -70 -> Level.STRONG
            rssi >= -80 -> Level.WEAK
            else -> Level.BAD
        }
    }

    fun isEncrypted(): Boolean {
        // Any nonzero wpa value counts as encrypted, and only 0 means an open network.
        return wpa != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiApInfo) return false

        if (wpa != other.wpa) return false
        // SSID is nullable, so two hidden networks with null SSIDs can compare equal if the other
        // fields match.
        if (ssid != other.ssid) return false
        if (rssi != other.rssi) return false
        if (mac != other.mac) return false
        if (channel != other.channel) return false

        return true
    }


    override fun hashCode(): Int {
        var result = wpa
        result = 31 * result + (ssid?.hashCode() ?: 0)
        result = 31 * result + rssi
        result = 31 * result + mac.hashCode()
        result = 31 * result + channel
        return result
    }

    override fun toString(): String {
        return "WifiApInfo(wpa=$wpa, ssid=$ssid, rssi=$rssi, mac='$mac', channel=$channel)"
    }

    companion object CREATOR : Parcelable.Creator<WifiApInfo> {
        override fun createFromParcel(parcel: Parcel): WifiApInfo {
            return WifiApInfo(parcel)
        }

        override fun newArray(size: Int): Array<WifiApInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Written order is int, string, int, string, int, matching the parcel constructor. A null SSID
     * is preserved, while the MAC is read back as empty if null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wpa)
        parcel.writeString(ssid)
        parcel.writeInt(rssi)
        parcel.writeString(mac)
        parcel.writeInt(channel)
    }
}
