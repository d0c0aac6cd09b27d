package com.selnozo.companion.main.ui.climate

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider
import com.selnozo.companion.authenticationkit.di.modules.ApiModule
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.NetworkConnectionManager
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.FeatureFlags
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.RemoteControlEntity
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider
import com.selnozo.companion.vehiclekit.VehicleKit
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 14: the VF8 climate screen's view model switches the air conditioner through the app's
 * remote-control path against the local backend: the command reaches the command backend and the
 * car's new climate status, published back over MQTT, is what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClimateControlJobsTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val vf8 = "RLLV8A1B2PH000001"
    private val androidId = "climate-test-phone"

    @After
    fun tearDown() = kit.close()

    /**
     * The VF8 of the sample data, given the climate resources of its model (air-conditioner control,
     * status and error), an online TBox, the owner's pairing with this phone and the rule that the
     * AC control sets the climate status; the owner is also its primary driver.
     */
    private fun carWithClimate() {
        val resources = app.backend.data.getAsJsonObject("vehicleModels").getAsJsonObject("VF8").getAsJsonArray("resources")
        listOf(
            "CLIMATE_CONTROL_AIR_CONDITION_ENABLE", "CLIMATE_INFORMATION_STATUS", "CLIMATE_CONTROL_ERRORCODE",
            "VERSION_INFO_TBOX_SOFTWARE_VERSION", "CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS", "CAPP_PAIRING_INFO_OWNER_PROFILE"
        ).forEachIndexed { i, alias ->
            resources.add(JsonObject().apply {
                addProperty("alias", alias); addProperty("devObjID", "34190"); addProperty("devObjInstID", "1")
                addProperty("devRsrcID", "${i + 1}"); addProperty("devRsrcInstID", "0"); addProperty("name", alias); addProperty("operations", "RW")
            })
        }
        app.backend.vehicles.state(vf8).apply {
            addProperty("CLIMATE_INFORMATION_STATUS", "0")
            addProperty("VERSION_INFO_TBOX_SOFTWARE_VERSION", "2.0")
            addProperty("CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS", "0")
            addProperty("CAPP_PAIRING_INFO_OWNER_PROFILE", Base64.getEncoder().encodeToString(androidId.toByteArray()))
        }
        app.backend.vehicles.byVin.getValue(vf8).getAsJsonArray("users")[0].asJsonObject
            .add("roles", JsonArray().apply { add("OWNER"); add(JsonPrimitive("PRIMARY_DRIVER")) })
        app.backend.data.getAsJsonObject("remoteCommands").getAsJsonObject("controls").add(
            "CLIMATE_CONTROL_AIR_CONDITION_ENABLE",
            JsonObject().apply { addProperty("status", "CLIMATE_INFORMATION_STATUS"); addProperty("error", "CLIMATE_CONTROL_ERRORCODE") }
        )
        Settings.Secure.putString(app.context.contentResolver, Settings.Secure.ANDROID_ID, androidId)
    }

    /** Remote config with the VF8 remote controls and their air-conditioner feature on. */
    private val remoteConfig = object : IRemoteConfigManager by app.remoteConfig {
        override fun getFeatureFlags() = FeatureFlags(
            remoteControlConfig = listOf(
                RemoteControlConfig(
                    model = VehicleType.MarketingName.VF8, status = true, wakeUpTimeout = 10, minTBoxSwVersion = "1.0",
                    features = listOf(RemoteControlConfig.Feature(RemoteControlConfig.FeatureName.AirConditioner, true, "1.0", null))
                )
            )
        )
    }

    private fun io(block: () -> Unit) = Observable.fromCallable(block).subscribeOn(Schedulers.io()).blockingFirst()

    private fun <T> awaitValue(what: String, read: () -> T, until: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (until(it)) return it }
            Thread.sleep(50)
        }
        error("$what never came: ${read()}")
    }

    @Test
    fun switchingTheAirConditionerOnSendsTheCommandAndShowsTheCarsNewStatus() {
        carWithClimate()
        val userManager = UserManager(kit.tables.userDao, app.prefs, app.buildConfig)
        val manager = RemoteControlManager(
            kit.components, RemoteControlPrototypeFactory(kit.vehicleManager), kit.vehicleManager,
            RemoteRepositoryProvider(kit.retrofit.create(RemoteApi::class.java)), kit.tables.remoteControlDao, userManager,
            NetworkConnectionManager(app.context), kit.deviceKeys, app.gson, remoteConfig, app.buildConfig,
            AppErrorManager(app.context), app.context, object : FLog {
                override fun logEvent(key: FLogKey, params: Map<String, String>) = Unit
                override fun setUsername(username: String) = Unit
                override fun recordException2(exception: Exception) = Unit
            }
        )
        kit.signIn()
        LoginRepositoryProvider(
            app.prefs, kit.vehicleRepository, app.sessionManager, userManager, app.networkConfig, app.auth0Api,
            ApiModule().provideLoginApi(app.retrofit), app.buildConfig, app.remoteConfig, ApiModule().provideCustomerSupportInfoApi(app.retrofit)
        ).getUserProfile().blockingGet()
        userManager.onUserLoggedIn()
        val userId = awaitValue("user", { userManager.userRelay.value }) { it is Validity.Valid<*> }.let { (it as Validity.Valid).value.userId!! }
        io { kit.tables.remoteControlDao.upsert(RemoteControlEntity(userId, vf8, privateKey = SecurityUtils.encodePrivateKey(SecurityUtils.generateKeyPair(2048).private))) }
        val viewModel = ClimateVFe35ViewModel(kit.vehicleManager, kit.components, manager, app.buildConfig)
        kit.vehicleRepository.updateScreenResources(ScreenResources.All).blockingAwait()
        awaitValue("AC off from the car", { viewModel.getAcMode().value }) { it == ClimateSwitchMode.Off }
        awaitValue("AC feature on", { viewModel.getAirConditionerEnabled().value }) { it == true }
        awaitValue("pairing", { viewModel.getRemoteConnected().value }) { it == true }

        val ended = manager.enableItems(*RemoteItem.values()).filter { it is RemoteItemResponses.Success || it is RemoteItemResponses.Errors }.replay().autoConnect(0)
        io { viewModel.requestAirConditioner(true) }

        awaitValue("AC on from the car", { viewModel.getAcMode().value }) { it == ClimateSwitchMode.On }
        assertTrue(ended.timeout(20, TimeUnit.SECONDS).blockingFirst() is RemoteItemResponses.Success)
        val command = app.backend.remoteControl.commands.single()
        assertEquals(vf8, command["vin"].asString)
        assertEquals(mapOf("CLIMATE_CONTROL_AIR_CONDITION_ENABLE" to "1"), app.gson.fromJson(command["controls"], Map::class.java))
        assertEquals("SUCCESS", command["result"].asString)
    }
}
