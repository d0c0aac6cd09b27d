/*
 * Keeps the FOTA schedule list for every user, campaign and VIN in one preference entry, and holds
 * four replaying relays of FOTA state for observers. Each scheduler call parses the whole stored
 * string and changes the list in memory. When data changed, it serializes the whole list back, so
 * calls see one another's writes only through that entry. Setters push values into the relays,
 * mapping null inputs to Invalid, and clearState resets two of them.
 */
package com.selnozo.companion.vehiclekit.data.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FotaScheduler
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.parseSchedules
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.serializeSchedules
import com.selnozo.companion.vehiclekit.model.NextFotaAction

@Singleton
class FotaManager @Inject constructor(private val preferences: AppSharedPreference) : IFotaManager {

    companion object {
        /**
         * Key of the single preference entry that holds the serialized schedules of every user and
         * vehicle.
         */
        private const val FOTA_SCHEDULER = "fota_scheduler"
    }

    override fun addFotaScheduler(
        userEmailAddress: String?,
        campaignId: String?,
        vinCode: String?,
        time: Long,
    ): Boolean {
        // Any null or empty key returns false before storage is read, so nothing is written.
        if (userEmailAddress.isNullOrEmpty() || campaignId.isNullOrEmpty() || vinCode.isNullOrEmpty()) {
            return false
        }
        return try {
            val serialized = preferences.getStringSafely(FOTA_SCHEDULER) ?: ""
            val list = serialized.parseSchedules()
            // Dropping the old entry for the same user, campaign and VIN first keeps one schedule
            // per triple, so adding the same triple again replaces its time.
            list.removeAll { it.campaignId == campaignId && it.userEmailAddress == userEmailAddress && it.vinCode == vinCode }
            list.add(FotaScheduler(userEmailAddress, campaignId, vinCode, time))
            preferences.put(FOTA_SCHEDULER, list.serializeSchedules())
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun removeFotaScheduler(userEmailAddress: String?, vinCode: String?): Boolean {
        if (userEmailAddress.isNullOrEmpty() || vinCode.isNullOrEmpty()) {
            return false
        }
        return try {
            val serialized = preferences.getStringSafely(FOTA_SCHEDULER) ?: ""
            val list = serialized.parseSchedules()
            // Matches on user and VIN only, so schedules of every campaign for that vehicle are
            // removed.
            list.removeAll { it.userEmailAddress == userEmailAddress && it.vinCode == vinCode }
            preferences.put(FOTA_SCHEDULER, list.serializeSchedules())
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun getFotaScheduler(
        userEmailAddress: String?,
        campaignId: String?,
        vinCode: String?,
    ): FotaScheduler? {
        if (userEmailAddress.isNullOrEmpty() || campaignId.isNullOrEmpty() || vinCode.isNullOrEmpty()) {
            return null
        }
        return try {
            val serialized = preferences.getStringSafely(FOTA_SCHEDULER) ?: ""
            val list = serialized.parseSchedules()
            // Sorting by schedule time descending makes firstOrNull pick the latest match; with
            // stored times 100 and 200 for the same triple, the 200 entry is returned.
            list.sortByDescending { it.scheduleTime }
            list.firstOrNull { it.campaignId == campaignId && it.userEmailAddress == userEmailAddress && it.vinCode == vinCode }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each relay starts at Invalid and replays its latest value to new subscribers.
     */
    private val fotaStateRelay = BehaviorRelay.createDefault<Validity<*>>(Validity.Invalid)
    private val firmwareUpgradesRelay = BehaviorRelay.createDefault<Validity<*>>(Validity.Invalid)
    private val currentValueRelay = BehaviorRelay.createDefault<Validity<*>>(Validity.Invalid)
    private val nextFotaActionRelay = BehaviorRelay.createDefault<Validity<*>>(Validity.Invalid)

    override fun getFotaStateRelay() = fotaStateRelay

    override fun setFotaState(value: Validity<*>) {
        getFotaStateRelay().accept(value)
    }

    override fun getCurrentValueRelay() = currentValueRelay

    override fun setCurrentValue(value: Validity<*>) {
        getCurrentValueRelay().accept(value)
    }

    /**
     * Leaves the FOTA state and current value relays as they are.
     */
    override fun clearState() {
        firmwareUpgradesRelay.accept(Validity.Invalid)
        nextFotaActionRelay.accept(Validity.Invalid)
    }

    override fun getNextFotaActionRelay() = nextFotaActionRelay

    override fun setNextFotaAction(nextFotaAction: NextFotaAction?) {
        if (nextFotaAction == null) {
            nextFotaActionRelay.accept(Validity.Invalid)
        } else {
            nextFotaActionRelay.accept(Validity.Valid(nextFotaAction))
        }
    }

    override fun getFirmwareUpgradesRelay() = firmwareUpgradesRelay

    override fun setFirmwareUpgrades(firmwareUpgrades: FirmwareUpgrades?) {
        if (firmwareUpgrades != null) {
            firmwareUpgradesRelay.accept(Validity.Valid(firmwareUpgrades))
        } else {
            firmwareUpgradesRelay.accept(Validity.Invalid)
        }
    }
}
