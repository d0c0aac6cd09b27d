/*
 * Supplies the argument-free navigation action from the installment screen to payment
 * verification; the private constructor leaves the companion as the only entry point.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class VehicleInstallmentFragmentDirections private constructor() {
  public companion object {
    public fun toVerificationAction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_vehicleInstallmentFragment_to_installmentPaymentVerificationFragment)
  }
}
