/*
 * Wraps the graph action from the referral main screen to vehicle registration as argument-free
 * NavDirections, reachable only through the companion.
 */
package com.selnozo.companion.shopping.referral.register.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R

class ReferralRegisterMainFragmentDirections private constructor() {
  companion object {
    public fun toRegisterVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_register_vehicle)
  }
}
