/*
 * Mutable pair of a nullable integer value and a nullable enabled flag.
 */
package vn.selnozo.chargingkitapi.models

data class SettingItem (
    var value: Int?,
    var isEnable: Boolean?
)
