package vn.selnozo.chargingkitapi.models

/**
 * getFee returns fee whether or not applyFee is true.
 */
class BookingCancelFee(private val fee: Long, private val applyFee: Boolean) {
    fun isApplyFee() = applyFee
    fun getFee() = fee
}
