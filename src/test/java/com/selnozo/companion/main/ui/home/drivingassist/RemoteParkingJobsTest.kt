package com.selnozo.companion.main.ui.home.drivingassist

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.NetworkConnectionManager
import com.selnozo.companion.drivingassistKit.di.module.ApiModule
import com.selnozo.companion.drivingassistKit.manager.BleManager
import com.selnozo.companion.drivingassistKit.manager.DrivingAssistManager
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepositoryProvider
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.RemoteParkingOutTypeViewModel
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.RemoteParkingOutTypeViewModel.UiAction
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.RemoteParkingOutTypeViewModel.UiDestination
import com.selnozo.companion.map.manager.HereManagerImpl
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Remote parking out (job 18) through the park-out screen's view model on the kit's manager, as the
 * screen joins them, against the local backend: the gear carousel follows the car's gear, holding
 * the button starts the session countdown, releasing it pauses (the countdown runs on) and leaving
 * the screen cancels the session, and an out-of-range press reaches the screen as the distance dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteParkingJobsTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val vf8 = "RLLV8A1B2PH000001"
    private val here = HereManagerImpl(app.context, "key", "secret")
    private val remoteControl = RemoteControlManager(
        kit.components, RemoteControlPrototypeFactory(kit.vehicleManager), kit.vehicleManager,
        RemoteRepositoryProvider(kit.retrofit.create(RemoteApi::class.java)), kit.tables.remoteControlDao,
        UserManager(kit.tables.userDao, app.prefs, app.buildConfig), NetworkConnectionManager(app.context), kit.deviceKeys,
        app.gson, app.remoteConfig, app.buildConfig, AppErrorManager(app.context), app.context, object : FLog {
            override fun logEvent(key: FLogKey, params: Map<String, String>) = Unit
            override fun setUsername(username: String) = Unit
            override fun recordException2(exception: Exception) = Unit
        }
    )
    private val manager = DrivingAssistManager(
        kit.components, kit.vehicleManager, DrivingAssistRepositoryProvider(ApiModule.provideDrivingAssistApi(kit.retrofit)),
        remoteControl, app.gson, unused(), app.buildConfig, here, BleManager(app.context)
    )
    private val screen = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        screen.cancel()
        manager.onUserLoggedOut()
        kit.close()
    }

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun parkingOutFollowsTheGearRunsTheSessionWhileHeldAndFlagsOutOfRange() {
        kit.signIn()
        manager.onUserLoggedIn()
        val viewModel = RemoteParkingOutTypeViewModel(manager)
        val destinations = mutableListOf<UiDestination>()
        viewModel.uiDestination.onEach { synchronized(destinations) { destinations += it } }.launchIn(screen)

        app.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_GEAR_POSITION" to "4",
            "LOCATION_LATITUDE" to "21.0285", "LOCATION_LONGITUDE" to "105.8542"))
        waitFor { viewModel.uiState.value.gearStatus.takeIf { it == GearStatus.D } }

        here.setLocation(MapLocation(latitude = 21.0285, longitude = 105.8542))
        val perpendicularRight = RPJsonControlReq.ParkOutMode.Perpendicular to RPJsonControlReq.ParkOutDirection.Right
        viewModel.dispatch(UiAction.ParkOutPressed(perpendicularRight.first, perpendicularRight.second))
        waitFor { viewModel.uiState.value.sessionCounterMs.takeIf { it < 240_000L } }

        // Releasing pauses: the session and its countdown go on; leaving the screen cancels it.
        viewModel.dispatch(UiAction.ParkOutReleased(perpendicularRight.first, perpendicularRight.second))
        val paused = viewModel.uiState.value.sessionCounterMs
        waitFor { viewModel.uiState.value.sessionCounterMs.takeIf { it < paused } }
        viewModel.dispatch(UiAction.BackPressTapped)
        waitFor { viewModel.uiState.value.sessionCounterMs.takeIf { it == 240_000L } }

        viewModel.dispatch(UiAction.OutOfRangeTrigger)
        val flagged = waitFor { synchronized(destinations) { destinations.filterIsInstance<UiDestination.Event.ADASRemoteStatusEvent>().firstOrNull() } }
        assertEquals(DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit, flagged.status)
    }
}
