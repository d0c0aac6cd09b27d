/*
 * Builds the navigation action back to the payment method screen and carries an optional result
 * string as its argument.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

class GLPaymentMethodDetailsFragmentDirections private constructor() {
  companion object {
    fun backToGlPaymentMethodFragment(result: String? = null): NavDirections =
        BackToGlPaymentMethodFragment(result)
  }

  private data class BackToGlPaymentMethodFragment(
    private val result: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.backToGlPaymentMethodFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null result is still put into the bundle under the "result" key.
        result.putString("result", this.result)
        return result
      }
  }
}
