/*
 * Loads the time fencing settings through the vehicle repository and sends changes to them back.
 * Loading fills the time fencing and, when present, its alert type. Changing the alert key, or the
 * active flag of a sub-entry, sends a Completable request. The outcome is reported through
 * alertKeyData and successData, or through updateResultData.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.SubTimeFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.TimeFencing
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class TimeFencingViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {

    private val timeFencingData = MutableLiveData<TimeFencing>()

    /**
     * This is public and mutable. loadTimeFencing writes it from the loaded alert type, and
     * onAlertKeyReceived writes it after an update completes.
     */
    val alertKeyData = MutableLiveData<AlertReceivingKey>()
    val alertKeyLiveData: LiveData<AlertReceivingKey>
        get() = alertKeyData

    private val updateResultData = MutableLiveData<UpdateActiveResult>()

    fun getTimeFencingLiveData(): LiveData<TimeFencing> = timeFencingData

    fun getUpdateResultLiveData(): LiveData<UpdateActiveResult> = updateResultData

    fun loadTimeFencing() {
        trackSingle(vehicleRepository.getTimeFencingVfe89(VFLocale.sharedInstance.formattedLanguageTag)
            .subscribeOn(Schedulers.io())
            .observeOnMain()
            .doOnSuccess { timeFencingData.value = it
                // alertKeyData is left untouched when the loaded time fencing has no alert type.
                it.alertType?.apply {
                alertKeyData.value = this
                }
            }
            .doOnError { Timber.d(it) })
    }


    fun updateAlertKey(alertReceivingKey: AlertReceivingKey?) {
        // A null key sends no request.
        alertReceivingKey ?: return
        trackCompletable(vehicleRepository
            .updateAlertType(alertReceivingKey.value)
            .observeOnMain()
            .doOnComplete { onAlertKeyReceived(alertReceivingKey) })
    }

    /**
     * Set to true only after updateAlertType completes.
     */
    val successData: SingleLiveData<Boolean> = SingleLiveData()


    /**
     * itemTag goes only into UpdateActiveResult, so observers can tell which entry a result
     * belongs to. The other fields are copied from subTimeFencing, and only the active flag is
     * supplied.
     */
    fun updateSubTimeFencing(itemTag: String, subTimeFencing: SubTimeFencing, active: Boolean) {
        // This holds the sub-entry's id, which becomes the first argument to updateTimeFencing.
        val timeFencingActive = subTimeFencing.id
        val name = subTimeFencing.settingName
        val from = subTimeFencing.from
        val to = subTimeFencing.to
        val days = subTimeFencing.weekDays.takeIf { it != null } ?: emptyList()

        trackCompletable(vehicleRepository
            .updateTimeFencing(timeFencingActive, name, from, to, days, active)
            .subscribeOn(Schedulers.io())
            .observeOnMain()
            .doOnComplete { onActiveUpdated(itemTag, active) }
            .doOnError {
                // On failure the result has isSuccess false but still carries the requested active
                // value, so observers know which change did not apply.
                updateResultData.value = UpdateActiveResult(false, itemTag, active)
                Timber.d(it)
            })
    }

    private fun onActiveUpdated(itemTag: String, targetActive: Boolean) {
        updateResultData.value = UpdateActiveResult(true, itemTag, targetActive)
    }

    private fun onAlertKeyReceived(
        alertReceivingKey: AlertReceivingKey
    ) {
        // successData is set before alertKeyData, so active observers receive the success signal
        // first.
        this.successData.value = true
        alertKeyData.value = alertReceivingKey
    }


}
