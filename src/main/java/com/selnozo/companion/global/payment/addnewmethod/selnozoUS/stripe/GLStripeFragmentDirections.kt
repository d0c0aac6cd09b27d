/*
 * Describes the action that pops back to the payment methods screen, carrying an optional "result"
 * string in its arguments.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

class GLStripeFragmentDirections private constructor() {
    private data class PopToNavGcPaymentMethods(
            val result: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.pop_to_nav_gc_payment_methods

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null result is still written under the "result" key rather than left out.
                result.putString("result", this.result)
                return result
            }
    }

    companion object {
    }
}
