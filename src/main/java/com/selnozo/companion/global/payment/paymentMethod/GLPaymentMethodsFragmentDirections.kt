/*
 * Declares no navigation actions; its companion object is empty.
 */
package com.selnozo.companion.global.payment.paymentMethod

class GLPaymentMethodsFragmentDirections private constructor() {
  companion object
}
