/*
 * Navigation actions from the charging more screen. Each function returns an
 * ActionOnlyNavDirections that carries only an action id, so the destinations receive no
 * arguments.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

/**
 * With a private constructor, the class is used only through its companion functions.
 */
class GLChargingViewMoreFragmentDirections private constructor() {
  companion object {
    fun notificationSettingAction(): NavDirections =
        ActionOnlyNavDirections(R.id.gLChargingViewMoreFragment_to_charging_notification_setting_fragment)

    fun chargingSettingAction(): NavDirections =
        ActionOnlyNavDirections(R.id.gLChargingViewMoreFragment_to_charging_setting)

    fun chargingHistoryAction(): NavDirections =
        ActionOnlyNavDirections(R.id.gLChargingViewMoreFragment_to_gl_charging_history_fragment)
  }
}
