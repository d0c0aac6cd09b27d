/*
 * Holds the fragment's navigation argument. fromBundle reads the required "DataOTPReferral" entry
 * and throws when it is absent, null, or its declared type is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import java.io.Serializable

data class ReferralRegisterOTPFragmentArgs(
    val DataOTPReferral: ReferralUserInfo
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralRegisterOTPFragmentArgs {
            // Sets the bundle's class loader so that a parcelled ReferralUserInfo can be read back
            // with this module's classes.
            bundle.classLoader = ReferralRegisterOTPFragmentArgs::class.java.classLoader
            val __DataOTPReferral : ReferralUserInfo?
            if (bundle.containsKey("DataOTPReferral")) {
                // This checks the declared class, not the stored value. The outcome is therefore
                // the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(ReferralUserInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReferralUserInfo::class.java)) {
                    // A stored value of some other type fails this cast with a ClassCastException
                    // before the null check runs.
                    __DataOTPReferral = bundle.get("DataOTPReferral") as ReferralUserInfo?
                    if (__DataOTPReferral == null) {
                        throw IllegalArgumentException(
                            "Argument \"DataOTPReferral\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${ReferralUserInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key throws here, whereas the fragment's own getter quietly returns
                // null.
                throw IllegalArgumentException("Required argument \"DataOTPReferral\" is missing and does not have an android:defaultValue")
            }
            return ReferralRegisterOTPFragmentArgs(__DataOTPReferral)
        }
    }
}
