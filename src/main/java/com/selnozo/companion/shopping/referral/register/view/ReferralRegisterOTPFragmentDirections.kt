/*
 * Builds the navigation step that carries a ReferralUserInfo from the referral register OTP screen
 * to the referral authentication OTP screen. Callers get a NavDirections from the companion
 * factory, and navigation reads its actionId and arguments. The arguments getter packs the user
 * info into a Bundle under the "DataAuthenReferral" key, choosing Parcelable or Serializable
 * storage by the declared class.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import java.io.Serializable

class ReferralRegisterOTPFragmentDirections {
  companion object {
    public fun toReferralAuthenticationOTP(dataAuthenReferral: ReferralUserInfo): NavDirections =
        ActionReferralRegisterOTPFragmentToReferralAuthenticationOTPFragment(dataAuthenReferral)

    private class ActionReferralRegisterOTPFragmentToReferralAuthenticationOTPFragment(
      val dataAuthenReferral: ReferralUserInfo,
    ) : NavDirections {
      override public val actionId: Int =
          R.id.action_referralRegisterOTPFragment_to_referralAuthenticationOTPFragment

      override public val arguments: Bundle
        get() {
          // A new Bundle is built on every read, so edits to a returned bundle are not kept.
          val result = Bundle()
          // The check runs on the class, not the instance, and Parcelable wins when both
          // interfaces apply.
          if (Parcelable::class.java.isAssignableFrom(ReferralUserInfo::class.java)) {
            val userInfo = this.dataAuthenReferral
            result.putParcelable("DataAuthenReferral", userInfo as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(ReferralUserInfo::class.java)) {
            val userInfo = this.dataAuthenReferral
            result.putSerializable("DataAuthenReferral", userInfo as Serializable)
          } else {
            // With neither interface, every read of arguments throws.
            throw UnsupportedOperationException(ReferralUserInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is
            ActionReferralRegisterOTPFragmentToReferralAuthenticationOTPFragment) return false
        // The action id is fixed, so equality depends only on the user info, matching hashCode.
        if (dataAuthenReferral != other.dataAuthenReferral) return false
        return true
      }

      override fun hashCode(): Int {
        return dataAuthenReferral.hashCode()
      }

      override fun toString(): String =
          "ActionReferralRegisterOTPFragmentToReferralAuthenticationOTPFragment(DataAuthenReferral=${dataAuthenReferral})"
    }
  }
}
