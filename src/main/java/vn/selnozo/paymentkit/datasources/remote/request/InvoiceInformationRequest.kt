/*
 * Gson request body that holds the details of an invoice recipient, and every field can be null.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The property name differs from its JSON key, so the server receives customerName; renaming the
 * property keeps that key, but editing the annotation changes it.
 */
data class InvoiceInformationRequest(
    @SerializedName("address") val address: String?,
    @SerializedName("customerName") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("isDefault") val isDefault: Boolean?,
    @SerializedName("isEnterprise") val isEnterprise: Boolean?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("taxCode") val taxCode: String?
)
