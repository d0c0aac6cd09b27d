/*
 * Describes a navigation action that pops back to the payment methods destination, carrying a
 * nullable result string as its only argument.
 */
package com.selnozo.companion.global.payment.worldLine

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

class GLWorldLineFragmentDirections private constructor() {
    private data class PopToNavGcPaymentMethods(
        val result: String?
    ) : NavDirections {
        override val actionId: Int = R.id.pop_to_nav_gc_payment_methods

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null result is still stored under the "result" key.
                result.putString("result", this.result)
                return result
            }
    }
    companion object
}
