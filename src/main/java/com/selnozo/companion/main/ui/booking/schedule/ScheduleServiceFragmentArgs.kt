/*
 * Rebuilds the schedule screen's navigation argument from a Bundle. fromBundle reads the flow
 * stored under "ARGUMENT_FLOW" and wraps it, and it throws when the key is missing or holds null.
 */
package com.selnozo.companion.main.ui.booking.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import java.io.Serializable

data class ScheduleServiceFragmentArgs(
    private val ARGUMENTFLOW: ScheduleFlow
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleServiceFragmentArgs {
            // The class loader is set first so that a parcelled ScheduleFlow can be unmarshalled
            // with this app's classes.
            bundle.classLoader = ScheduleServiceFragmentArgs::class.java.classLoader
            val __flow : ScheduleFlow?
            if (bundle.containsKey("ARGUMENT_FLOW")) {
                // The cast below is only attempted for types that a Bundle can hold as Parcelable
                // or Serializable.
                if (Parcelable::class.java.isAssignableFrom(ScheduleFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScheduleFlow::class.java)) {
                    __flow = bundle.get("ARGUMENT_FLOW") as ScheduleFlow?
                } else {
                    throw UnsupportedOperationException(ScheduleFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the argument is
                // non-null.
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"ARGUMENT_FLOW\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARGUMENT_FLOW\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ScheduleServiceFragmentArgs(__flow)
        }
    }
}
