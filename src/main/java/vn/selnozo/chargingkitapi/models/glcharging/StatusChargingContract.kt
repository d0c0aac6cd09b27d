/*
 * Lists contract statuses, each paired with its readable text in status.
 */
package vn.selnozo.chargingkitapi.models.glcharging

enum class StatusChargingContract(val status: String) {
    ACTIVE("Active"),
    PENDING("Pending"),
    READY_TO_SIGN("Ready to Sign")
}
