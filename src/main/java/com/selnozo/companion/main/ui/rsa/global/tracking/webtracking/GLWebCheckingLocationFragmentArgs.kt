/*
 * Holds the one required navigation argument, the tracking URL, and rebuilds it from a Bundle.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking

import android.os.Bundle
import androidx.navigation.NavArgs

data class GLWebCheckingLocationFragmentArgs(val urlTracking: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLWebCheckingLocationFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = GLWebCheckingLocationFragmentArgs::class.java.classLoader
            val __urlTracking : String
            // A missing key or a null value both throw IllegalArgumentException, so the fragment
            // never gets a null URL.
            if (bundle.containsKey("urlTracking")) {
                __urlTracking = bundle.getString("urlTracking")
                    ?: throw IllegalArgumentException("Argument \"urlTracking\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"urlTracking\" is missing and does not have an android:defaultValue")
            }
            return GLWebCheckingLocationFragmentArgs(urlTracking = __urlTracking)
        }
    }
}
