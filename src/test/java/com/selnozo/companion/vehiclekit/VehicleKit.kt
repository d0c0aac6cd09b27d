package com.selnozo.companion.vehiclekit

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.corenetwork.networkModule.BaseNetworkModule
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.vehiclekit.data.manager.FotaManager
import com.selnozo.companion.vehiclekit.data.manager.VehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.VehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.VehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepositoryProvider
import com.selnozo.companion.vehiclekit.domain.api.GuestApi
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi
import com.selnozo.stubs.backend.PushedMessages
import okhttp3.OkHttpClient

/**
 * The vehicle kit joined as its Hilt modules join it, against the local backend: vehicle manager,
 * device keys and component manager over the kit's Room tables, the REST calls carrying the
 * selected vehicle's VIN as the app's VehicleInfoManager provides it.
 */
class VehicleKit(val app: AppNetwork = AppNetwork()) {
    val tables = VehicleTables.open()
    val vehicleManager = VehicleManager(tables.vehicleDao, FotaManager(app.prefs))
    private val vehicleInfo = object : IVehicleInfoManager {
        override val vehicleRelay = BehaviorRelay.createDefault(false)
        override val vin get() = vehicleManager.vehicleListRelay.validOrNull()?.vinCode
    }
    val retrofit = (app.retrofit.callFactory() as OkHttpClient).newBuilder()
        .apply { interceptors()[0] = BaseNetworkModule().provideTokenInterceptor(app.context, app.prefs, vehicleInfo, app.buildConfig, app.networkConfig) }
        .build().let { app.retrofit.newBuilder().client(it).build() }
    val vehicleApi: VehicleApi = retrofit.create(VehicleApi::class.java)
    val deviceKeys = VehicleDeviceKeyManager(tables.vehicleComponentDao, vehicleManager, vehicleApi)
    val vehicleRepository = VehicleRepositoryProvider(vehicleManager, deviceKeys, tables.vehicleDao, vehicleApi, retrofit.create(GuestApi::class.java))
    val mqtt = PushedMessages(app.backend.push, app.gson)
    val components = VehicleComponentManager(mqtt, vehicleManager, tables.vehicleComponentDao, vehicleRepository, deviceKeys, app.gson, app.buildConfig)

    /** Signs in, loads the account's vehicles and starts the vehicle's MQTT session, as the home screen does. */
    fun signIn() {
        app.signIn("driver@example.com", "Driver#2024")
        components.onUserLoggedIn()
        vehicleRepository.fetchVehicleList().blockingAwait()
    }

    fun close() {
        components.onUserSwitched()
        mqtt.disconnect()
        tables.close()
        app.backend.stop()
    }
}
