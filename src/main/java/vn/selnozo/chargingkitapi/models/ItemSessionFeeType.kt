/*
 * Enumerates session fee kinds with the same constants as ItemBillSessionType.
 */
package vn.selnozo.chargingkitapi.models

enum class ItemSessionFeeType {
    CHARGING,
    NO_SHOW,
    CANCEL,
    IDLE,
    LATE,
    UNKNOWN;
}
