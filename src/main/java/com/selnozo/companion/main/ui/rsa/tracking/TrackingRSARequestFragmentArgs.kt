/*
 * Holds the tracking screen's single navigation argument, rsa_sub_id, and builds it from a Bundle
 * through fromBundle.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackingRSARequestFragmentArgs(
    val rsaSubId: String?
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingRSARequestFragmentArgs {
            bundle.classLoader = TrackingRSARequestFragmentArgs::class.java.classLoader
            val rsaSubId : String?
            if (bundle.containsKey("rsa_sub_id")) {
                rsaSubId = bundle.getString("rsa_sub_id")
            } else {
                throw IllegalArgumentException("Required argument \"rsa_sub_id\" is missing and does not have an android:defaultValue")
            }
            return TrackingRSARequestFragmentArgs(rsaSubId)
        }
    }
}
