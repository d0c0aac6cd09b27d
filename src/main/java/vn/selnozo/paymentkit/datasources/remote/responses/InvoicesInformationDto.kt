package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * One saved e-invoice setting (individual or business), with the keys its request is sent with.
 */
data class InvoicesInformationDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("taxCode") val taxCode: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("customerName") val customerName: String? = null,
    @SerializedName("isDefault") val isDefault: Boolean? = null,
    @SerializedName("isEnterprise") val isEnterprise: Boolean? = null,
    @SerializedName("email") val email: String? = null
)
