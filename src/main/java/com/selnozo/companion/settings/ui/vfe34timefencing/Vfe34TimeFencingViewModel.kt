/*
 * Holds the time-fencing screen state for the current vehicle: a switch item, a start/end time
 * list, the loaded fencing status, and result flags for turning on, turning off and saving a
 * range. The status is fetched by VIN from the repository on demand, and again each time the
 * vehicle list relay emits after its first value. sendTimeFencing sends a request to the
 * repository. On completion, applyTimeFencingUpdate updates the stored status and sets a flag to
 * true. On error, the switch is reverted and the same flag is set to false. loadFencingItems must
 * run before setFencingTimes or setCustomItemActive, because both do nothing while their LiveData
 * is empty.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemTimeFencing
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.settings.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class Vfe34TimeFencingViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {

    private val customItemMutable = MutableLiveData<ItemCustom?>()
    val customItemLiveData: LiveData<ItemCustom?> = customItemMutable

    /**
     * Index 0 is the start row and index 1 is the end row, and setFencingTimes relies on that
     * order.
     */
    val fencingsLiveData = MutableLiveData<Array<ItemTimeFencing?>>()
    val fencingStatusLiveData = MutableLiveData<Vfe34TimeFencing?>()
    /**
     * These three flags carry true on success and false on failure. Which one is set depends on
     * isActive and on whether both times were given.
     */
    val turnedOnLiveData = MutableLiveData<Boolean>()
    val turnedOffLiveData = MutableLiveData<Boolean>()
    val rangeSavedLiveData = MutableLiveData<Boolean>()

    init {
        listenVehicleChanged()
    }

    private fun listenVehicleChanged() {
        // The current vehicle is skipped; the status is reloaded only when the vehicle changes later.
        vehicleManager.vehicleListRelay.skip(1).unwrapValid().subscribeOnIo()
            .subscribe({
                fetchTimeFencingStatus()
            }, { error -> Timber.d(error) })
            .addTo(disposables)
    }

    /**
     * The stored status object is changed in place rather than copied. Null times keep the times
     * already stored. If no status is loaded, the LiveData is reassigned null but a flag is still
     * set. Example: isActive true with start 480 and end 1020 sets rangeSaved true; isActive true
     * with both times null sets turnedOn true; isActive false sets turnedOff true.
     */
    private fun applyTimeFencingUpdate(isActive: Boolean, startTime: Int?, endTime: Int?) {
        val fencingStatus = fencingStatusLiveData.value.also {
            it?.isActive = isActive
        }

        if (startTime != null) {
            fencingStatus?.startTime = startTime
        }

        if (endTime != null) {
            fencingStatus?.endTime = endTime
        }

        // Reassigning the mutated object re-emits, so observers see the in-place changes.
        fencingStatusLiveData.value = fencingStatus

        if (isActive) {
            if (startTime != null && endTime != null) {
                rangeSavedLiveData.value = true
            } else {
                turnedOnLiveData.value = true
            }
        } else {
            turnedOffLiveData.value = true
        }
    }

    fun fetchTimeFencingStatus() {
        // With no current vehicle or no VIN, nothing is fetched and the status stays as it was.
        vehicleManager.vehicleListRelay.currentValue()?.vinCode?.let { vinCode ->
            trackSingle(vehicleRepository.getTimeFencingStatus(vinCode).observeOnMain().doOnSuccess {
                fencingStatusLiveData.value = Vfe34TimeFencing.fromDto(it)
            }.doOnError {
                Timber.d(it)
            })
        }
    }

    fun loadFencingItems() {
        val itemCustom = ItemCustomUtils.createItemCustom(
            itemTag = "tag_on_off_time_fencing",
            titleResId = R.string.feature_name_operational_hours,
            enableSwitch = true,
            isEnable = true,
            enableSeparateView = true,
            isClickable = true,
            iconEnd = null,
            avatarUrl = ""
        )
        // postValue applies later on the main thread, so customItemLiveData.value can still be
        // null just after this call. A setCustomItemActive call made at that point does nothing.
        customItemMutable.postValue(itemCustom)

        // Both rows start disabled with placeholder text until setFencingTimes fills them.
        fencingsLiveData.value = arrayOf(
            ItemTimeFencing(
                itemTag = "tag_item_start_time",
                titleResId = R.string.common_from,
                descValue = "---",
                itemPosition = 101,
                isEnable = false,
            ),
            ItemTimeFencing(
                itemTag = "tag_item_end_time",
                titleResId = R.string.common_to,
                descValue = "---",
                itemPosition = 103,
                isEnable = false,
            )
        )
    }

    /**
     * Leaving both times null means a plain on/off toggle. Passing both means a range save, which
     * selects rangeSavedLiveData.
     */
    fun sendTimeFencing(isActive: Boolean, startTime: Int? = null, endTime: Int? = null) {
        // Without a current VIN, no request is sent and no result flag is set.
        vehicleManager.vehicleListRelay.currentValue()?.vinCode?.let { vinCode ->
            trackCompletable(vehicleRepository.setTimeFencing(vinCode, isActive, startTime, endTime)
                .observeOnMain()
                .doOnComplete {
                    applyTimeFencingUpdate(isActive, startTime, endTime)
                }.doOnError {
                    // With no status loaded, the switch is turned back to its old state. Otherwise a stored
                    // flag that differs from the request is already !isActive. Reassigning it
                    // re-emits so the switch redraws in its old state.
                    if (fencingStatusLiveData.value == null) {
                        setCustomItemActive(!isActive)
                    } else if (fencingStatusLiveData.value?.isActive != isActive) {
                        fencingStatusLiveData.value?.isActive = !isActive
                        fencingStatusLiveData.value = fencingStatusLiveData.value
                    }

                    // This uses the same flag choice as applyTimeFencingUpdate, but reports false.
                    if (isActive) {
                        if (startTime != null && endTime != null) {
                            rangeSavedLiveData.value = false
                        } else {
                            turnedOnLiveData.value = false
                        }
                    } else {
                        turnedOffLiveData.value = false
                    }
                })
        }
    }

    /**
     * The rows are copied, not edited in place, and a new array is posted. This needs the
     * two-entry array built by loadFencingItems.
     */
    fun setFencingTimes(isActive: Boolean, startTime: Int, endTime: Int) {
        val fencings = fencingsLiveData.value ?: return
        val times = TimeUtils.toTimeRange(startTime, endTime)
        val start: ItemTimeFencing? = fencings[0]?.copy()?.apply {
            this.isEnable = isActive
            // If toTimeRange returns null, both rows show a null description.
            this.descValue = times?.first
        }

        val end: ItemTimeFencing? = fencings[1]?.copy()?.apply {
            this.isEnable = isActive
            this.descValue = times?.second
        }

        fencingsLiveData.postValue(arrayOf(start, end))
    }

    /**
     * The same object is mutated and reassigned so that observers re-emit. This is a no-op until
     * the item has been set.
     */
    fun setCustomItemActive(isActive: Boolean) {
        customItemMutable.value?.apply {
            switchIsChecked = isActive
            customItemMutable.value = this
        }
    }
}
