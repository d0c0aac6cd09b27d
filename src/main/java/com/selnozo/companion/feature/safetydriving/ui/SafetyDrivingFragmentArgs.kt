/*
 * Holds the screen's optional report id and rebuilds it from a navigation Bundle.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SafetyDrivingFragmentArgs(
    val idArg: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SafetyDrivingFragmentArgs {
            bundle.classLoader = SafetyDrivingFragmentArgs::class.java.classLoader
            // An absent "idArg" key gives null, and so does a key stored with a null value.
            val idArg = if (bundle.containsKey("idArg")) {
                bundle.getString("idArg")
            } else {
                null
            }
            return SafetyDrivingFragmentArgs(idArg)
        }
    }
}
