/*
 * Gathers Battery Care data for the active vehicle and exposes it to the screen as LiveData. Each
 * fetch task wraps its outcome in a Resource and turns errors into failed Resources. That lets
 * fetchData zip all six tasks into one BatteryData, which is published even when some parts
 * failed, and post a separate dialog error for the first failure. The selected TimePeriod in
 * timePeriods is passed to fetchSohDegradation. updateSohDegradation later patches only that field
 * of the last published BatteryData, so it relies on fetchData having published first.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.Resource
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.asSingle
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.model.VehicleDataConsent
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.battery.BatteryData
import vn.selnozo.chargingkitapi.models.battery.BatteryInfo
import vn.selnozo.chargingkitapi.models.battery.BatteryInfoStatus
import vn.selnozo.chargingkitapi.models.battery.BatteryLastTime
import vn.selnozo.chargingkitapi.models.battery.BatteryStateOfHealth
import vn.selnozo.chargingkitapi.models.battery.SohDegradation
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.chargingkitapi.repositories.BatteryRepository

@HiltViewModel
class BatteryViewModel @Inject constructor(
    private val batteryRepository: BatteryRepository,
    private val registerRepository: RegisterRepository,
    private val vehicleManager: IVehicleManager,
) : BaseViewModel() {

    /**
     * Last combined result: fetchData replaces it whole, and updateSohDegradation copies it with
     * one field changed.
     */
    private val batteryData = MutableLiveData<BatteryData>()

    private val timePeriods = MutableLiveData<List<TimePeriod>>()

    private val errorEvent = SingleLiveData<ViewModelState.Error>()

    init {
        // Starts with OneYear as the only selected period, so the first fetchData passes that
        // period on.
        timePeriods.value =
            listOf(
                TimePeriod(key = "OneYear", isSelect = true),
                TimePeriod(key = "SixMonth"),
                TimePeriod(key = "ThreeMonth"),
                TimePeriod(key = "OneMonth"),
            )
    }

    private fun getBatteryInfoStatusTask(): Single<Resource<BatteryInfoStatus>> {
        // The vehicle is read when the task is built, not when the Single is subscribed; with no
        // valid active vehicle, both arguments passed to the repository are null.
        val vehicle = getCurrentVehicle()
        return batteryRepository.getBatteryInfoStatus(
            vehicle?.vehicleType?.marketingName?.value,
            vehicle?.vehicleType?.variant?.value,
        ).map { Resource(true, it) }
            .onErrorReturn(::toBatteryInfoStatusError)
    }

    /**
     * Keeps the throwable's cause, or the throwable itself when it has no cause, so fetchData can
     * report it.
     */
    private fun <T> toBatteryInfoStatusError(throwable: Throwable): Resource<T> =
        Resource(false, null, throwable.cause ?: throwable)


    /**
     * Fetch battery info
     */
    private fun getBatteryInfoTask() =
        batteryRepository.getBatteryInfo()
            .map { Resource(true, it) }
            .onErrorReturn(::toBatteryInfoError)

    private fun <T> toBatteryInfoError(throwable: Throwable): Resource<T> =
        Resource(false, null, throwable.cause ?: throwable)

    /**
     * Fetch last update time
     */
    private fun getBatteryLastUpdateTimeTask(): Single<Resource<BatteryLastTime>> =
        batteryRepository.getBatteryLastUpdateTime()
            .map { Resource(true, it) }
            .onErrorReturn(::toLastUpdateTimeError)

    private fun <T> toLastUpdateTimeError(throwable: Throwable): Resource<T> =
        Resource(false, null, throwable.cause ?: throwable)

    /**
     * Soh degradation is not requested yet, an empty successful result is returned
     */
    private fun fetchSohDegradation(timePeriod: TimePeriod?): Single<Resource<SohDegradation>> =
        Single.just(Resource(true, null))

    /**
     * Keep as placeholder
     */
    private fun fetchSohPlaceholder() =
        Single.just<Resource<BatteryStateOfHealth>>(Resource(true, null))

    /**
     * Without a valid active vehicle or a vin, returns a failed Resource instead of an error
     * signal, so the zip in fetchData still completes.
     */
    private fun getVehicleConsentDataTask(): Single<Resource<VehicleDataConsent>> =
        getCurrentVehicle()?.vinCode?.let { vId ->
            registerRepository.observeConsent(vId)
                .asSingle()
                .map { Resource(true, it) }
                .onErrorReturn(::toVehicleConsentError)
        } ?: let { Single.just(Resource(false, null, UnknownError("Vin is null"))) }

    private fun <T> toVehicleConsentError(throwable: Throwable): Resource<T> =
        Resource(false, null, throwable.cause ?: throwable)

    /**
     * Returns null when validOrNull rejects the active vehicle; every caller here treats null as
     * having no vehicle.
     */
    private fun getCurrentVehicle(): Vehicle? = vehicleManager.vehicleListRelay.validOrNull()

    /**
     * Fetch data for Battery Care.
     * Each task turns its error into a failed resource, so the zip always succeeds.
     */
    fun fetchData() {
        // Local holder that names the six zipped results in the same order as the zip lists its
        // sources.
        data class ZipResult(
            val lastUpdateTime: Resource<BatteryLastTime>,
            val soh: Resource<BatteryStateOfHealth>,
            val batteryInfo: Resource<BatteryInfo>,
            val batteryInfoStatus: Resource<BatteryInfoStatus>,
            val sohDegradation: Resource<SohDegradation>,
            val vehicleConsent: Resource<VehicleDataConsent>,
        )

        // Takes the first selected period, or null when none is selected; fetchSohDegradation
        // accepts null.
        val timePeriod = timePeriods.value?.firstOrNull { it.isSelect }
        val dataDefault = Single.zip(
            getBatteryLastUpdateTimeTask(),
            fetchSohPlaceholder(),
            getBatteryInfoTask(),
            getBatteryInfoStatusTask(),
            fetchSohDegradation(timePeriod),
            getVehicleConsentDataTask(),
        ) { lastUpdateTime, soh, batteryInfo, batteryInfoStatus, sohDegradation, vehicleConsent ->
            ZipResult(lastUpdateTime, soh, batteryInfo, batteryInfoStatus, sohDegradation, vehicleConsent)
        }.doOnSuccess { zipResult ->
            batteryData.postValue(
                BatteryData(
                    vehicleDataConsent = zipResult.vehicleConsent.data,
                    batteryLastTime = zipResult.lastUpdateTime.data,
                    batteryStateOfHealth = zipResult.soh.data,
                    batteryInfo = zipResult.batteryInfo.data,
                    batteryInfoStatus = zipResult.batteryInfoStatus.data,
                    sohDegradation = zipResult.sohDegradation.data
                )
            )
            // The partial BatteryData has already been posted, with null data for each failed
            // part; this check only decides whether an error event is also raised.
            if (zipResult.lastUpdateTime.isSuccess && zipResult.soh.isSuccess && zipResult.batteryInfo.isSuccess
                && zipResult.batteryInfoStatus.isSuccess && zipResult.sohDegradation.isSuccess
                && zipResult.vehicleConsent.isSuccess) {
                // do nothing
            } else {
                val errorBase = UnknownError("Unknown Error")
                // Picks the first failure in a fixed order. If batteryInfo and vehicleConsent both
                // fail, batteryInfo's error is reported and the other is dropped. If the chosen
                // Resource has a null error, errorBase is used.
                val error = when {
                    !zipResult.lastUpdateTime.isSuccess -> zipResult.lastUpdateTime.throwable
                    !zipResult.soh.isSuccess -> zipResult.soh.throwable
                    !zipResult.batteryInfo.isSuccess -> zipResult.batteryInfo.throwable
                    !zipResult.batteryInfoStatus.isSuccess -> zipResult.batteryInfoStatus.throwable
                    !zipResult.sohDegradation.isSuccess -> zipResult.sohDegradation.throwable
                    else -> zipResult.vehicleConsent.throwable
                } ?: errorBase
                // The mapped error is marked to be shown as a dialog before it is posted.
                errorEvent.postValue(appErrorManager.mapError(error).apply { shouldNotify = true })
            }
        }
        // The zipped sources run only once this Single is subscribed, but the vehicle lookups in
        // the task builders already ran when fetchData was called.
        trackSingle(dataDefault, ProgressType.ProgressDialog)
    }

    fun getBatteryData(): LiveData<BatteryData> =
        batteryData

    fun getErrorEvent(): SingleLiveData<ViewModelState.Error> = errorEvent

    fun getTimePeriods(): LiveData<List<TimePeriod>> = timePeriods

    /**
     * Update soh degradation for the given time period
     */
    fun updateSohDegradation(timePeriod: TimePeriod?) {
        trackSingle(
            fetchSohDegradation(timePeriod)
                .doOnSuccess { response ->
                    if (response.isSuccess) {
                        // Reads the current value; if fetchData has not published yet, the copy is
                        // null and null is posted.
                        val currentBatteryData = getBatteryData().value
                        val publishedBatteryData = currentBatteryData?.copy(
                            sohDegradation = response.data
                        )
                        batteryData.postValue(publishedBatteryData)
                    } else {
                        // error
                        val errorBase = UnknownError("Unknown Error")
                        errorEvent.postValue(
                            appErrorManager.mapError(response.throwable ?: errorBase).apply {
                                shouldNotify = true
                            }
                        )
                    }
                },
            ProgressType.ProgressDialog
        )
    }

    /**
     * False when there is no valid active vehicle or vehicle type, because the null result is
     * compared to true.
     */
    fun isFeatureSupported(): Boolean =
        getCurrentVehicle()?.vehicleType?.isBatteryCareSupported() == true

    fun setTimePeriods(newItems: List<TimePeriod>) {
        // postValue applies the list later on the main thread, so a fetchData call made right
        // after may still read the old selection.
        this.timePeriods.postValue(newItems)
    }
}
