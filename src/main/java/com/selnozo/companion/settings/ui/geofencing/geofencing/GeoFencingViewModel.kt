/*
 * Loads the geofencing settings from VehicleRepository and pushes changes back, exposing the
 * outcomes as LiveData for the screen to observe. getGeoFencing posts each emitted GeoFencing
 * along with its alert type. updateAlertType sends a new alert key and, on success, fires a
 * one-shot signal and republishes the key. updateGeoFencing saves one area's activation state and
 * reports success or failure tagged with the caller's item tag. All flows are launched in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.settings.ui.timefencing.timefencing.UpdateActiveResult
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class GeoFencingViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
) : BaseViewModel() {

    val geoFencingLiveData = MutableLiveData<GeoFencing>()

    val alertKeyLiveData = MutableLiveData<AlertReceivingKey>()

    fun getAlertKeyLiveData(): LiveData<AlertReceivingKey> = this.alertKeyLiveData

    val updateResultLiveData = MutableLiveData<UpdateActiveResult>()

    val alertUpdatedSignal = SingleLiveData<Boolean>()

    /**
     * Uses the current locale's language tag; errors are only logged, so a failed load leaves the
     * LiveData unchanged, and each call starts a new collection.
     */
    fun getGeoFencing() {
        vehicleRepository.getGeoFencing(VFLocale.sharedInstance.formattedLanguageTag)
            .catch { Timber.d(it) }
            .onEach {
                geoFencingLiveData.postValue(it)
                // A null alert type leaves the previously posted alert key in place.
                it.alertType?.apply {
                    alertKeyLiveData.postValue(this)
                }
            }.launchIn(viewModelScope)
    }

    fun getGeoFencingLiveData(): LiveData<GeoFencing> = geoFencingLiveData

    fun getUpdateResultLiveData(): LiveData<UpdateActiveResult> = updateResultLiveData

    fun updateAlertType(alertKey: AlertReceivingKey?) {
        // A null key is ignored, with no request and no result posted.
        alertKey?.let {
            val firstFlow = vehicleRepository.updateAlertTypeGeoFencing(it.value)
                .onEach {
                    alertUpdatedSignal.postValue(true)
                    alertKeyLiveData.postValue(alertKey)
                }
            justSubscribe(firstFlow).launchIn(viewModelScope)
        }
    }

    fun updateGeoFencing(itemTag: String, subGeoFencing: SubGeoFencing, isActive: Boolean) {
        val id = subGeoFencing.id
        val name = subGeoFencing.name
        val radius = subGeoFencing.radius
        val lat = subGeoFencing.location?.latitude
        val long = subGeoFencing.location?.longitude

        // A null or empty id, or a null radius or coordinate, fails early with a failed result, so
        // the observer still gets an answer for the item without a repository call.
        if (id.isNullOrEmpty() || radius == null || lat == null || long == null) {
            Timber.e("id, radius, lat, long can is null")
            updateResultLiveData.postValue(UpdateActiveResult(false, itemTag, isActive))
            return
        }

        // Missing names are sent as empty strings rather than blocking the save.
        val flow: Flow<Unit> = vehicleRepository.saveGeoFencing(
            id = id,
            locationName = subGeoFencing.locationName.orEmpty(),
            activated = isActive,
            nameArea = name ?: "",
            radius = radius,
            latitude = lat,
            longitude = long
        ).onEach {
            updateResultLiveData.postValue(
                UpdateActiveResult(
                    isSuccess = true,
                    tagItem = itemTag,
                    isTargetActive = isActive
                )
            )
        }.catch {
            // Errors become a failed result with the same tag and target state, so the screen can
            // match it to the item and revert it.
            Timber.d(it)
            updateResultLiveData.postValue(UpdateActiveResult(false, itemTag, isActive))
        }

        justSubscribe(flow, ProgressType.NoProgress).launchIn(viewModelScope)
    }
}
