/*
 * Builds the navigation action from the e-contract screen to the OTP screen, carrying the chosen
 * SotaPackagePay. toOtpDirections is the only entry point. It wraps the package in a private data
 * class whose actionId names the navigation action and whose arguments bundle is rebuilt on every
 * read.
 */
package com.selnozo.companion.sota.econtract

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.shopping.R
import java.io.Serializable

class SotaEContractFragmentDirections {
  private data class ActionSotaEContractFragmentToSotaEContractOTPFragment(
    public val sotaPackagePay: SotaPackagePay
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sotaEContractFragment_to_sotaEContractOTPFragment

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. Either way the key is "sotaPackagePay", and a type that implements
        // neither throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(SotaPackagePay::class.java)) {
          result.putParcelable("sotaPackagePay", this.sotaPackagePay as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SotaPackagePay::class.java)) {
          result.putSerializable("sotaPackagePay", this.sotaPackagePay as Serializable)
        } else {
          throw UnsupportedOperationException(SotaPackagePay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toOtpDirections(sotaPackagePay: SotaPackagePay): NavDirections =
        ActionSotaEContractFragmentToSotaEContractOTPFragment(sotaPackagePay)
  }
}
