package com.selnozo.companion.main.ui.testdrive

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.main.ui.testdrive.confirmstep.TestDriveConfirmStepViewModel
import com.selnozo.companion.main.ui.testdrive.dashboard.TestDriveDashboardViewModel
import com.selnozo.companion.main.ui.testdrive.locationstep.TestDriveLocationStepViewModel
import com.selnozo.companion.main.ui.testdrive.schedule.TestDriveScheduleViewModel
import com.selnozo.companion.main.ui.testdrive.timestep.TestDriveTimeStepViewModel
import com.selnozo.companion.main.ui.testdrive.vehiclestep.TestDriveVehicleStepViewModel
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.manager.TestDriveBookingManager
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A test drive (VN) booked through the schedule's step view models against the local backend, each
 * step's choice handed to the schedule as its fragment hands it on: the first car, the nearest
 * showroom, the first free slot, the contact; the booking is then listed among the upcoming test
 * drives with that car, showroom and time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestDriveBookingJobTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val manager = TestDriveBookingManager(TestDriveRepositoryProvider(ApiModule().provideTestDriveApi(kit.retrofit)))
        .apply { buildConfigManager = app.buildConfig }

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

    @After
    fun tearDown() = kit.close()

    @Test
    fun aBookedTestDriveIsListedAmongTheUpcomingOnes() {
        kit.signIn()
        val users = UserManager(kit.tables.userDao, app.prefs, app.buildConfig).apply { onUserLoggedIn() }
        val schedule = TestDriveScheduleViewModel(manager).withErrors()
        schedule.loadFlow(null)
        val flow = schedule.mFlow

        val vehicleStep = TestDriveVehicleStepViewModel(manager).withErrors()
        vehicleStep.applyFlowUpdate(flow)
        assertEquals(listOf("VF 8", "VF 5"), waitFor { vehicleStep.vehicleListData.value?.takeIf { it.isNotEmpty() } }.map { it.name })
        vehicleStep.onVehicleSelected(0)
        vehicleStep.confirmVehicle(flow)
        schedule.updateVehicle(vehicleStep.infoLiveData.value as TestDriveInfo.Vehicle)

        val locationStep = TestDriveLocationStepViewModel(manager, unused()).withErrors()
        locationStep.applyFlowUpdate(flow)
        val showroom = waitFor { locationStep.selectedCenter.value }
        locationStep.confirmSelection(flow)
        schedule.updateLocation(locationStep.infoLiveData.value as TestDriveInfo.Location)

        val timeStep = TestDriveTimeStepViewModel(manager).withErrors()
        timeStep.applyFlowUpdate(flow)
        waitFor { timeStep.getSelectedTimeSlot().value }
        timeStep.saveSelectedTime(flow)
        val time = waitFor { timeStep.infoLiveData.value as TestDriveInfo.Time? }
        schedule.updateTime(time)

        val confirm = TestDriveConfirmStepViewModel(manager, unused(), users, app.prefs, app.remoteConfig, app.buildConfig).withErrors()
        confirm.applyFlowUpdate(flow)
        confirm.setContact(Contact(name = "An Nguyen", phoneNumber = "0901234567", email = "an@example.com"))
        confirm.confirmSchedule(flow)
        waitFor { confirm.scheduleDone.value }

        val dashboard = TestDriveDashboardViewModel(manager).withErrors()
        dashboard.loadAppointments(isRefresh = true, firstTime = true)
        val listed = waitFor { (dashboard.uiStateLiveData.value as? UiState.Success<*>)?.data as List<*>? }
            .filterIsInstance<TestDriveAppointment>().single()
        assertEquals("VF 8", listed.vehicle?.name)
        assertEquals(showroom.phone, listed.serviceCenter?.phone)
        assertEquals(time.time.time, listed.slotTime)
    }
}
