/*
 * Builds the navigation actions that lead away from the appointment detail screen. Each private
 * data class pairs one action id with the arguments of its destination and builds a new Bundle
 * every time arguments is read. The companion factories are the only way to create these classes,
 * and they return the plain NavDirections type. The Bundle keys have to match the names the
 * destination screens read.
 */
package com.selnozo.companion.main.ui.booking.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import java.io.Serializable

class AppointmentDetailFragmentDirections {
    private data class ActionAppointmentDetailFragmentToApprovedQuotationListFragment(
        val ARGUMENTQUOTATIONS: Array<Quotation>,
        val ARGUMENTTOTALAPPROVEDAMOUNT: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_appointmentDetailFragment_to_approvedQuotationListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Quotation elements are stored as a Parcelable array, so Quotation has to be
                // Parcelable for this call to compile.
                result.putParcelableArray("ARGUMENT_QUOTATIONS", this.ARGUMENTQUOTATIONS)
                result.putString("ARGUMENT_TOTAL_APPROVED_AMOUNT", this.ARGUMENTTOTALAPPROVEDAMOUNT)
                return result
            }
    }

    private data class ActionAppointmentDetailFragmentToScheduleServiceFragment(
        val ARGUMENTFLOW: ScheduleFlow
    ) : NavDirections {
        override val actionId: Int = R.id.action_appointmentDetailFragment_to_scheduleServiceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. If ScheduleFlow implements neither, the exception is
                // thrown when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ScheduleFlow::class.java)) {
                    result.putParcelable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScheduleFlow::class.java)) {
                    result.putSerializable("ARGUMENT_FLOW", this.ARGUMENTFLOW as Serializable)
                } else {
                    throw UnsupportedOperationException("${ScheduleFlow::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionAppointmentDetailFragmentToVehicleIssueFragment(
        val ARGUMENTSERVICES: Array<Service>,
        val ARGUMENTSERVICEDETAIL: ServiceDetail?
    ) : NavDirections {
        override val actionId: Int = R.id.action_appointmentDetailFragment_to_vehicleIssueFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Services are stored as a Parcelable array, which requires Service to be
                // Parcelable.
                result.putParcelableArray("ARGUMENT_SERVICES", this.ARGUMENTSERVICES)
                if (Parcelable::class.java.isAssignableFrom(ServiceDetail::class.java)) {
                    // The nullable cast lets a null ServiceDetail be stored as a null value under
                    // the key, rather than leaving the key out.
                    result.putParcelable("ARGUMENT_SERVICE_DETAIL", this.ARGUMENTSERVICEDETAIL as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceDetail::class.java)) {
                    result.putSerializable("ARGUMENT_SERVICE_DETAIL", this.ARGUMENTSERVICEDETAIL as Serializable?)
                } else {
                    throw UnsupportedOperationException("${ServiceDetail::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToApprovedQuotationList(
            ARGUMENTQUOTATIONS: Array<Quotation>,
            ARGUMENTTOTALAPPROVEDAMOUNT: String
        ): NavDirections =
            ActionAppointmentDetailFragmentToApprovedQuotationListFragment(
                ARGUMENTQUOTATIONS = ARGUMENTQUOTATIONS,
                ARGUMENTTOTALAPPROVEDAMOUNT = ARGUMENTTOTALAPPROVEDAMOUNT
            )

        /**
         * The flow object is kept as given and is only written into a Bundle when the navigation
         * component reads arguments.
         */
        fun actionToScheduleService(ARGUMENTFLOW: ScheduleFlow): NavDirections =
            ActionAppointmentDetailFragmentToScheduleServiceFragment(ARGUMENTFLOW)

        fun actionToVehicleIssue(
            ARGUMENTSERVICES: Array<Service>,
            ARGUMENTSERVICEDETAIL: ServiceDetail?
        ): NavDirections =
            ActionAppointmentDetailFragmentToVehicleIssueFragment(ARGUMENTSERVICES, ARGUMENTSERVICEDETAIL)
    }
}
