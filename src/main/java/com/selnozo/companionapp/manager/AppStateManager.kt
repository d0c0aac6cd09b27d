/*
 * Coordinates user-scoped managers and session-dependent repositories across login and user
 * switches. onUserLoggedIn resets every registered manager, schedules error sync, subscribes to
 * session changes and then starts every manager. onUserSwitched cancels that subscription and
 * stops them. Session transitions seen by the subscription trigger vehicle and favorites cleanup.
 * A logged-out session runs onUserSwitched, so observation lasts from one login until the next
 * logout or switch.
 */
package com.selnozo.companionapp.manager

import javax.inject.Singleton
import javax.inject.Inject
import android.content.Context
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.manager.doOnLoggedIn
import com.selnozo.companion.authenticationkit.data.manager.doOnLoggedOut
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.IAppStateManager
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager
import com.selnozo.companion.error.worker.SyncErrorWork
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.serviceskit.manager.IDataSyncManager
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.Lazy
import io.reactivex.rxjava3.disposables.Disposable
import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository

@Singleton
class AppStateManager @Inject constructor(
    vehicleManager: IVehicleManager,
    vehicleComponentManager: IVehicleComponentManager,
    userManager: IUserManager,
    dataSyncManager: IDataSyncManager,
    vehicleOrderManager: IVehicleOrderManager,
    drivingAssistManager: IDrivingAssistManager,
    userGuideManager: IUserGuideManager,
    private val context: Context,
    private val sessionManager: ISessionManager,
    private val mqttManagerLite: MQTTManager,
    private val vehicleInfoRepository: VehicleInfoRepository,
    private val chargingRemoteControlRepository: ChargingRemoteControlRepository,
    private val favoritePlaceManager: Lazy<IFavoritePlaceManager>,
) : IAppStateManager {

    // 1. CENTRALIZED MANAGER LIST
    private val userScopedManagers: Array<IUserScopedManager> = arrayOf(
        userManager,
        vehicleManager,
        vehicleComponentManager,
        dataSyncManager,
        vehicleOrderManager,
        drivingAssistManager,
        userGuideManager
    )

    // 2. LIFECYCLE ACTIONS

    private val startAction: (IUserScopedManager) -> Unit = { it.onUserLoggedIn() }
    /**
     * Stopping a manager here means calling its onUserSwitched, and resetting calls its
     * onUserLoggedOut.
     */
    private val stopAction: (IUserScopedManager) -> Unit = { it.onUserSwitched() }
    private val resetAction: (IUserScopedManager) -> Unit = { it.onUserLoggedOut() }


    /**
     * Holds the single active session subscription; null until the first login.
     */
    private var disposable: Disposable? = null

    private fun observeSession() {
        // Disposing first keeps repeated logins from stacking subscriptions.
        disposable?.dispose()
        // distinctUntilChanged drops repeated equal session values, so each handler runs once per
        // actual transition.
        disposable = sessionManager.getSessionRelay()
            .subscribeOnIo()
            .distinctUntilChanged()
            .doOnLoggedIn { onSessionRestored() }
            .doOnLoggedOut { onSessionCleared() }
            .subscribeSafelyOnNext()
    }

    /**
     * Runs on logged-in session values: disconnects the vehicle, then clears and invalidates
     * favorites. The lazy manager is created on first use here.
     */
    private fun onSessionRestored() {
        vehicleInfoRepository.disconnectVehicle()
        favoritePlaceManager.get().clearFavorites()
        favoritePlaceManager.get().invalidateData()
    }

    private fun onSessionCleared() {
        vehicleInfoRepository.refreshVehicleInfo()
        chargingRemoteControlRepository.clear()
        // This disposes the very subscription that called it, so later session changes are ignored
        // until onUserLoggedIn subscribes again.
        this.onUserSwitched()
    }

    override fun onUserLoggedIn() {
        // MQTT reconnects before any manager reset or start.
        mqttManagerLite.reconnect()
        // 1. Reset everything to clean state
        userScopedManagers.toList().forEach { resetAction(it) }

        // 2. Reset Specific Business Logic
        SyncErrorWork.enqueue(context, SyncErrorWork.Service.ERROR_CODE)
        observeSession()

        // 3. Start everything
        userScopedManagers.forEach { startAction(it) }
    }

    override fun onUserLoggedOut() {
    }

    override fun onUserSwitched() {

        // Ends session observation before stopping managers, so no session handler reacts during
        // the switch.
        disposable?.dispose()


        userScopedManagers.forEach { stopAction(it) }

        mqttManagerLite.connect()

    }


    /**
     * Readiness reflects only the session manager, not the state of the user-scoped managers.
     */
    override fun isReady(): Boolean = sessionManager.isSessionActive()
}
