package com.selnozo.vehicle.caraccess.global.adddriver

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.notificationkit.manager.NotificationManager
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
 * The global flow's add-driver job through its view model against the local backend: the owner
 * invites an account by e-mail, the role info for the pending request carries the invited driver
 * and its verification code, and the vehicle lists that account as pending secondary driver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GLAddDriverJobTest {

    private val kit = VehicleKit()
    private val app = kit.app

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
    fun theOwnerInvitesASecondDriverByEmail() {
        kit.signIn()
        val car = waitFor { kit.vehicleManager.vehicleListRelay.currentValue() }
        val notifications = NotificationManager(app.context, app.prefs, unused(), kit.vehicleManager, unused(), unused())
        val viewModel = GLAddDriverViewModel(kit.vehicleManager, kit.vehicleRepository, notifications)
            .apply { appErrorManager = AppErrorManager(app.context) }

        viewModel.setEmail("lan.tran@example.com")
        viewModel.requestDriverInfo()

        val role = waitFor { viewModel.roleInfo.value }
        val invite = app.backend.drivers.invites.single()
        assertEquals(313, role.roleType)
        assertEquals(car.vinCode, role.vinCode)
        assertEquals("user-2", role.userID)
        assertEquals("Lan Tran", role.userName)
        assertEquals(invite["code"].asString, role.verifyCode)
        assertEquals(car.marketingName, role.vehicleName)
        val pending = app.backend.vehicles.byVin.getValue(car.vinCode).getAsJsonArray("users")
            .map { it.asJsonObject }.single { it["email"].asString == "lan.tran@example.com" }
        assertEquals("SECONDARY_DRIVER_PENDING", pending.getAsJsonArray("roles").single().asString)
    }
}
