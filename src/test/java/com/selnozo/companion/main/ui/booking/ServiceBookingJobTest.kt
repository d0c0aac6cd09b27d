package com.selnozo.companion.main.ui.booking

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.main.ui.booking.confirmstep.ConfirmStepViewModel
import com.selnozo.companion.main.ui.booking.dashboard.AppointmentDashboardViewModel
import com.selnozo.companion.main.ui.booking.detail.AppointmentDetailViewModel
import com.selnozo.companion.main.ui.booking.locationstep.LocationStepViewModel
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceViewModel
import com.selnozo.companion.main.ui.booking.servicestep.ServiceStepViewModel
import com.selnozo.companion.main.ui.booking.timestep.TimeStepViewModel
import com.selnozo.companion.notificationkit.manager.NotificationManager
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.manager.BookingServiceManager
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import androidx.core.os.bundleOf
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A service appointment (VN) booked through the schedule's step view models against the local
 * backend, each step's result handed to the schedule as its fragment hands it on: the first
 * service at a service centre, the first centre offered, the first free slot, the contact; the
 * booking is then listed on the dashboard, and cancelling it from its detail takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceBookingJobTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val manager = BookingServiceManager(
        app.context, kit.vehicleManager, kit.components,
        BookingServiceRepositoryProvider(ApiModule().provideBookingServiceApi(kit.retrofit))
    )
    private val notifications = NotificationManager(app.context, app.prefs, unused(), kit.vehicleManager, unused(), unused())

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun <T : BaseViewModel> T.withErrors() = apply { appErrorManager = AppErrorManager(app.context) }

    private fun upcoming(): List<Appointment> {
        val dashboard = AppointmentDashboardViewModel(manager, kit.vehicleManager, notifications).withErrors()
        dashboard.loadAppointments(isRefresh = true, firstTime = true)
        return waitFor { (dashboard.uiStateLiveData.value as? UiState.Success<*>)?.data as List<*>? }
            .filterIsInstance<Appointment>()
    }

    @After
    fun tearDown() = kit.close()

    @Test
    fun aBookedServiceIsListedAndCancelledFromItsDetail() {
        kit.signIn()
        val users = UserManager(kit.tables.userDao, app.prefs, app.buildConfig).apply { onUserLoggedIn() }
        val schedule = ScheduleServiceViewModel(manager).withErrors()
        schedule.initFromArguments(null)
        val flow = schedule.getFlow()

        val serviceStep = ServiceStepViewModel(manager, kit.components, kit.vehicleManager).withErrors()
        serviceStep.moveToPreviousStep(flow)
        waitFor { serviceStep.servicesLiveData.value?.takeIf { it.isNotEmpty() } }
        serviceStep.toggleService(0)
        serviceStep.setServiceType(Service.Type.ServiceCenter)
        serviceStep.confirmSelection(flow)
        schedule.setService(waitFor { serviceStep.secondarySingleEvent.value as BookingServiceInfo.Service? })

        val locationStep = LocationStepViewModel(manager, kit.components, unused()).withErrors()
        locationStep.moveToPreviousStep(flow)
        locationStep.getServiceCenters()
        waitFor { locationStep.serviceCenters.value?.takeIf { it.isNotEmpty() } }
        locationStep.onServiceCenterSelected(0)
        locationStep.onNextClicked(flow)
        schedule.setLocation(waitFor { locationStep.secondarySingleEvent.value as BookingServiceInfo.Location? })

        val timeStep = TimeStepViewModel(manager).withErrors()
        timeStep.moveToPreviousStep(flow)
        timeStep.setSelectedTimeSlot(waitFor { timeStep.getTimeSlots().value?.flatten()?.firstOrNull() })
        timeStep.saveSelectedTime(flow)
        val time = waitFor { timeStep.secondarySingleEvent.value as BookingServiceInfo.Time? }
        schedule.setTime(time)

        val confirm = ConfirmStepViewModel(manager, users, app.buildConfig, kit.vehicleManager, app.remoteConfig).withErrors()
        confirm.moveToPreviousStep(flow)
        confirm.setContact(Contact(name = "An Nguyen", phoneNumber = "0901234567", email = "an@example.com"))
        confirm.setLicensePlate("30A-12345")
        confirm.submit(flow)
        waitFor { confirm.getSuccessEventLiveData().value }

        val booked = upcoming().single()
        assertEquals(time.time.time, booked.startTime)

        val detail = AppointmentDetailViewModel(manager, kit.components, kit.vehicleManager, app.buildConfig).withErrors()
        detail.loadArguments(bundleOf("ARGUMENT_APPOINTMENT_ID" to booked.carPlate))
        waitFor { detail.appointmentLiveData.value }
        detail.cancelAppointment()
        assertTrue(waitFor { upcoming().takeIf { it.isEmpty() } }.isEmpty())
    }
}
