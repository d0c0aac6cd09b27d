/*
 * Holds navigation actions for the update-billing-address screen; it declares none and cannot be
 * instantiated.
 */
package com.selnozo.companion.global.payment.billingaddress

class GLUpdateBillingAddressFragmentDirections private constructor() {
  companion object {
  }
}
