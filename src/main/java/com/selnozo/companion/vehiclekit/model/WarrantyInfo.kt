/*
 * Bundles warranty dates, an expiry flag, an e-book link and PartWarranty entries; unlike them, it
 * is not Parcelable.
 */
package com.selnozo.companion.vehiclekit.model

data class WarrantyInfo(
    val startDate: String?,
    val endDate: String?,
    val isEndDateExpired: Boolean,
    val confirmationDate: String?,
    val ebookUrl: String?,
    val parts: List<PartWarranty>
)
