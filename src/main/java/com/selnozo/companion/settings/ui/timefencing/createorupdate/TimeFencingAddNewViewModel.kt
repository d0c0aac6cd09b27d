/*
 * Runs time-fencing create-or-update and delete requests through the vehicle repository on the io
 * scheduler and reports each outcome as a success flag on LiveData. Each request chain is handed
 * to subscribeCompletable. When the request completes or fails, a result object is posted, and
 * screens read these results through getCreateResult and getDeleteResult.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class TimeFencingAddNewViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager
): BaseViewModel() {

    private val createOrUpdateResultLiveData = MutableLiveData<CreateOrUpdateResult>()

    private val deleteResultLiveData = MutableLiveData<DeleterResult>()

    fun createOrUpdateSetting(
        id: String?,
        settingName: String,
        from: Int,
        end: Int,
        weekDays: List<DayOfWeek>,
        activated: Boolean
    ) {
        subscribeCompletable(
            vehicleRepository.updateTimeFencing(
                id,
                settingName,
                from,
                end,
                weekDays,
                activated
            )
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    // These callbacks may run off the main thread, so postValue is used. If two
                    // results are posted before the main thread runs, observers see only the
                    // latest one.
                    createOrUpdateResultLiveData.postValue(CreateOrUpdateResult(true))
                }
                .doOnError {
                    // A failure posts false before logging, so observers also get a result for
                    // every error.
                    createOrUpdateResultLiveData.postValue(CreateOrUpdateResult(false))
                    Timber.d(it)
                }
        )
    }

    fun deleteSubTimeFencing(idSubTimeFencing: String?) {
        // A null or empty id returns without a request and posts no delete result.
        idSubTimeFencing?.let {
            if (it.isNotEmpty()) {
                subscribeCompletable(vehicleRepository.deleteTimeFencing(it)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete {
                        deleteResultLiveData.postValue(DeleterResult(true))
                    }
                    .doOnError {
                        Timber.d(it)
                        deleteResultLiveData.postValue(DeleterResult(false))
                    }
                )
            }
        }
    }

    fun getCreateResult(): LiveData<CreateOrUpdateResult> = createOrUpdateResultLiveData

    fun getDeleteResult(): LiveData<DeleterResult> = deleteResultLiveData
}
