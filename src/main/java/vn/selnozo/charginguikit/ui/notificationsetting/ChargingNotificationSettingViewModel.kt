/*
 * Holds the charging notification setting fetched by a use case, exposes its fields as LiveData
 * for the screen, and posts the same mutable object back when saving. The screen writes switch
 * changes directly into setting. Component edits go through the update methods, which set validity
 * flags that are combined into invalidState. A vehicle-list subscription, started at construction,
 * reloads the setting with a dialog progress indicator whenever the list emits after its first
 * value.
 */
package vn.selnozo.charginguikit.ui.notificationsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.models.ChargingNotificationSettingItem
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.notificationsetting.GetChargingNotificationSetting
import vn.selnozo.chargingkitapi.usecase.notificationsetting.PostChargingNotificationSetting
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class ChargingNotificationSettingViewModel @Inject constructor(
    private val getSettingUseCase: GetChargingNotificationSetting,
    private val postSettingUseCase: PostChargingNotificationSetting,
    private val vehicleManager: IVehicleManager
) : BaseChargingViewModel() {
    /**
     * Starts false, so Save is enabled until some component reports invalid.
     */
    private val invalidFlag = MutableLiveData(false)
    val invalidState: LiveData<Boolean>
        get() = invalidFlag
    val saveResult = MutableLiveData<Boolean>()

    val mainSwitchState = MutableLiveData<Boolean?>()
    val switchMState = MutableLiveData<Boolean?>()
    val switchEState = MutableLiveData<Boolean?>()
    val contentVisible = MutableLiveData<Boolean?>()

    val itemOneState = MutableLiveData<ChargingNotificationSettingItem?>()
    val itemTwoState = MutableLiveData<ChargingNotificationSettingItem?>()

    /**
     * Null until the first successful load; saving and every update made through it are skipped
     * while it is null.
     */
    var setting: ChargingNotificationSetting? = null

    private var itemOneValid = true
    private var itemTwoValid = true
    private var mainValid = true

    private fun resetValidity() {
        itemOneValid = true
        mainValid = true
        itemTwoValid = true
    }

    private fun updateInvalidFlag() {
        // True when any flag is false. For example, itemOneValid true and itemTwoValid false gives
        // !(true && true && false) = true, which disables Save.
        invalidFlag.value = !(itemOneValid && mainValid && itemTwoValid)
    }

    fun loadSetting(progressType: ProgressType = ProgressType.ShimmerView(R.id.shimmerView)) {
        getSettingUseCase(UseCase.None())
            .doOnSuccess {
                resetValidity()
                setting = it
                // postValue can be called from any thread, including the one on which the vehicle
                // listener below runs loadSetting.
                itemOneState.postValue(it.remainingTime)
                itemTwoState.postValue(it.batteryLevel)
                mainSwitchState.postValue(it.sessionEndEnable)
                switchEState.postValue(it.interruptEnable)
                switchMState.postValue(it.sessionStartEnable)
                contentVisible.postValue(true)
            }.doOnError {
                // Only visibility changes on failure; the previous setting and states are kept.
                contentVisible.postValue(false)
            }.subscribeSingle(progressType)
    }

    init {
        listenVehicleChanged()
    }

    // Reloads when the vehicle changes, ignoring the initial emission.
    private fun listenVehicleChanged() {
        vehicleManager.vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                // Reloads triggered by a vehicle change use a progress dialog instead of the
                // default shimmer view.
                loadSetting(ProgressType.ProgressDialog)
            }, { Timber.d(it) }).addTo(disposables)
    }

    fun saveSetting() {
        // Nothing is posted before a load has succeeded.
        val data = setting ?: return
        // The posted object already carries every switch and component edit, because those were
        // written into setting directly.
        postSettingUseCase(PostChargingNotificationSetting.Param(data)).doOnComplete {
            saveResult.postValue(true)
        }.doOnError {
            saveResult.postValue(false)
        }.trackCompletable()
    }

    fun updateItemTwo(data: ChargingNotificationSettingItem?, isValid: Boolean) {
        // A null item from the component replaces batteryLevel with null in the setting that will
        // be posted.
        setting?.batteryLevel = data
        itemTwoValid = isValid
        updateInvalidFlag()
    }

    fun updateItemOne(data: ChargingNotificationSettingItem?, isValid: Boolean) {
        // remainingTime is replaced the same way, so a null item from the component is posted as
        // null.
        setting?.remainingTime = data
        itemOneValid = isValid
        updateInvalidFlag()
    }
}
