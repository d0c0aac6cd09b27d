/*
 * Carries a payment result's fields as nullable values and is parcelable, so it can pass between
 * Android components. The response code sorts the result into three outcomes: success, code 99, or
 * failure.
 */
package vn.selnozo.paymentkitui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnePayResultDTO(
    val status: String? = null,
    var merchantID: String? = null,
    val tnxReference: String? = null,
    var orderInfo: String? = null,
    var amount: String? = null,
    var responseCode: String? = null,
    val responseCodeDesc: String? = null,
    var tnxNumber: String? = null,
    var cardNumber: String? = null,
    var tokenExp: String? = null,
    var tokenNumber: String? = null,
    var rawParamResult: HashMap<String?, String?>? = null,
    val isCancelFailed: Boolean = false
) : Parcelable {


    fun isResponseCode99(): Boolean {
        return responseCode == "99"
    }

    /**
     * Failure excludes null, "0" and "99". For example, "5" is a failure, while null is neither a
     * success nor a failure, so callers must handle that case on its own.
     */
    fun isFailedResponse(): Boolean {
        return responseCode != null && responseCode != "0" && !isResponseCode99()
    }

    fun isSuccess(): Boolean {
        return responseCode == "0"
    }


    /**
     * Builds multi-line text of the fields, leaving out the raw parameter map and the cancel flag.
     */
    override fun toString(): String {
        return """
            Status='$status
            Merchant ID=$merchantID
            Merchant Transaction Reference=$tnxReference
            Transaction OrderInfo='$orderInfo
            Purchase Amount=$amount
            VPC Transaction Response Code=$responseCode
            Transaction Response Code Description='$responseCodeDesc
            Transaction Number=$tnxNumber
            cardNumber=$cardNumber
            tokenExp=$tokenExp
            tokenNumber=$tokenNumber
            
            """.trimIndent()
    }
}
