package com.selnozo.companion.vehiclekit

import android.app.Application
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The vehicle state the home screen shows, through the kit's own managers against the local
 * backend: the account's vehicles from REST, then the values the car reports over MQTT once the
 * app has asked for the home screen's resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleStateJobsTest {

    private val kit = VehicleKit()
    private val vf8 = "RLLV8A1B2PH000001"
    private val vf5 = "RLLV5A1B2PH000002"

    @After
    fun tearDown() = kit.close()

    private fun <T : Any> Observable<T>.await(what: (T) -> Boolean): T = filter(what).timeout(15, TimeUnit.SECONDS).blockingFirst()

    private fun homeText() = kit.components.componentStateRelay
    private fun soc() = kit.components.observe(VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC)

    @Test
    fun theHomeScreenShowsThePrimaryVehicleAndWhatItsCarReports() {
        kit.signIn()

        assertEquals("VF 8", kit.vehicleManager.vehicleListRelay.validOrNull()?.customizedVehicleName)
        homeText().await { it == Validity.Valid(VehicleStatusText.FirmwareAvailable) }
        assertEquals(Validity.Valid(78), soc().await { it is Validity.Valid<*> })
        assertTrue("34183_00001_00009" in kit.app.backend.vehicles.requestedResources.getValue(vf8))
    }

    @Test
    fun switchingTheVehicleShowsTheOtherCarsState() {
        kit.signIn()
        homeText().await { it == Validity.Valid(VehicleStatusText.FirmwareAvailable) }

        kit.vehicleRepository.unlinkVehicle(vf5).andThen(kit.vehicleRepository.clearVehicleCache()).blockingAwait()

        assertEquals(vf5, kit.vehicleManager.vehicleListRelay.validOrNull()?.vinCode)
        homeText().await { it == Validity.Valid(VehicleStatusText.Driving) }
        assertEquals(Validity.Valid(45), soc().await { it is Validity.Valid<*> })
    }

    @Test
    fun aReportDelayedBehindANewerOneDoesNotReplaceIt() {
        kit.signIn()
        soc().await { it == Validity.Valid(78) }
        val before = System.currentTimeMillis() - 60_000

        kit.app.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_HV_BATTERY_SOC" to "80"))
        soc().await { it == Validity.Valid(80) }
        kit.app.backend.push.publish("/mobile/$vf8/push", """[{"deviceKey":"34183_00001_00009","value":"10","lastUpdateTime":$before}]""")
        kit.app.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_GEAR_POSITION" to "4", "VEHICLE_STATUS_IGNITION_STATUS" to "1"))

        homeText().await { it == Validity.Valid(VehicleStatusText.Driving) }
        assertEquals(Validity.Valid(80), soc().blockingFirst())
    }
}
