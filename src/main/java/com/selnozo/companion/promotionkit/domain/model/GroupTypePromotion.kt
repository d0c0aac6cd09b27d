/*
 * Two fixed promotion groups, each holding a private key string.
 */
package com.selnozo.companion.promotionkit.domain.model

sealed class GroupTypePromotion(private val key: String) {
    object AutoApply : GroupTypePromotion("AUTO_APPLY")
    object Vouchers : GroupTypePromotion("VOUCHERS")
}
