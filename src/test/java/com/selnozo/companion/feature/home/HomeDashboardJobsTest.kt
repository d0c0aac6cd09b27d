package com.selnozo.companion.feature.home

import android.app.Application
import android.os.Looper
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.ConfigurationManager
import com.selnozo.companion.core.managers.NetworkConnectionManager
import com.selnozo.companion.feature.account.data.WallpaperLocal
import com.selnozo.companion.feature.account.data.repository.WallpaperRepositoryImpl
import com.selnozo.companion.feature.account.di.RemoteModule
import com.selnozo.companion.feature.account.domain.usecase.ListenWallpaperChangedUseCaseImpl
import com.selnozo.companion.feature.home.domain.usecase.ControlClimateUseCase
import com.selnozo.companion.feature.home.domain.usecase.ControlValetModeUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetActiveTheftAlertUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenBatteryPercentUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenChargingStatusUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenDriverTempUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenHomeFeatureUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenOdometerUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenRemainingDistanceUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenTirePressureUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenUnreadNotificationUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenVehicleNameUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenVehicleStatusTextUseCase
import com.selnozo.companion.feature.home.presentation.dashboard.HomeState
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeViewModel
import com.selnozo.companion.notificationkit.data.api.NotificationApi
import com.selnozo.companion.notificationkit.data.repository.NotificationRepositoryProvider
import com.selnozo.companion.notificationkit.manager.NotificationManager
import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import com.selnozo.companion.vehiclekit.domain.usecase.ListenFotaHasNewVersionUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 10: the Home dashboard's view model, joined with the use cases over the vehicle kit against
 * the local backend, shows the selected car's name, charge and status text and follows what the
 * car reports next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeDashboardJobsTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = kit.close()

    private fun <T> awaitValue(what: String, read: () -> T, until: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (until(it)) return it }
            Thread.sleep(50)
        }
        error("$what never came: ${read()}")
    }

    /** The unpaid-bill source is the payment kit's, outside this job: it reports no unpaid bill. */
    private val noUnpaidBill = object : IVehicleBillingListRepository {
        override fun observeBillingList() = MutableStateFlow(false)
        override fun checkUnpaidBill(vinCode: String?) = Single.just(false)
    }

    @Test
    fun theDashboardShowsTheSelectedCarAndWhatItReports() {
        val userManager = UserManager(kit.tables.userDao, app.prefs, app.buildConfig)
        val remoteControl = RemoteControlManager(
            kit.components, RemoteControlPrototypeFactory(kit.vehicleManager), kit.vehicleManager,
            RemoteRepositoryProvider(kit.retrofit.create(RemoteApi::class.java)), kit.tables.remoteControlDao, userManager,
            NetworkConnectionManager(app.context), kit.deviceKeys, app.gson, app.remoteConfig, app.buildConfig,
            AppErrorManager(app.context), app.context, object : FLog {
                override fun logEvent(key: FLogKey, params: Map<String, String>) = Unit
                override fun setUsername(username: String) = Unit
                override fun recordException2(exception: Exception) = Unit
            }
        )
        val notifications = NotificationManager(
            app.context, app.prefs, unused(), kit.vehicleManager,
            NotificationRepositoryProvider(app.context, app.retrofit.create(NotificationApi::class.java), app.buildConfig), unused()
        )
        val wallpapers = WallpaperRepositoryImpl(WallpaperLocal(app.gson, app.prefs), RemoteModule().createWallpaperRemote(app.retrofit))
        kit.signIn()

        val vehicles = kit.vehicleManager
        val components = kit.components
        val config = ConfigurationManager()
        val home = HomeViewModel(
            User(),
            ListenHomeFeatureUseCase(vehicles, components, remoteControl, app.remoteConfig, app.buildConfig),
            ListenUnpaidBillUseCase(noUnpaidBill),
            ListenUnreadNotificationUseCase(userManager, notifications),
            ListenWallpaperChangedUseCaseImpl(wallpapers),
            ListenVehicleSelectedUseCase(vehicles),
            ListenOdometerUseCase(components, config),
            ListenVehicleNameUseCase(vehicles, components),
            ListenTirePressureUseCase(components, config),
            ListenDriverTempUseCase(components, vehicles, config),
            ListenRemainingDistanceUseCase(components, config),
            ListenBatteryPercentUseCase(components),
            ListenChargingStatusUseCase(components),
            ListenVehicleStatusTextUseCase(components),
            ListenValetModeUseCase(components),
            ListenFotaHasNewVersionUseCase(app.gson, vehicles, components),
            GetActiveTheftAlertUseCase(Dispatchers.IO, vehicles, userManager, unused()),
            ControlClimateUseCase(Dispatchers.IO, remoteControl),
            ControlValetModeUseCase(Dispatchers.IO, remoteControl),
        )
        fun state() = home.state.value as HomeState

        awaitValue("the VF8's header", ::state) {
            // Parked, with a software update offered (the VF8's FOTA status).
            it.vehicleName == "VF 8" && it.headerViewState.batteryPercent == 78 &&
                it.headerViewState.vehicleStatus == VehicleStatusText.FirmwareAvailable
        }

        app.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_HV_BATTERY_SOC" to "80"))
        awaitValue("the reported charge", ::state) { it.headerViewState.batteryPercent == 80 }
    }
}
