/*
 * Rebuilds the delivery method screen's navigation argument from a Bundle. It accepts only a
 * non-null serviceId string and throws IllegalArgumentException in every other case.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlSelectDeliveryMethodFragmentArgs(
    val serviceId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlSelectDeliveryMethodFragmentArgs {
            bundle.setClassLoader(GlSelectDeliveryMethodFragmentArgs::class.java.classLoader)
            // An absent key and a key holding null fail with different messages. Neither case has
            // a default value to fall back on.
            val serviceId = if (bundle.containsKey("serviceId")) {
                bundle.getString("serviceId") ?: throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            return GlSelectDeliveryMethodFragmentArgs(serviceId)
        }
    }
}
