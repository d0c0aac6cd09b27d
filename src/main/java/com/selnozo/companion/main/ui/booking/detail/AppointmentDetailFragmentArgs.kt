/*
 * Rebuilds the appointment detail screen's navigation arguments from a Bundle: the appointment id
 * is required and must be non-null, while the history flag is optional and defaults to false.
 */
package com.selnozo.companion.main.ui.booking.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppointmentDetailFragmentArgs(
    val ARGUMENTAPPOINTMENTID: String,
    val ARGUMENTISHISTORY: Boolean
) : NavArgs {

    companion object {
        const val ARGUMENT_APPOINTMENT_ID = "ARGUMENT_APPOINTMENT_ID"
        const val ARGUMENT_IS_HISTORY = "ARGUMENT_IS_HISTORY"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentDetailFragmentArgs {
            // The class loader is set before any value is read, so that values stored in the
            // Bundle can be restored with this class's loader.
            bundle.classLoader = AppointmentDetailFragmentArgs::class.java.classLoader
            val appointmentId =
                if (bundle.containsKey(ARGUMENT_APPOINTMENT_ID)) {
                    val id = bundle.getString(ARGUMENT_APPOINTMENT_ID)
                    if (id == null) {
                        throw IllegalArgumentException("Argument \"ARGUMENT_APPOINTMENT_ID\" is marked as non-null but was passed a null value.")
                    } else {
                        id
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"ARGUMENT_APPOINTMENT_ID\" is missing and does not have an android:defaultValue")
                }
            val isHistory =
                if (bundle.containsKey(ARGUMENT_IS_HISTORY)) {
                    bundle.getBoolean(ARGUMENT_IS_HISTORY)
                } else {
                    false
                }
            return AppointmentDetailFragmentArgs(appointmentId, isHistory)
        }
    }
}
