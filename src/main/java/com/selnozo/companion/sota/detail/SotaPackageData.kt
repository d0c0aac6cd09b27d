/*
 * Pairs an optional package detail with optional eSIM package info; either may be null.
 */
package com.selnozo.companion.sota.detail

import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo

data class SotaPackageData(
    val detail: SotaPackage?,
    val esimData: ESIMPackageInfo?
)
