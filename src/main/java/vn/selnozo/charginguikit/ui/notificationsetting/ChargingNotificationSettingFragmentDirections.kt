/*
 * Declares an empty navigation-directions holder whose companion object defines nothing.
 */
package vn.selnozo.charginguikit.ui.notificationsetting

class ChargingNotificationSettingFragmentDirections {
  companion object
}
