package com.selnozo.vehicle.caraccess.global.adddriver

import android.app.Application
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.notificationkit.manager.NotificationManager
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @After
    fun tearDown() = kit.close()

    @Test
    fun theOwnerInvitesASecondDriverByEmail() {
        kit.signIn()
        val car = app.until("the car is listed") { kit.vehicleManager.vehicleListRelay.currentValue() }
        val notifications = NotificationManager(app.context, app.prefs, unused(), kit.vehicleManager, unused(), unused())
        val viewModel = GLAddDriverViewModel(kit.vehicleManager, kit.vehicleRepository, notifications)
            .apply { appErrorManager = AppErrorManager(app.context) }

        viewModel.setEmail("lan.tran@example.com")
        viewModel.requestDriverInfo()

        val role = app.until("the role info comes") { viewModel.roleInfo.value }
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
