/*
 * Contract for FOTA state: paired relay getters and setters for current value, next action,
 * firmware upgrades and FOTA state. It also has scheduler calls that add, remove or look up a
 * stored schedule keyed by user and VIN.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FotaScheduler
import com.selnozo.companion.vehiclekit.model.NextFotaAction

interface IFotaManager {
    fun getCurrentValueRelay(): BehaviorRelay<Validity<*>>

    fun setCurrentValue(value: Validity<*>)

    fun getNextFotaActionRelay(): BehaviorRelay<Validity<*>>

    fun setNextFotaAction(nextFotaAction: NextFotaAction?)

    fun getFirmwareUpgradesRelay(): BehaviorRelay<Validity<*>>

    fun setFirmwareUpgrades(firmwareUpgrades: FirmwareUpgrades?)

    fun getFotaStateRelay(): BehaviorRelay<Validity<*>>

    fun setFotaState(value: Validity<*>)

    fun clearState()

    fun addFotaScheduler(
        userEmailAddress: String?,
        campaignId: String?,
        vinCode: String?,
        time: Long,
    ): Boolean

    /**
     * Takes no campaign, so it acts on every schedule of that user and vehicle.
     */
    fun removeFotaScheduler(userEmailAddress: String?, vinCode: String?): Boolean

    fun getFotaScheduler(
        userEmailAddress: String?,
        campaignId: String?,
        vinCode: String?,
    ): FotaScheduler?
}
