/*
 * Holds one nullable, mutable point value, kept private to the class.
 */
package com.selnozo.companion.promotionkit.domain.model

data class RedeemResult(
    private var point: Long?
) {
    companion object
}
