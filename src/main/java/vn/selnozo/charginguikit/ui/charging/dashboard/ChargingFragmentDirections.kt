/*
 * Supplies the charging dashboard's navigation actions, each wrapping one action id, with no
 * arguments, in an ActionOnlyNavDirections for a NavController.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

/**
 * Holds only static factories; the private constructor prevents instances.
 */
class ChargingFragmentDirections private constructor() {
    companion object {
        fun getTargetDetailDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_charging_fragment_to_chargingTargetDetailFragment)

        fun getSettingDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_charging_fragment_to_charging_setting)
    }
}
