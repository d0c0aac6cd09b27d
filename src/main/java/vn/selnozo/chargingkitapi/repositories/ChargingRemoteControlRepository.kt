package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.RemoteControlResponse

interface ChargingRemoteControlRepository {
    /** Whether the target-SoC feature is enabled, one flag per feature asked. */
    fun observeRemoteStatus(): Observable<List<Boolean>>
    /** Whether the stop-charging feature is enabled, one flag per feature asked. */
    fun observeRemoteError(): Observable<List<Boolean>>
    fun observeSetPncStatusResponse(): Observable<RemoteControlResponse>
    fun observeStopChargingResponse(): Observable<RemoteControlResponse>
    fun observeSetTargetSocResponse(): Observable<RemoteControlResponse>
    fun setRemoteEnabled(isEnable: Boolean)
    fun stopCharging()
    fun setTargetPercent(percent: Int)
    fun clear()
}
