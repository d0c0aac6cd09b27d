/*
 * Holds the JSON body for cancelling a QR payment, built from the use case parameter with Gson
 * field names.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName
import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase

data class CancelQrPaymentRequest(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("billType")
    val billType: String,
    @SerializedName("issuedDate")
    val issuedDate: Long?,
){
    companion object {
        /**
         * Copies the three fields one for one; issuedDate may stay null.
         */
        fun fromParam(params: CancelQrPaymentUseCase.Param) =
            CancelQrPaymentRequest(
                transactionId = params.transactionId,
                billType = params.billType,
                issuedDate = params.issuedDate,
            )
    }
}
