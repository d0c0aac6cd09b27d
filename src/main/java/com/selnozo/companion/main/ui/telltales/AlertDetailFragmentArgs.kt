/*
 * Holds the alert detail screen's one navigation argument and builds it from a Bundle. fromBundle
 * sets the bundle's class loader before reading it.
 */
package com.selnozo.companion.main.ui.telltales

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlertDetailFragmentArgs(
    val alertID: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertDetailFragmentArgs {
            bundle.classLoader = AlertDetailFragmentArgs::class.java.classLoader
            val __result : AlertDetailFragmentArgs
            // A missing key and a key stored with a null value both give a null alertID.
            if (bundle.containsKey("alertID")) {
                val __alertId : String?
                __alertId = bundle.getString("alertID")
                __result = AlertDetailFragmentArgs(__alertId)
            } else {
                __result = AlertDetailFragmentArgs(null)
            }
            return __result
        }
    }
}
