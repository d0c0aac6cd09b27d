/*
 * Gson body naming one transaction by id; it is internal, so it is visible only inside this
 * module.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

internal data class ConfirmTransactionRequest(
    @SerializedName("transactionId")
    var transactionId: String = ""
)
