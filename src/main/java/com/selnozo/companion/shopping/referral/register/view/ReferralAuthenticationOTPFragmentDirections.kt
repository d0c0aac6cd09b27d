/*
 * Supplies the one navigation action from the OTP fragment to the main details screen. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R

class ReferralAuthenticationOTPFragmentDirections private constructor() {
  private data class ActionRefRegisterToRefMainDetails(
    val isReferralRegister: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_ref_register_to_ref_main_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination reads.
        result.putBoolean("isReferralRegister", this.isReferralRegister)
        return result
      }
  }

  companion object {
    fun toRefMainDetails(isReferralRegister: Boolean): NavDirections =
        ActionRefRegisterToRefMainDetails(isReferralRegister)
  }
}
