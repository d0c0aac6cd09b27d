/*
 * Builds navigation actions that lead away from the charging dashboard. Each function returns a
 * NavDirections with no arguments, ready to pass to a NavController navigate call.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.GlChargingNavGraphDirections
import vn.selnozo.charginguikit.R

/**
 * The private constructor means no instance can be made, so only the companion functions are used.
 */
class GLChargingFragmentDirections private constructor() {
    companion object {
        /**
         * Unlike the other functions, this one goes through the graph-wide
         * GlChargingNavGraphDirections instead of an action id declared on the dashboard.
         */
        fun toChargingNavGraph(
        ): NavDirections = GlChargingNavGraphDirections.glChargingToViewMore()

        fun toChargingNotificationSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gl_charging_fragment_to_charging_notification_setting_fragment)

        fun toChargingSetting(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gl_charging_fragment_to_charging_setting)

        fun toChargingTargetDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gl_charging_fragment_to_chargingTargetDetailFragment)

        fun toGLScanQrAndInputEvseIDFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gl_charging_fragment_to_gLScanQrAndInputEvseIDFragment)

        fun toGlChargingHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gl_charging_fragment_to_gl_charging_history_fragment)
    }
}
