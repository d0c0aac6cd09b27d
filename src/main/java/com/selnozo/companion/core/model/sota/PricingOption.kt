/*
 * Describes one priced option by required id, with nullable amount, currency, package type,
 * billing unit and duration length.
 */
package com.selnozo.companion.core.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PricingOption(
    val id: String,
    val isPaid: Boolean?,
    val amount: Double?,
    val currency: String?,
    val type: OptionPackageType?,
    val packageUnit: PackageUnit?,
    val durationLength: Int?
): Parcelable
