package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

/** Names the saved card (by its token) to make the default. */
data class CardRequest(
    @SerializedName("tokenNumber") val cardId: String
)
