/*
 * Turns the navigation argument bundle into a typed holder for the schedule flow. fromBundle sets
 * the class loader, requires the ARGUMENT_FLOW key and rejects a null value. It also rejects a
 * flow type that is neither Parcelable nor Serializable.
 */
package com.selnozo.companion.main.ui.testdrive.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import java.io.Serializable

data class TestDriveScheduleFragmentArgs(
    val ARGUMENTFLOW: TestDriveScheduleFlow
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestDriveScheduleFragmentArgs {
            // Set before any read, so the flow's class can be resolved when the bundle is
            // unmarshalled.
            bundle.classLoader = TestDriveScheduleFragmentArgs::class.java.classLoader
            
            if (!bundle.containsKey("ARGUMENT_FLOW")) {
                throw IllegalArgumentException("Required argument \"ARGUMENT_FLOW\" is missing and does not have an android:defaultValue")
            }
            
            // This checks the declared class, not the stored value; if the check fails, the method
            // throws even though the key is present.
            if (Parcelable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java) || Serializable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
                // A stored value of another type fails this cast with ClassCastException, not
                // IllegalArgumentException.
                val flow = bundle.get("ARGUMENT_FLOW") as TestDriveScheduleFlow?
                if (flow == null) {
                    throw IllegalArgumentException("Argument \"ARGUMENT_FLOW\" is marked as non-null but was passed a null value.")
                }
                return TestDriveScheduleFragmentArgs(flow)
            }
            
            throw UnsupportedOperationException(TestDriveScheduleFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
