/*
 * Defines the back_to_us_payment_method navigation action, which carries an optional string under
 * the bundle key "result".
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

class USAddNewMethodFragmentDirections private constructor() {
    private data class BackToUsPaymentMethod(val result: String?) : NavDirections {
        override val actionId = R.id.back_to_us_payment_method

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("result", this.result)
                return result
            }
    }

    companion object {
        /**
         * Defaults to an empty string. An explicit null is stored as a null value under "result".
         */
        fun backToUsPaymentMethod(result: String? = ""): NavDirections = BackToUsPaymentMethod(result)
    }
}
