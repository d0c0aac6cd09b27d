/*
 * Rebuilds the OTP screen's navigation arguments from a Bundle and requires a non-null
 * sotaPackagePay entry. fromBundle checks that the key is present, confirms the type can be stored
 * in a Bundle, then casts the stored value and wraps it. It throws on a missing, null or
 * unsupported value.
 */
package com.selnozo.companion.sota.econtract

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.core.model.sota.SotaPackagePay
import java.io.Serializable

data class SotaEContractOTPFragmentArgs(val sotaPackagePay: SotaPackagePay) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SotaEContractOTPFragmentArgs {
            var sotaPackagePay: SotaPackagePay?
            bundle.classLoader = SotaEContractOTPFragmentArgs::class.java.getClassLoader()
            if (bundle.containsKey("sotaPackagePay")) {
                // This runtime check on the declared type requires SotaPackagePay to be Parcelable
                // or Serializable; otherwise the else branch throws.
                if (Parcelable::class.java.isAssignableFrom(SotaPackagePay::class.java) || Serializable::class.java.isAssignableFrom(
                        SotaPackagePay::class.java
                    )
                ) {
                    sotaPackagePay = bundle.get("sotaPackagePay") as SotaPackagePay?
                    if (sotaPackagePay == null) {
                        throw IllegalArgumentException("Argument \"sotaPackagePay\" is marked as non-null but was passed a null value.")
                    }
                    return SotaEContractOTPFragmentArgs(sotaPackagePay)
                } else {
                    throw UnsupportedOperationException(SotaPackagePay::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // This is reached only when the key is absent, and there is no default, so callers
            // must always supply the package.
            throw IllegalArgumentException("Required argument \"sotaPackagePay\" is missing and does not have an android:defaultValue")
        }
    }
}
