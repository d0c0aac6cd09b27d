/*
 * Routes the service booking flow inside the activity's nav host from an incoming bundle.
 * navigateToServiceBooking reads the screen type, appointment id, service center and create-flow
 * code, and turns the code into a ScheduleFlow. It then either rebuilds the graph with a chosen
 * start destination through applyStartDestination, or, for a new intent, navigates from or
 * refreshes the fragment already shown. The private helpers supply the destination ids, argument
 * bundles and fragment checks for these two paths.
 */
package com.selnozo.companion.main.ui.booking.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.main.ui.booking.detail.AppointmentDetailFragment
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

class ServiceBookingNavigatorProvider(private val activity: BaseActivity<*>) : ServiceBookingNavigator {
    /**
     * Attaches the value to this destination as a typed default argument, so the graph itself
     * carries ARGUMENT_FLOW or ARGUMENT_APPOINTMENT_ID rather than a navigate bundle.
     */
    private fun NavDestination.putNavArgument(key: String, value: Any?, type: NavType<*>) {
        addArgument(key, NavArgument.Builder().setDefaultValue(value).setType(type).build())
    }

    private fun applyStartDestination(
        navController: NavController?,
        screenType: Int? = null,
        createFlow: ScheduleFlow? = null,
        appointmentId: String? = null
    ) {
        // When inflation yields null, the apply block is skipped and the controller keeps its
        // current graph.
        val navGraph = activity.inflateNavGraph(navController, getServiceBookingGraphId())
        navGraph?.apply {
            // 12: create service screen, 32: appointment detail screen
            when (screenType) {
                12 -> {
                    setStartDestination(getScheduleServiceDestinationId())
                    putNavArgument("ARGUMENT_FLOW", createFlow, NavType.ParcelableType(ScheduleFlow::class.java))
                }

                32 -> {
                    setStartDestination(getAppointmentDetailDestinationId())
                    putNavArgument("ARGUMENT_APPOINTMENT_ID", appointmentId, NavType.StringType)
                }

                else -> setStartDestination(getAppointmentDashboardDestinationId())
            }
            // Assigning the configured graph to the controller is what puts the chosen start
            // destination in use; a null controller leaves it unused.
            navController?.graph = this
        }
    }

    @IdRes
    private fun getScheduleServiceDestinationId() = R.id.scheduleServiceFragment

    @IdRes
    private fun getAppointmentDashboardDestinationId() = R.id.appointmentDashboardFragment

    @IdRes
    private fun getAppointmentDetailDestinationId() = R.id.appointmentDetailFragment

    @NavigationRes
    private fun getServiceBookingGraphId() = R.navigation.service_booking_navigation

    // Check if current fragment is ScheduleServiceFragment
    private fun isScheduleServiceFragment(topStackFragment: Fragment?): Boolean {
        return topStackFragment is ScheduleServiceFragment
    }

    // Check if current fragment is AppointmentDetailFragment with matching ID
    private fun isAppointmentDetailFor(topStackFragment: Fragment?, appointmentId: String?): Boolean {
        // Matches only when the shown fragment is the detail screen and its order number equals
        // the requested id; a null id matches a null order number.
        return topStackFragment is AppointmentDetailFragment && topStackFragment.getOrderNumber() == appointmentId
    }

    private fun navigateToAppointmentDetail(navController: NavController?, appointmentId: String?) {
        val bundle = bundleOf("ARGUMENT_APPOINTMENT_ID" to appointmentId)
        navController?.navigate(getAppointmentDetailDestinationId(), bundle)
    }

    // Navigate to schedule service fragment
    private fun navigateToScheduleService(navController: NavController?) {
        navController?.navigate(getScheduleServiceDestinationId(), bundleOf("ARGUMENT_FLOW" to ScheduleFlow.ServiceCreate()))
    }

    // Maps the numeric create-flow type from the bundle to its schedule flow
    private fun createScheduleFlow(createFlowTypeValue: Int, serviceCenter: ServiceCenter?): ScheduleFlow {
        return when (createFlowTypeValue) {
            123 -> ScheduleFlow.ServiceCreate()
            777 -> ScheduleFlow.VehicleAlertCreate()
            778 -> ScheduleFlow.MaintenanceCreate()
            651 -> ScheduleFlow.MapCreate(serviceCenter!!)
            else -> throw IllegalArgumentException("Invalid value")
        }
    }

    override fun navigateToServiceBooking(
        extras: Bundle?,
        newIntent: Boolean,
        needToSwitchCar: Boolean,
        switchCarSuccessfully: Boolean
    ) {
        // With non-null extras a missing key gives 0; null extras give null. Either way the value
        // matches neither 12 nor 32, so applyStartDestination picks the dashboard and the
        // new-intent branch does nothing.
        val screenType = extras?.getInt("BUNDLE_SCREEN_TYPE")
        val appointmentId = extras?.getString("BUNDLE_APPOINTMENT_ID")
        val dealerMarketing = extras?.getParcelable<ServiceCenter>("BUNDLE_SERVICE_CENTER")
        val createFlowTypeValue = extras?.getInt("ARGUMENT_CREATE_FLOW", 123)
        // Built before any branch, so an unrecognized create-flow code throws even on the
        // failed-switch path; null extras fall back to 123, giving ServiceCreate.
        val createFlow = createScheduleFlow(
            createFlowTypeValue = createFlowTypeValue ?: 123,
            serviceCenter = dealerMarketing,
        )

        val navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController

        // Switching car failed: fall back to the default start destination
        if (!switchCarSuccessfully) {
            applyStartDestination(navController)
            return
        }

        // A non-new intent rebuilds the graph from the bundle; for example, screen type 32 starts
        // at appointment detail with the id as its default argument.
        if (!newIntent) {
            applyStartDestination(navController, screenType, createFlow, appointmentId)
            return
        }

        // The first child fragment of the nav host is taken as the shown screen for the checks
        // below.
        val topStackFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
        when (screenType) {
            12 -> {
                // Navigates only when the schedule screen is not already shown.
                if (!isScheduleServiceFragment(topStackFragment)) {
                    navigateToScheduleService(navController)
                }
            }
            32 -> {
                if (isAppointmentDetailFor(topStackFragment, appointmentId)) {
                    (topStackFragment as? AppointmentDetailFragment)?.onRefreshRequested()
                } else {
                    // When a car switch is needed, the id goes into the shown fragment's arguments
                    // instead of navigating; if that fragment is not a detail screen, nothing
                    // happens.
                    if (needToSwitchCar) {
                        val bundle = bundleOf("ARGUMENT_APPOINTMENT_ID" to appointmentId)
                        (topStackFragment as? AppointmentDetailFragment)?.updateArguments(bundle)
                    } else {
                        navigateToAppointmentDetail(navController, appointmentId)
                    }
                }
            }
        }
    }
}
