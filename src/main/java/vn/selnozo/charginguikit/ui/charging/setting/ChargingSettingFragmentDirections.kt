/*
 * Declares an empty class holding only an empty companion object.
 */
package vn.selnozo.charginguikit.ui.charging.setting

class ChargingSettingFragmentDirections {
    companion object
}
