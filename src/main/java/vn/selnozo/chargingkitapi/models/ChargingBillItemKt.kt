/*
 * Maps a fee name to its bill item type.
 */
package vn.selnozo.chargingkitapi.models

fun String.parseSessionType(): ItemBillSessionType {
    // The match is exact and case-sensitive, and any other text gives UNKNOWN.
    return when (this) {
        "CANCEL_FEE" -> ItemBillSessionType.CANCEL
        "CHARGING FEE" -> ItemBillSessionType.CHARGING
        "LATE_FEE" -> ItemBillSessionType.LATE
        "NOSHOWN FEE" -> ItemBillSessionType.NO_SHOW
        "IDLE_FEE" -> ItemBillSessionType.IDLE
        else -> ItemBillSessionType.UNKNOWN
    }
}
