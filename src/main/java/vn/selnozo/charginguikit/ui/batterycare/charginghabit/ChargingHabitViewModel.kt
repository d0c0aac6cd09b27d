/*
 * Loads a vehicle's charging habit and last charge for a chosen time period and exposes them to
 * the screen as one ChargingHabitData. fetchData runs both requests at once and merges them, and
 * updateChargingHabit later replaces only the habit part. The selector list is held here, and the
 * entry marked isSelect decides which period fetchData asks for. Each request's failure becomes a
 * Resource, so both results still arrive, and the first failure is posted through error.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.Resource
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.battery.ChargingHabit
import vn.selnozo.chargingkitapi.models.battery.ChargingHabitData
import vn.selnozo.chargingkitapi.models.battery.LastCharge
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.chargingkitapi.repositories.BatteryRepository

@HiltViewModel
class ChargingHabitViewModel @Inject constructor(
    private val batteryRepository: BatteryRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    val error: SingleLiveData<ViewModelState.Error> = SingleLiveData()
    /**
     * Stays null until fetchData delivers, and updateChargingHabit copies from it.
     */
    private val chargingHabitData = MutableLiveData<ChargingHabitData?>()

    val chargingHabit: LiveData<ChargingHabitData?>
        get() = chargingHabitData

    /**
     * The default list marks OneMonth, so the first fetchData asks for one month.
     */
    private val mutableTimePeriods = MutableLiveData<List<TimePeriod>>().apply {
        value = arrayListOf(
            TimePeriod("OneYear"),
            TimePeriod("SixMonth"),
            TimePeriod("ThreeMonth"),
            TimePeriod("OneMonth", isSelect = true)
        )
    }
    val timePeriods: LiveData<List<TimePeriod>>
        get() = mutableTimePeriods

    /**
     * This is the first entry with isSelect set; if none is marked it is null, and that null goes
     * to the repository as the period.
     */
    val selectedTimePeriod: TimePeriod?
        get() = mutableTimePeriods.value?.firstOrNull { it.isSelect }

    /**
     * onErrorReturn turns a failure into a Resource with isSuccess false and null data, so the zip
     * in fetchData still emits instead of failing as a whole.
     */
    private fun getChargingHabitTask(timePeriod: TimePeriod?): Single<Resource<ChargingHabit>> =
        batteryRepository.getSwapHistory(timePeriod = timePeriod)
            .map { Resource(true, it) }
            .onErrorReturn(this::toChargingHabitErrorResource)

    private fun toChargingHabitErrorResource(it: Throwable) = Resource<ChargingHabit>(
        isSuccess = false,
        data = null,
        throwable = it.cause ?: it
    )

    private fun getLastChargeTask(): Single<Resource<LastCharge>> {
        // With no current vehicle, both names below are null and go to getBatteryDetail as null.
        val variant: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        val marketingName = variant?.vehicleType?.marketingName?.value
        val variantName = variant?.vehicleType?.variant?.value
        return batteryRepository.getBatteryDetail(marketingName = marketingName, variant = variantName)
            .map { Resource(true, it) }
            .onErrorReturn(this::toLastChargeErrorResource)
    }

    private fun toLastChargeErrorResource(it: Throwable) = Resource<LastCharge>(
        isSuccess = false,
        data = null,
        throwable = it.cause ?: it
    )

    /**
     * Triggers fetching the charging habit and the last charge together.
     */
    fun fetchData() {
        trackSingle(
            Single.zip(
                getChargingHabitTask(selectedTimePeriod),
                getLastChargeTask()
            ) { t1: Resource<ChargingHabit>, t2: Resource<LastCharge> ->
                Pair(t1, t2)
            }.doOnSuccess {
                val chargingHabitResource: Resource<ChargingHabit> = it.first
                val lastChargeResource: Resource<LastCharge> = it.second
                // This is posted even on partial failure: the failed side's data is null, so the
                // screen shows whichever part loaded.
                chargingHabitData.postValue(
                    ChargingHabitData(
                        chargingHabitResource.data,
                        lastChargeResource.data
                    )
                )
                if (!chargingHabitResource.isSuccess || !lastChargeResource.isSuccess) {
                    val unknownError = UnknownError("Unknown Error")
                    // The charging habit failure wins: if both failed, its error is used; if only
                    // the last charge failed, that one is used; a null error falls back to
                    // unknownError.
                    val throwable = if (!chargingHabitResource.isSuccess) chargingHabitResource.throwable ?: unknownError else lastChargeResource.throwable ?: unknownError
                    val errorState = appErrorManager.mapError(throwable)
                    errorState.shouldNotify = true
                    error.postValue(errorState)
                }
            }
        )
    }

    /**
     * Triggers fetching the charging habit for [timePeriod].
     */
    fun updateChargingHabit(timePeriod: TimePeriod) {
        trackSingle(
            batteryRepository.getSwapHistory(timePeriod = timePeriod)
                .doOnSuccess {
                    // copy keeps lastCharge and swaps only the habit; if no value is set yet, null
                    // is posted. Errors here are not wrapped in a Resource.
                    chargingHabitData.postValue(chargingHabitData.value?.copy(chargingHabit = it))
                },
            ProgressType.ProgressDialog
        )
    }

    fun setTimePeriods(newItems: List<TimePeriod>) {
        // postValue applies later on the main thread, so selectedTimePeriod may still read the old
        // list right after this call.
        mutableTimePeriods.postValue(newItems)
    }
}
