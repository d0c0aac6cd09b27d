/*
 * Lists charging session states, each paired with an uppercase string value.
 */
package vn.selnozo.chargingkitapi.models

enum class GSMChargingStatus(val value: String) {
    ChargingCompleted("CHARGE_COMPLETED"),
    Completed("COMPLETED"),
    Charging("CHARGING"),
    Error("ERROR"),
    Init("INIT"),
    Unknown("UNKNOWN")
}
