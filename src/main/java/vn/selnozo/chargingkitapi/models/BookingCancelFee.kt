package vn.selnozo.chargingkitapi.models

/**
 * fee is reported whether or not isApplyFee is true.
 */
class BookingCancelFee(val fee: Long, val isApplyFee: Boolean)
