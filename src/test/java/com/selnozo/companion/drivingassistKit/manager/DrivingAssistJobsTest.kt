package com.selnozo.companion.drivingassistKit.manager

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.NetworkConnectionManager
import com.selnozo.companion.drivingassistKit.di.module.ApiModule
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepositoryProvider
import com.selnozo.companion.map.manager.HereManagerImpl
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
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
 * Remote parking through the kit's DrivingAssistManager as the app joins it, against the local
 * backend: the car is woken up, a park-in session starts its countdown, the phone walking beyond
 * the safety radius from where the car reports itself is flagged while the session runs, and a
 * cancelled session flags nothing more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrivingAssistJobsTest {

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
    private val events = mutableListOf<Any?>()

    @After
    fun tearDown() {
        manager.onUserLoggedOut()
        manager.sendControl(IDrivingAssistManager.Controls.CANCEL, RPJsonControlReq.ParkOption.RPParkIn)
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

    /** The phone's position as the HERE positioning hands it on, the given metres north of the car. */
    private fun phoneNorthOfCar(metres: Double) = here.setLocation(MapLocation(latitude = 21.0285 + metres / 111_195.0, longitude = 105.8542))

    private fun distanceEvents() = synchronized(events) { events.count { it == DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit } }

    @Test
    fun aParkInSessionFlagsThePhoneLeavingTheSafetyRadiusUntilItIsCancelled() {
        kit.signIn()
        manager.onUserLoggedIn()
        manager.observeSummonState().subscribe { synchronized(events) { events += it } }

        manager.wakeUpVehicle().blockingAwait()
        assertTrue(vf8 in app.backend.remoteControl.wakeUps)

        app.backend.vehicles.report(vf8, mapOf("LOCATION_LATITUDE" to "21.0285", "LOCATION_LONGITUDE" to "105.8542"))
        phoneNorthOfCar(10.0)
        manager.sendControl(IDrivingAssistManager.Controls.START_OR_RESUME, RPJsonControlReq.ParkOption.RPParkIn)
        waitFor { (manager.observeErrors().blockingFirst() as Long).takeIf { it < 240_000L } }
        assertEquals(0, distanceEvents())

        // The VN remote-parking radius is 15 m.
        phoneNorthOfCar(40.0)
        waitFor { distanceEvents().takeIf { it == 1 } }

        manager.sendControl(IDrivingAssistManager.Controls.CANCEL, RPJsonControlReq.ParkOption.RPParkIn)
        assertEquals(240_000L, manager.observeErrors().blockingFirst())
        phoneNorthOfCar(80.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, distanceEvents())
    }
}
