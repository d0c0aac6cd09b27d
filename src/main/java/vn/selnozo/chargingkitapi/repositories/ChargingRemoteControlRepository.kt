package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.models.ChargingState

interface ChargingRemoteControlRepository {
    fun observeRemoteConfig(): Observable<*>
    fun observeRemoteStatus(): Observable<*>
    fun observeChargingState(): Observable<ChargingState>
    fun observeRemoteError(): Observable<Throwable>
    fun observeCommandResult(): Observable<*>
    /**
     * The command methods here return nothing, so any outcome has to reach callers through the
     * observe streams above.
     */
    fun setRemoteEnabled(isEnable: Boolean)
    fun stopCharging()
    fun setTargetPercent(percent: Int)
    fun clear()
}
