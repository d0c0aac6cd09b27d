/*
 * Maps the bill-detail DTO to a parcelable model that screens can pass to one another. fromDto
 * returns null for a null DTO. Otherwise it moves each field across under a new name, with no
 * defaults, so absent DTO fields stay null.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.GLBillTypeDetailModelDto
import kotlinx.parcelize.Parcelize

/**
 * The type-specific part of a bill: the charging session for charging bills, the plan for
 * subscription bills.
 */
@Parcelize
data class GLBillTypeDetail(
    val startTime: Long?,
    val duration: Long?,
    val energyConsumption: Double?,
    val evseId: String?,
    val address: String?,
    val accessMedium: String?,
    val cpo: String?,
    val subscriptionName: String?,
    val subscriptionFee: Double?
) : Parcelable {
    companion object {
        /**
         * Charging fields and subscription fields come from the same DTO. Which set holds values
         * depends on the bill type, not on this mapping.
         */
        fun fromDto(dto: GLBillTypeDetailModelDto?): GLBillTypeDetail? = dto?.let {
            GLBillTypeDetail(
                startTime = it.startChargeTime,
                duration = it.durationTime,
                energyConsumption = it.energy,
                evseId = it.evseId,
                address = it.address,
                accessMedium = it.media,
                cpo = it.cpoName,
                subscriptionName = it.name,
                subscriptionFee = it.amount
            )
        }
    }
}
