@file:JvmName("BookingTransactionItemKt")

package vn.selnozo.chargingkitapi.models

// Maps the fee name reported by the server to its fee type.
fun String.toItemSessionFeeType(): ItemSessionFeeType = when (this) {
    "CHARGING FEE" -> ItemSessionFeeType.CHARGING
    "LATE_FEE" -> ItemSessionFeeType.LATE
    "CANCEL_FEE" -> ItemSessionFeeType.CANCEL
    "NOSHOWN FEE" -> ItemSessionFeeType.NO_SHOW
    "IDLE_FEE" -> ItemSessionFeeType.IDLE
    else -> ItemSessionFeeType.UNKNOWN
}
