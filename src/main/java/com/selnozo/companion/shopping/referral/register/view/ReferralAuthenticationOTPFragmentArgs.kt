/*
 * Rebuilds the single required navigation argument of the OTP fragment from a Bundle and rejects
 * bundles that cannot supply it. fromBundle is the only way in, and it fails with an exception
 * rather than returning a partial result.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import java.io.Serializable

data class ReferralAuthenticationOTPFragmentArgs(
  val DataAuthenReferral: ReferralUserInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferralAuthenticationOTPFragmentArgs {
      // The class loader is set first so that a Parcelable or Serializable value can be
      // unmarshalled when it is read.
      bundle.classLoader = ReferralAuthenticationOTPFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("DataAuthenReferral")) {
        throw IllegalArgumentException("Required argument \"DataAuthenReferral\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(ReferralUserInfo::class.java) &&
          !Serializable::class.java.isAssignableFrom(ReferralUserInfo::class.java)) {
        throw UnsupportedOperationException(ReferralUserInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null still throws, because the property is non-null.
      val DataAuthenReferral = bundle.get("DataAuthenReferral") as ReferralUserInfo?
          ?: throw IllegalArgumentException("Argument \"DataAuthenReferral\" is marked as non-null but was passed a null value.")
      return ReferralAuthenticationOTPFragmentArgs(DataAuthenReferral)
    }
  }
}
