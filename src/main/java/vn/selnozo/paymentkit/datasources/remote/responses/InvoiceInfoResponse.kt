/*
 * Carries invoice details read from JSON by Gson. Every field is a nullable String, so issuedDate
 * stays unparsed text and any missing key yields null.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

data class InvoiceInfoResponse(
    @SerializedName("invoiceNo")
    var invoiceNo: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("issuedDate")
    var issuedDate: String? = null
)
