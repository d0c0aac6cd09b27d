/*
 * Enumerates bill item session kinds; its constants match ItemSessionFeeType one for one.
 */
package vn.selnozo.chargingkitapi.models

enum class ItemBillSessionType {
    CHARGING,
    NO_SHOW,
    CANCEL,
    IDLE,
    LATE,
    UNKNOWN;
}
