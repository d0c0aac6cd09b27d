package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The payment gateway page to open for a payment or a card link, and the transaction it belongs to.
 */
data class LinkCardResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null
)
