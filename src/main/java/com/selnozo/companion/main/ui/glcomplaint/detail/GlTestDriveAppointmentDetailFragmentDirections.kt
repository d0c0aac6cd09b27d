/*
 * Offers three navigation actions away from the test drive appointment detail screen. The
 * update-info action carries no arguments, and the schedule action bundles a TestDriveScheduleFlow
 * and a notification category. actionToTestDriveSchedule forwards its three values to the
 * GlTestDriveNavigationXmlDirections call for the appointment detail destination. The class itself
 * cannot be built, so only the companion functions are used.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.GlTestDriveNavigationXmlDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import java.io.Serializable

class GlTestDriveAppointmentDetailFragmentDirections private constructor() {
    /**
     * Kept private so callers only see NavDirections. The Bundle is rebuilt each time arguments is
     * read.
     */
    private data class ActionGlTestDriveAppointmentDetailFragmentToGlTestDriveScheduleFragment(
        val ARGUMENTFLOW: TestDriveScheduleFlow,
        val notificationCategory: String = ""
    ): NavDirections {
        override val actionId: Int =
                R.id.action_glTestDriveAppointmentDetailFragment_to_glTestDriveScheduleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flow is stored under "ARGUMENT_FLOW", not the property name, and is non-null
                // here. The declared type decides the storage: Parcelable is tried before
                // Serializable, and any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java)) {
                    result.putParcelable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Parcelable)
                } else
                if (Serializable::class.java.isAssignableFrom(TestDriveScheduleFlow::class.java))
                        {
                    result.putSerializable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Serializable)
                } else {
                    throw UnsupportedOperationException(TestDriveScheduleFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Always written, so the destination receives an empty string when no category was
                // given.
                result.putString("notificationCategory", this.notificationCategory)
                return result
            }
    }

    companion object {
        fun actionToGlTestDriveUpdateInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_glTestDriveAppointmentDetailFragment_to_glTestDriveUpdateInfoFragment)

        fun actionToGlTestDriveScheduleFragment(ARGUMENTFLOW: TestDriveScheduleFlow, notificationCategory: String = ""): NavDirections =
            ActionGlTestDriveAppointmentDetailFragmentToGlTestDriveScheduleFragment(ARGUMENTFLOW,
                    notificationCategory)

        fun actionToTestDriveSchedule(
            idArgs: String = "",
            isHistoryArgs: Boolean = false,
            notificationCategory: String = ""
        ): NavDirections = GlTestDriveNavigationXmlDirections.actionToTestDriveAppointmentDetailFragment(
            idArgs,
            isHistoryArgs,
            notificationCategory
        )
    }
}
