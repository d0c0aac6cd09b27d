/*
 * Tags which control item each RemoteControlResponse state belongs to.
 */
package vn.selnozo.chargingkitapi.models

enum class RemoteControlItem {
    CHARGING_STATUS,
    TARGET_SOC,
    PNC,
    OTHERS
}
