/*
 * Loads the driving habit (from getBatteryUsage) and the parking habit (from getChargeHistory) for
 * separately chosen periods and exposes them as one HabitData. fetchData requests both at once,
 * each with its own selector's marked period, and merges the results. updateDrivingHabit and
 * updateParkingHabit each replace one half later. Each failure is wrapped into a Resource so both
 * results arrive, and the first failure is posted through error.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.Resource
import com.selnozo.companion.core.extensions.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.battery.DrivingHabit
import vn.selnozo.chargingkitapi.models.battery.HabitData
import vn.selnozo.chargingkitapi.models.battery.ParkingHabit
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.chargingkitapi.repositories.BatteryRepository

@HiltViewModel
class DrivingHabitViewModel @Inject constructor(
    private val batteryRepository: BatteryRepository
) : BaseViewModel() {
    val error: SingleLiveData<ViewModelState.Error> = SingleLiveData()
    /**
     * Stays null until fetchData delivers; both update methods copy from it.
     */
    private val drivingHabitData = MutableLiveData<HabitData?>()

    val habitData: LiveData<HabitData?>
        get() = drivingHabitData

    private val mutableDrivingTimePeriods = MutableLiveData<List<TimePeriod>>()
    val drivingTimePeriods: LiveData<List<TimePeriod>>
        get() = mutableDrivingTimePeriods

    private val mutableParkingTimePeriods = MutableLiveData<List<TimePeriod>>()
    val parkingTimePeriods: LiveData<List<TimePeriod>>
        get() = mutableParkingTimePeriods

    /**
     * Both selectors mark OneMonth, so the first fetchData asks for one month for each habit.
     */
    init {
        // Both selectors start from the same list instance
        val timePeriods = arrayListOf(
            TimePeriod("OneYear"),
            TimePeriod("SixMonth"),
            TimePeriod("ThreeMonth"),
            TimePeriod("OneMonth", isSelect = true)
        )
        mutableDrivingTimePeriods.value = timePeriods
        mutableParkingTimePeriods.value = timePeriods
    }

    /**
     * This is the first entry with isSelect set, or null if none is marked; getDrivingHabitTask
     * passes it straight to getBatteryUsage.
     */
    val selectedDrivingPeriod: TimePeriod?
        get() = mutableDrivingTimePeriods.value?.firstOrNull { it.isSelect }

    /**
     * Reads the same entry as selectedDrivingPeriod.
     */
    val drivingPeriodSelection: TimePeriod?
        get() = mutableDrivingTimePeriods.value?.firstOrNull { it.isSelect }

    val selectedParkingPeriod: TimePeriod?
        get() = mutableParkingTimePeriods.value?.firstOrNull { it.isSelect }

    /**
     * A failure becomes a Resource with isSuccess false and null data, so the zip in fetchData
     * still emits instead of failing.
     */
    private fun getDrivingHabitTask(): Single<Resource<DrivingHabit>> =
        batteryRepository.getBatteryUsage(timePeriod = selectedDrivingPeriod)
            .map { Resource(true, it) }
            .onErrorReturn(this::toDrivingErrorResource)

    private fun toDrivingErrorResource(it: Throwable) = Resource<DrivingHabit>(
        isSuccess = false,
        data = null,
        throwable = it
    )

    /**
     * The parking half comes from getChargeHistory with the parking selector's period and is
     * wrapped the same way as the driving task.
     */
    private fun getParkingHabitTask(): Single<Resource<ParkingHabit>> =
        batteryRepository.getChargeHistory(timePeriod = selectedParkingPeriod)
            .map { Resource(true, it) }
            .onErrorReturn(this::toParkingErrorResource)

    private fun toParkingErrorResource(it: Throwable) = Resource<ParkingHabit>(
        isSuccess = false,
        data = null,
        throwable = it
    )

    /**
     * Triggers fetching the driving habit and the parking habit together.
     */
    fun fetchData() {
        launchTask(
            Single.zip(
                getDrivingHabitTask(),
                getParkingHabitTask()
            ) { t1: Resource<DrivingHabit>, t2: Resource<ParkingHabit> ->
                Pair(t1, t2)
            }.doOnSuccess {
                val drivingHabitResource: Resource<DrivingHabit> = it.first
                val parkingHabitResource: Resource<ParkingHabit> = it.second
                // This is posted even when one side failed; that side's field in HabitData is
                // null.
                drivingHabitData.postValue(
                    HabitData(
                        drivingHabitResource.data,
                        parkingHabitResource.data
                    )
                )
                if (!drivingHabitResource.isSuccess || !parkingHabitResource.isSuccess) {
                    val unknownError = UnknownError("Unknown Error")
                    // The driving failure wins: if both failed, its error is used; if only parking
                    // failed, parking's is used; a null error falls back to unknownError.
                    val throwable = if (!drivingHabitResource.isSuccess) drivingHabitResource.throwable ?: unknownError else parkingHabitResource.throwable ?: unknownError
                    val errorState = errorStateFactory.create(throwable)
                    errorState.isHandled = true
                    error.postValue(errorState)
                }
            }
        )
    }

    fun updateDrivingHabit(timePeriod: TimePeriod) {
        launchTask(
            batteryRepository.getBatteryUsage(timePeriod = timePeriod)
                .doOnSuccess {
                    // copy keeps parkingHabit and swaps only the driving half; if no value is set
                    // yet, null is posted. Errors here are not wrapped in a Resource.
                    drivingHabitData.postValue(drivingHabitData.value?.copy(drivingHabit = it))
                },
            ProgressType.ProgressDialog
        )
    }

    fun updateParkingHabit(timePeriod: TimePeriod) {
        launchTask(
            batteryRepository.getChargeHistory(timePeriod = timePeriod)
                .doOnSuccess {
                    // This mirrors updateDrivingHabit: drivingHabit is kept and only parkingHabit
                    // is replaced, and null is posted when no value exists yet.
                    drivingHabitData.postValue(drivingHabitData.value?.copy(parkingHabit = it))
                },
            ProgressType.ProgressDialog
        )
    }

    fun setDrivingTimePeriods(newItems: List<TimePeriod>) {
        // postValue applies later, so selectedDrivingPeriod may still read the old list right
        // after this call.
        mutableDrivingTimePeriods.postValue(newItems)
    }

    fun setParkingTimePeriods(newItems: List<TimePeriod>) {
        // This is applied later like the driving list and is read by selectedParkingPeriod.
        mutableParkingTimePeriods.postValue(newItems)
    }
}
