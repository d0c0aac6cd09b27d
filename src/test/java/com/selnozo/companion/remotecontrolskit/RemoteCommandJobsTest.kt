package com.selnozo.companion.remotecontrolskit

import android.app.Application
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.NetworkConnectionManager
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig.FeatureName
import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.RemoteControlEntity
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.VehicleKit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A remote command through the kit's RemoteControlManager as the app joins it, on a vehicle
 * paired with this phone: the signed request the command backend receives, and the car's answer
 * published back over MQTT (its new status, or the common error for the command's session).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteCommandJobsTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val userManager = UserManager(kit.tables.userDao, app.prefs, app.buildConfig)
    private val vf8 = "RLLV8A1B2PH000001"
    private val vf5 = "RLLV5A1B2PH000002"
    private val pairingKey = SecurityUtils.encodePrivateKey(SecurityUtils.generateKeyPair(2048).private)
    private lateinit var manager: RemoteControlManager
    private val responses = mutableListOf<RemoteItemResponses>()

    @After
    fun tearDown() = kit.close()

    private fun <T : Any> Observable<T>.await(what: (T) -> Boolean): T = filter(what).timeout(15, TimeUnit.SECONDS).blockingFirst()

    /**
     * Signs in with the remote-control manager running, as the app's singleton is, loads the user
     * and keeps the key a finished pairing stores for the vehicle; then waits until the manager
     * shows the vehicle's door state, which the app asks for with all resources when it resumes.
     */
    private fun signedInOn(vin: String) {
        manager = RemoteControlManager(
            kit.components, RemoteControlPrototypeFactory(kit.vehicleManager), kit.vehicleManager,
            RemoteRepositoryProvider(kit.retrofit.create(RemoteApi::class.java)), kit.tables.remoteControlDao, userManager,
            NetworkConnectionManager(app.context), kit.deviceKeys, app.gson, app.remoteConfig, app.buildConfig,
            AppErrorManager(app.context), app.context, object : FLog {
                override fun logEvent(key: FLogKey, params: Map<String, String>) = Unit
                override fun setUsername(username: String) = Unit
                override fun recordException2(exception: Exception) = Unit
            }
        )
        manager.enableItems(*RemoteItem.entries.toTypedArray()).subscribe { synchronized(responses) { responses += it } }
        kit.signIn()
        if (vin != vf8) kit.vehicleRepository.unlinkVehicle(vin).andThen(kit.vehicleRepository.clearVehicleCache()).blockingAwait()
        // The car's first reports have arrived: parked VF8 with a software update offered, VF5 on the road.
        kit.components.componentStateRelay.await { it == Validity.Valid(if (vin == vf8) VehicleStatusText.FirmwareAvailable else VehicleStatusText.Driving) }
        // The car reports its TBox version, with which the manager applies the remote-control settings (its command timer).
        app.backend.vehicles.report(vin, mapOf("VERSION_INFO_TBOX_SOFTWARE_VERSION" to "3.1.0"))
        manager.observeFeatures(FeatureName.Common).await { it.single() }
        LoginRepositoryProvider(
            app.prefs, kit.vehicleRepository, app.sessionManager, userManager, app.networkConfig, app.auth0Api,
            ApiModule().provideLoginApi(app.retrofit), app.buildConfig, app.remoteConfig, ApiModule().provideCustomerSupportInfoApi(app.retrofit)
        ).getUserProfile().blockingGet()
        userManager.onUserLoggedIn()
        val user = userManager.userRelay.await { it is Validity.Valid<*> }.let { (it as Validity.Valid).value }
        io { kit.tables.remoteControlDao.upsert(RemoteControlEntity(user.userId!!, vin, privateKey = pairingKey)) }
        kit.vehicleRepository.updateScreenResources(ScreenResources.All).blockingAwait()
        manager.disableItems(RemoteItem.DOORS).await { it == RemoteItemStates.DoorsLocked || it == RemoteItemStates.DoorsUnLocked }
    }

    /** Room refuses queries on the main thread, as the app's callers run them off it. */
    private fun io(block: () -> Unit) = Observable.fromCallable(block).subscribeOn(Schedulers.io()).blockingFirst()

    private fun control(useCase: RemoteItemUseCases, session: String) = io { manager.control(useCase, session) }

    private fun awaitResponse(what: (RemoteItemResponses) -> Boolean) =
        app.until("such a response in $responses") { synchronized(responses) { responses.firstOrNull(what) } }

    @Test
    fun aTestCommandReachesTheCarSignedAndItsStatusComesBack() {
        signedInOn(vf8)
        val session = UUID.randomUUID().toString()

        control(RemoteItemUseCases.Test("1"), session)

        val state = manager.disableItems(RemoteItem.TEST).await { it is RemoteItemStates.Others }
        assertEquals("1", (state as RemoteItemStates.Others).value)
        val command = app.backend.remoteControl.commands.single()
        assertEquals("TEST_COMMAND", command["messageName"].asString)
        assertEquals(session, command["sessionId"].asString)
        assertEquals(mapOf("REMOTE_CONTROL_TESTCOMMAND_CONTROL" to "1"), app.gson.fromJson(command["controls"], Map::class.java))
        val publicKey = SecurityUtils.parseKeyPair(pairingKey).public
        assertTrue(SecurityUtils.verifySignature(publicKey, command["signature"].asString, command["timestamp"].asString.toByteArray(), command["content"].asString.toByteArray()))
    }

    @Test
    fun aCommandIsNotActivatedWithoutThePairingOnTheCarOrTheKeyOnThePhone() {
        signedInOn(vf5)

        control(RemoteItemUseCases.Test("1"), "session-1")
        val refused = awaitResponse { it is RemoteItemResponses.Errors && it !is RemoteItemResponses.Errors.Timeout }
        assertTrue("$refused", refused is RemoteItemResponses.Errors.NotActivated && refused.controlItem == RemoteItem.TEST)
        assertEquals("65541", app.backend.remoteControl.commands.single()["result"].asString)

        synchronized(responses) { responses.clear() }
        kit.vehicleRepository.unlinkVehicle(vf8).andThen(kit.vehicleRepository.clearVehicleCache()).blockingAwait()
        control(RemoteItemUseCases.Test("1"), "session-2")
        assertTrue(awaitResponse { it is RemoteItemResponses.Errors && it !is RemoteItemResponses.Errors.Timeout } is RemoteItemResponses.Errors.NotActivated)
        assertEquals(1, app.backend.remoteControl.commands.size)
    }

    @Test
    fun aCommandTheCarRefusesEndsInTheErrorItReports() {
        signedInOn(vf8)
        app.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_IGNITION_STATUS" to "1", "VEHICLE_STATUS_GEAR_POSITION" to "4"))
        kit.components.componentStateRelay.await { it == Validity.Valid(VehicleStatusText.Driving) }

        control(RemoteItemUseCases.Test("1"), "session-1")

        val refused = awaitResponse { it is RemoteItemResponses.Errors && it !is RemoteItemResponses.Errors.Timeout }
        assertTrue("$refused", refused is RemoteItemResponses.Errors.DrivingMode && refused.errorCode == 2)
    }
}
