/*
 * Gson-mapped record of one charging session's bill: where it ran, when it ran, and the total
 * charged.
 */
package vn.selnozo.chargingkit.datasources.remote.models.gl

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves that field null.
 */
data class RemoteGLChargingHistory(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("billId")
    val billId: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: Long? = null,
    @SerializedName("endDateTime")
    val endDateTime: Long? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null
)
