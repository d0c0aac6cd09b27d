/*
 * Loads the fencing settings for the vehicle that the vehicle manager currently holds and exposes
 * them as LiveData. Feature-group flags come from remote config. Geo fencing comes from a Flow
 * collected in viewModelScope, and time fencing from an Rx Single chosen by vehicle type. Each
 * loader writes only its own private MutableLiveData, and resendValues can push the stored time
 * and geo fencing values out again.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupG
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupN
import com.selnozo.companion.settings.ui.vfe34timefencing.Vfe34TimeFencing
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.TimeFencing
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class FencingViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager,
    private val userManger: IUserManager,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    /**
     * Only the Vfe34 branch of loadTimeFencing sets this, and it becomes false when the fetched
     * status cannot be mapped to a time fencing.
     */
    private val enabledData: MutableLiveData<Boolean> = MutableLiveData()
    val enabledLiveData: LiveData<Boolean> = enabledData

    private val timeFencingData = MutableLiveData<TimeFencing>()
    private val _geoFencingData = MutableLiveData<GeoFencing>()
    val geoFencingLiveData: LiveData<GeoFencing>
        get() = _geoFencingData
    val timeFencingLiveData: LiveData<TimeFencing>
        get() = timeFencingData

    /**
     * The first value says whether the current vehicle is in group N, and the second whether it is
     * in group G.
     */
    private val featureFlagsData = MutableLiveData<Pair<Boolean, Boolean>>()
    val featureFlagsLiveData: LiveData<Pair<Boolean, Boolean>> = featureFlagsData

    fun loadFeatureFlags() {

        // When no vehicle is current, both lookups receive a null vehicle type.
        val isNVehicle = remoteConfigManager.isVehicleInGroupN(vehicleManager.vehicleListRelay.currentValue()?.vehicleType)
        val isGVehicle = remoteConfigManager.isVehicleInGroupG(vehicleManager.vehicleListRelay.currentValue()?.vehicleType)

        featureFlagsData.value = Pair(isNVehicle, isGVehicle)
    }

    fun getVehicle(): Vehicle? = vehicleManager.vehicleListRelay.currentValue()

    fun loadGeoFencing() {
        // catch sits before onEach, so it handles only errors from the repository flow. A failure
        // is logged and the LiveData keeps its previous value.
        vehicleRepository
            .getGeoFencing(VFLocale.sharedInstance.formattedLanguageTag)
            .catch { Timber.d(it) }
            .onEach { _geoFencingData.value = it }
            .launchIn(viewModelScope)
    }

    fun loadTimeFencing() {
        val vehicle = getVehicle()
        // Nothing loads when there is no current vehicle or the vehicle has no type. Types that
        // match neither branch below also load nothing.
        val type = vehicle?.vehicleType ?: return

        when {
            // The request runs on the io scheduler and the result is set after observeOnMain.
            // Errors are passed to handleError.
            type.isVf6To9() -> {
                trackSingle(vehicleRepository
                    .getTimeFencingVfe89(VFLocale.sharedInstance.formattedLanguageTag)
                    .subscribeOn(Schedulers.io())
                    .observeOnMain()
                    .doOnSuccess { timeFencingData.value = it }
                    .doOnError { handleError(it) }, ProgressType.NoProgress)
            }
            // This path fetches status by VIN and updates only enabledData; timeFencingData is
            // left as it was.
            type.isVfe34() -> {
                trackSingle(vehicleRepository
                    .getTimeFencingStatus(vehicle.vinCode)
                    .doOnSuccess { dto ->
                        val timeFencing = Vfe34TimeFencing.fromDto(dto)
                        enabledData.value = timeFencing?.isActive ?: false
                    }
                    .doOnError { Timber.d(it) })
            }
        }


    }

    /**
     * Re-emits the current time fencing and geo fencing values, if any.
     */
    fun resendValues() {
        // Assigning the held value again makes LiveData deliver it once more to active observers.
        // A null current value is skipped.
        timeFencingData.value?.also { timeFencingData.value = it }
        _geoFencingData.value?.also { _geoFencingData.value = it }
    }
}
