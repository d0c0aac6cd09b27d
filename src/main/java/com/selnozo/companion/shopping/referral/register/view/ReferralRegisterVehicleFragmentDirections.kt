/*
 * Builds the navigation action that carries a ReferralUserInfo to the OTP destination. The private
 * constructors leave the companion factory as the only way to create it. The argument Bundle is
 * rebuilt each time arguments is read, under the key "DataOTPReferral".
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import java.io.Serializable

class ReferralRegisterVehicleFragmentDirections private constructor() {
  private data class ActionRegisterMainToRegisterOtp(
    private val DataOTPReferral: ReferralUserInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_main_to_register_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If ReferralUserInfo is neither, the exception
        // is thrown when arguments is read during navigation, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(ReferralUserInfo::class.java)) {
          result.putParcelable("DataOTPReferral", this.DataOTPReferral as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReferralUserInfo::class.java)) {
          result.putSerializable("DataOTPReferral", this.DataOTPReferral as Serializable)
        } else {
          throw UnsupportedOperationException(ReferralUserInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToRegisterOtp(DataOTPReferral: ReferralUserInfo): NavDirections =
        ActionRegisterMainToRegisterOtp(DataOTPReferral)
  }
}
