/*
 * Adapts the remote-control manager to the charging kit's repository interface. The status and
 * error streams come straight from observeFeatures. Each response stream enables one RemoteItem
 * and maps every emission through toRemoteControlResponse. Commands call control with a
 * RemoteItemUseCases value and discard its result. Each command pairs by item with a response
 * stream: setRemoteEnabled with PNC, setTargetPercent with TARGET_SOC and stopCharging with
 * CHARGING_STATUS.
 */
package com.selnozo.companionapp.submodule.chargingImpl

import javax.inject.Inject
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository

internal class ChargingRemoteControlRepositoryImpl @Inject constructor(
    private val remoteControlManager: IRemoteControlManager
) : ChargingRemoteControlRepository {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun observeRemoteStatus() =
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.TargetSoC)

    /**
     * CompositeDisposable.clear disposes what the composite holds but, unlike dispose, leaves it
     * usable afterwards. Subscriptions that callers make on the returned streams are not held in
     * this composite.
     */
    override fun clear() {
        disposables.clear()
    }

    override fun observeRemoteError() =
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.StopCharging)

    override fun observeSetPncStatusResponse(): Observable<RemoteControlResponse> {
        return remoteControlManager.enableItems(RemoteItem.PNC)
            .map { it.toRemoteControlResponse() }
    }

    override fun observeStopChargingResponse(): Observable<RemoteControlResponse> {
        return remoteControlManager.enableItems(RemoteItem.CHARGING_STATUS)
            .map { it.toRemoteControlResponse() }
    }

    override fun observeSetTargetSocResponse(): Observable<RemoteControlResponse> {
        return remoteControlManager.enableItems(RemoteItem.TARGET_SOC)
            .map { it.toRemoteControlResponse() }
    }

    override fun setRemoteEnabled(isEnable: Boolean) {
        // true selects PnCEnable and false selects PnCDisable; no third use case exists for
        // leaving the state as it is.
        val useCase =
            if (isEnable) RemoteItemUseCases.PnCEnable else RemoteItemUseCases.PnCDisable
        remoteControlManager.control(useCase)
    }

    override fun setTargetPercent(percent: Int) {
        // percent is passed on unchanged, with no range check here, so any bounds must be kept by
        // the caller or by the manager.
        remoteControlManager.control(RemoteItemUseCases.TargetSOC(percent))
    }

    override fun stopCharging() {
        remoteControlManager.control(RemoteItemUseCases.ChargingStatusStopChargingNow)
    }


}
