/*
 * Gson request body with the client IP address, locale and card type for linking a card; all three
 * are required.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class LinkCardRequest(
    @SerializedName("ipAddress") val ipAddress: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("cardType") val cardType: String
)
