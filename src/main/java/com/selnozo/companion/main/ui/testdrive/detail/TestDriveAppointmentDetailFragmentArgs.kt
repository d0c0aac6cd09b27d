/*
 * Rebuilds the detail screen's three navigation arguments from a Bundle, using a default for each
 * key that is absent. An idArgs key that is present but holds null is rejected with
 * IllegalArgumentException, while a missing idArgs becomes an empty string and missing flags
 * become false.
 */
package com.selnozo.companion.main.ui.testdrive.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TestDriveAppointmentDetailFragmentArgs(
    val idArgs: String,
    val isHistoryArgs: Boolean,
    val isFromNotification: Boolean) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestDriveAppointmentDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // the bundle's contents are unpacked with that loader.
            bundle.classLoader = TestDriveAppointmentDetailFragmentArgs::class.java.classLoader
            val __idArgs : String?
            if (bundle.containsKey("idArgs")) {
                __idArgs = bundle.getString("idArgs")
                if (__idArgs == null) {
                    throw IllegalArgumentException("Argument \"idArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                __idArgs = ""
            }
            val __isHistoryArgs : Boolean
            if (bundle.containsKey("isHistoryArgs")) {
                __isHistoryArgs = bundle.getBoolean("isHistoryArgs")
            } else {
                __isHistoryArgs = false
            }
            val __isFromNotification : Boolean
            if (bundle.containsKey("isFromNotification")) {
                __isFromNotification = bundle.getBoolean("isFromNotification")
            } else {
                __isFromNotification = false
            }
            return TestDriveAppointmentDetailFragmentArgs(__idArgs, __isHistoryArgs, __isFromNotification)
        }
    }
}
