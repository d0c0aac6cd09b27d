/*
 * Holds the navigation argument for the park-out type screen and rebuilds it from a Bundle.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import android.os.Bundle

import androidx.navigation.NavArgs

data class RemoteParkingOutTypeFragmentArgs(
    val directionArg: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoteParkingOutTypeFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(RemoteParkingOutTypeFragmentArgs::class.java.getClassLoader())
            // A missing key falls back to 0, so an empty bundle gives directionArg 0.
            val directionArg = if (bundle.containsKey("directionArg")) {
                bundle.getInt("directionArg")
            } else {
                0
            }
            return RemoteParkingOutTypeFragmentArgs(directionArg)
        }
    }
}
