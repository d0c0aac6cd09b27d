package com.selnozo.companion.main.ui.rsa

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.main.ui.rsa.request.RsaViewModel
import com.selnozo.companion.main.ui.rsa.tracking.TrackingRSARequestViewModel
import com.selnozo.companion.notificationkit.manager.NotificationManager
import com.selnozo.companion.serviceskit.data.repository.RsaRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.serviceskit.manager.RsaServiceManager
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Roadside assistance through the request and tracking view models against the local backend: a
 * request sent for the selected car comes back with its code, the tracking screen shows it as
 * requested, and cancelling it there leaves it cancelled by the user on both sides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoadsideAssistanceJobTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val rsa = RsaRepositoryProvider(ApiModule().provideRsaApi(kit.retrofit))

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() = kit.close()

    @Test
    fun aSentRescueRequestIsTrackedUntilTheUserCancelsIt() {
        kit.signIn()
        val users = UserManager(kit.tables.userDao, app.prefs, app.buildConfig).apply { onUserLoggedIn() }
        val car = waitFor { kit.vehicleManager.vehicleListRelay.currentValue() }
        val notifications = NotificationManager(app.context, app.prefs, unused(), kit.vehicleManager, unused(), unused())
        val request = RsaViewModel(
            rsa, users, kit.vehicleManager, kit.components, unused(), notifications, RsaServiceManager(rsa), app.buildConfig
        ).apply { appErrorManager = AppErrorManager(app.context) }

        request.buildItems(app.context)
        waitFor { request.items.value }
        request.updateUserInfo("An Nguyen", "0901234567")
        request.updateLocation(21.0245, 105.8412, "1 Trang Tien, Hoan Kiem, Ha Noi", true)
        request.setLicensePlate(null)
        waitFor { request.items.value?.takeIf { request.getLocationContent().isNotEmpty() } }
        request.submitRequest()

        assertEquals("RSA00001", waitFor { request.sendResult.value })
        val sent = app.backend.rsa.requests.single()
        assertEquals(car.vinCode, sent["vinCode"].asString)
        assertEquals("An Nguyen", sent["name"].asString)
        assertEquals("1 Trang Tien, Hoan Kiem, Ha Noi", sent["pickUpLocationNoted"].asString)

        val tracking = TrackingRSARequestViewModel(
            rsa, kit.vehicleManager, kit.components, RsaServiceManager(rsa), kit.vehicleRepository, app.buildConfig
        ).apply { appErrorManager = AppErrorManager(app.context) }
        tracking.requestId = request.getRequestId()
        tracking.fetchRsaRequest(isInit = true)
        val shown = waitFor { tracking.requestLiveData.value }
        assertEquals("RSA00001", shown.requestCode)
        assertEquals(RsaState.RSA_REQUESTED.value, shown.state)

        tracking.cancelRequest()
        assertEquals(true, waitFor { tracking.cancelLiveData.value })
        assertEquals(RsaState.RSA_CANCELLED_BY_USER.value, tracking.requestLiveData.value!!.state)
        assertEquals(RsaState.RSA_CANCELLED_BY_USER.value, sent["state"].asString)
    }
}
