/*
 * Holds one charging transaction as decoded by Gson from a remote JSON payload, covering the
 * location, the booking window, the plug-in and unplug times, and the energy and distance totals.
 * Every property is nullable with a null default, so any key missing from the payload stays null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Times come in pairs: Long values read from the "...Timestamp" keys and String values read from
 * the matching keys without that suffix. Each value is kept exactly as sent, and nothing here
 * checks that a pair agrees. startChargingTime and endChargingTime are mapped from keys whose
 * names differ from the property names.
 */
data class RemoteChargingTransactionData (
    @SerializedName("locationId")
    val locationId: String? = null,
    @SerializedName("startChargingTimestamp")
    val startChargingTime: Long? = null,
    @SerializedName("endChargingTimestamp")
    val endChargingTime: Long? = null,
    @SerializedName("bookingId")
    val bookingId: String? = null,
    @SerializedName("locationName")
    val locationName: String? = null,
    @SerializedName("locationAddress")
    val locationAddress: String? = null,
    @SerializedName("stationType")
    val stationType: String? = null,
    @SerializedName("totalKWCharged")
    val totalKWCharged: Double? = null,
    @SerializedName("addedDistance")
    val addedDistance: Double? = null,
    @SerializedName("items")
    val items: List<RemoteChargingTransactionItem>? = null,
    @SerializedName("pluggedTimestamp")
    val pluggedTimestamp: Long? = null,
    @SerializedName("unPluggedTimestamp")
    val unPluggedTimestamp: Long? = null,
    @SerializedName("bookingFromTimestamp")
    val bookingFromTimestamp: Long? = null,
    @SerializedName("bookingToTimestamp")
    val bookingToTimestamp: Long? = null,
    @SerializedName("bookingTimeFrom")
    val bookingTimeFrom: String? = null,
    @SerializedName("bookingTimeTo")
    val bookingTimeTo: String? = null,
    @SerializedName("pluggedTime")
    val pluggedTime: String? = null,
    @SerializedName("unPluggedTime")
    val unPluggedTime: String? = null
)
