/*
 * fromDto builds a VFPoint from VFPointDto and returns null for a null DTO, while empty is the
 * instance with all defaults.
 */
package com.selnozo.companion.promotionkit.domain.model

import com.selnozo.companion.promotionkit.data.model.VFPointDto

/**
 * The account's VF point balance and its VinClub link. Missing numbers count as zero and a
 * missing cash-out flag counts as expired.
 */
data class VFPoint(
    val point: Long = 0L,
    val vfClubPoint: Long? = null,
    val cashOutDueDate: Long? = null,
    val isExpiredVFCashOut: Boolean = true,
    val linkedVinClub: Boolean? = null,
    val rankPoint: RankPoint? = null,
    val status: String? = null,
    val vinClubUrl: String? = null,
    val vinClubAndroidLink: String? = null,
    private val canUsePoint: Boolean = false
) {
    fun canUseVFPoint(): Boolean = canUsePoint

    /**
     * The match ignores case, so "blocked" also counts; a null status gives false.
     */
    fun isBlocked(): Boolean = status.equals("BLOCKED", ignoreCase = true)

    companion object {
        val empty = VFPoint()

        fun fromDto(dto: VFPointDto?): VFPoint? {
            dto ?: return null
            // vpoint stays nullable unlike point, membershipCode is resolved through
            // RankPoint.fromValue, and a null or false canUseVFPoint both give false.
            return VFPoint(
                point = dto.point ?: 0L,
                vfClubPoint = dto.vpoint,
                cashOutDueDate = dto.cashOutDueDate,
                isExpiredVFCashOut = dto.isExpiredVFCashOut ?: true,
                linkedVinClub = dto.linkedVinclub,
                rankPoint = RankPoint.fromValue(dto.membershipCode),
                status = dto.status,
                vinClubUrl = dto.vinclubUrl,
                vinClubAndroidLink = dto.vinClubAndroidLink,
                canUsePoint = dto.canUseVFPoint == true
            )
        }
    }
}
