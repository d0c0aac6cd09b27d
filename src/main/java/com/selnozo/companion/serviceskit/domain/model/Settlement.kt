/*
 * Immutable settlement record whose Parcelable code @Parcelize generates from the constructor
 * properties. Only latestApprovedId may be null.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Settlement(
    val amount: Double,
    val approvalStatus: SettlementStatus,
    val lastModifiedDate: Long,
    val cappSettlementId: String,
    val latestApprovedId: String?
) : Parcelable
