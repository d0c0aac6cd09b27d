/*
 * Issued-invoice details made Parcelable by @Parcelize; every field is private, so other classes
 * cannot read them directly.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceModel(
    private val invoiceNo: String?,
    private val fullName: String?,
    private val phoneNumber: String?,
    private val email: String?,
    private val address: String?,
    private val issuedDate: String?,
) : Parcelable
