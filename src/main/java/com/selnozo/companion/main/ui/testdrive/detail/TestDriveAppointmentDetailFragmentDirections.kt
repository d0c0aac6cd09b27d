/*
 * Builds navigation actions that leave the test drive appointment detail screen. One goes to the
 * schedule screen and carries a TestDriveScheduleFlow. The other returns to the detail screen by
 * reusing the shared action from TestDriveNavigationXmlDirections. The schedule action puts its
 * flow argument into a Bundle under the ARGUMENT_FLOW key. It picks the Bundle method from the
 * interfaces the type implements, and it does this each time arguments is read.
 */
package com.selnozo.companion.main.ui.testdrive.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.services.TestDriveNavigationXmlDirections
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import java.io.Serializable

class TestDriveAppointmentDetailFragmentDirections {
    private data class ActionTestDriveAppointmentDetailFragmentToTestDriveScheduleFragment(
        val ARGUMENTFLOW: TestDriveScheduleFlow
    ) : NavDirections {
        override val actionId: Int = R.id.action_testDriveAppointmentDetailFragment_to_testDriveScheduleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as a Parcelable. A type that implements neither makes every read of
                // arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
                    result.putParcelable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
                    result.putSerializable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Serializable)
                } else {
                    throw UnsupportedOperationException(TestDriveScheduleFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionTestDriveAppointmentDetailFragmentToTestDriveScheduleFragment(ARGUMENTFLOW: TestDriveScheduleFlow): NavDirections {
            return ActionTestDriveAppointmentDetailFragmentToTestDriveScheduleFragment(ARGUMENTFLOW)
        }

        /**
         * These defaults match those in fromBundle: an empty id and both flags false.
         */
        fun actionToTestDriveAppointmentDetail(
            idArgs: String = "",
            isHistoryArgs: Boolean = false,
            isFromNotification: Boolean = false
        ): NavDirections = TestDriveNavigationXmlDirections.actionToTestDriveAppointmentDetailFragment(
            idArgs, isHistoryArgs, isFromNotification
        )
    }
}
