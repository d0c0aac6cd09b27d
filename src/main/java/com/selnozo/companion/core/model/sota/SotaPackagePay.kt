/*
 * Ties a named package and vehicle to one required pricing option and an optional e-contract.
 */
package com.selnozo.companion.core.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SotaPackagePay(
    val id: String,
    val name: String?,
    val vinCode: String?,
    val vehicleModel: String?,
    val pricingOption: PricingOption,
    val eContract: EContract?
) : Parcelable
