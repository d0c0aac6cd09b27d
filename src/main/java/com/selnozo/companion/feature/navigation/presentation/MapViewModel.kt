/*
 * Holds the map screen's state as LiveData. Each distinct vehicle from the vehicle manager's relay
 * sets group-G status and the prototype's categories, menu items and enabled flag. Geofencing,
 * scheme and traffic change only through UI calls, and scheme and traffic are first persisted in
 * shared preferences.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.here.sdk.mapview.MapScheme
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.disposedBy
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupG
import com.selnozo.companion.feature.navigation.uiprototype.MapPrototype
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * Each private mutable holder has a read-only LiveData twin, so only this class writes state.
 * Flows run in viewModelScope and are cancelled when the view model is cleared.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<MapPrototype>,
    private val appSharedPreference: AppSharedPreference,
    private val remoteConfigManager: IRemoteConfigManager,
    configManager: BuildConfigManager,
) : BaseViewModel() {

    private val chargingGlEnabled = configManager.isFeatureEnabled(MarketFeatures.CHARGING_GL)

    private val _selectedVehicle = MutableLiveData<Vehicle?>()
    val selectedVehicleLiveData: LiveData<Vehicle?> = _selectedVehicle

    private val _isVehicleInGroupG = MutableLiveData<Boolean>()
    val remoteConfigLiveData: LiveData<Boolean> = _isVehicleInGroupG

    private val _mapPrimaryItems = MutableLiveData<ArrayList<*>>()
    val primaryItemsLiveData: LiveData<ArrayList<*>> = _mapPrimaryItems

    private val _isMapEnabled = MutableLiveData<Boolean>()
    val featureEnabledLiveData: LiveData<Boolean> = _isMapEnabled

    private val _mapSecondaryItems = MutableLiveData<ArrayList<*>>()
    val secondaryItemsLiveData: LiveData<ArrayList<*>> = _mapSecondaryItems

    // The stored preference value is used as an index into the scheme entries
    private val _mapScheme = MutableLiveData<MapScheme>(
        MapScheme.entries.let {
            // setMapScheme saves the ordinal under this same key. Choosing the third entry saves
            // 2, so the next instance starts from that entry again.
            it[appSharedPreference.getInt("map_scheme")]
        })
    val mapSchemeLiveData: LiveData<MapScheme> = _mapScheme

    private val _mapTraffic = MutableLiveData<Boolean>()
    val mapTrafficLiveData: LiveData<Boolean> = _mapTraffic

    private val _geofencingEnabled = MutableLiveData<Boolean>()
    val geofencingEnabledLiveData: LiveData<Boolean> = _geofencingEnabled

    private val _fencingList = MutableLiveData<List<SubGeoFencing>>()
    val geofenceListLiveData: LiveData<List<SubGeoFencing>> = _fencingList

    init {
        observeSelectedVehicle()
    }

    private fun observeSelectedVehicle() {
        // subscribeOnIo moves this work off the main thread, which is why applyVehicle uses
        // postValue. distinctUntilChanged drops an emission equal to the previous one. An error is
        // only logged, and as with any Rx error it ends the subscription.
        vehicleManager.vehicleListRelay.subscribeOnIo().unwrapValid().distinctUntilChanged()
            .subscribe({
                applyVehicle(it)
            }, {
                Timber.d(it)
            }).disposedBy(disposables)
    }

    /**
     * Posts the vehicle, then group-G status from its type (a null type when there is no vehicle),
     * then the prototype values. It then requests the map screen resources.
     */
    private fun applyVehicle(vehicle: Vehicle?) {
        _selectedVehicle.postValue(vehicle)
        _isVehicleInGroupG.postValue(remoteConfigManager.isVehicleInGroupG(vehicle?.vehicleType))
        _mapPrimaryItems.postValue(getMapPrimaryItems())
        _mapSecondaryItems.postValue(getMapSecondaryItems())
        _isMapEnabled.postValue(isMapFeatureEnabled())
        observeMapResources()
    }

    /**
     * Each of these three helpers calls createPrototype separately and casts the result, so one
     * vehicle change makes three factory calls.
     */
    private fun getMapPrimaryItems(): ArrayList<*> {
        return (vehiclePrototypeFactory.createPrototype() as MapPrototype).placeCategories
    }

    private fun getMapSecondaryItems(): ArrayList<*> {
        return (vehiclePrototypeFactory.createPrototype() as MapPrototype).menuItems
    }

    private fun isMapFeatureEnabled(): Boolean {
        return (vehiclePrototypeFactory.createPrototype() as MapPrototype).isEnabled
    }

    private fun observeMapResources() {
        vehicleRepository.updateScreenResources(ScreenResources.Map).subscribeSafelyOnComplete()
            .addTo(disposables)
    }

    fun observeGeofencingEnable() {
        // Each call starts another collection. Every emitted pair posts the enabled flag and the
        // fence list together. An upstream error is logged by catch and ends the flow, leaving
        // both values unchanged.
        vehicleRepository.getListSubGeo(VFLocale.sharedInstance.formattedLanguageTag)
            .catch {
                Timber.d(it)
            }
            .onEach { (enable, subGeoList) ->
                Timber.d("enable: $enable, subGeoList: $subGeoList")
                _geofencingEnabled.postValue(enable)
                _fencingList.postValue(subGeoList)
            }
            .launchIn(viewModelScope)
    }

    fun setGeofencingEnabled(status: Boolean) {
        // Skips a request that matches the current state. Before any value arrives the value is
        // null, so both true and false go ahead.
        if (_geofencingEnabled.value == status) return
        if (status) {
            vehicleRepository.turnOnAndGetGeofencing(VFLocale.sharedInstance.formattedLanguageTag)
                .let { trackFlow(it) }
                .onEach { subGeoList: List<SubGeoFencing> ->
                    _geofencingEnabled.postValue(true)
                    _fencingList.postValue(subGeoList)
                }
                .launchIn(viewModelScope)
        } else {
            // State is cleared only once turnOffMapGeo emits, not when the call is made.
            vehicleRepository.turnOffMapGeo()
                .onEach {
                    _geofencingEnabled.postValue(false)
                    _fencingList.postValue(emptyList())
                }
                .let { trackFlow(it) }
                .launchIn(viewModelScope)
        }
    }

    fun setMapScheme(mapScheme: MapScheme) {
        appSharedPreference.put("map_scheme", mapScheme.ordinal)
        // setValue updates the value at once, so a later toggleDarkMode reads this scheme. It has
        // to be called on the main thread.
        _mapScheme.setValue(mapScheme)
    }

    fun setMapTraffic(mapTraffic: Boolean) {
        appSharedPreference.put("map_traffic", mapTraffic)
        // postValue applies the value later on the main thread, so a read right after this call
        // may still return the old value.
        _mapTraffic.postValue(mapTraffic)
    }

    fun toggleDarkMode(enable: Boolean) {
        appSharedPreference.put("map_scheme_dark_mode", enable)
        setMapScheme(
            when (mapSchemeLiveData.value) {
                MapScheme.NORMAL_DAY -> MapScheme.NORMAL_NIGHT
                MapScheme.NORMAL_NIGHT -> MapScheme.NORMAL_DAY
                MapScheme.HYBRID_DAY -> MapScheme.HYBRID_NIGHT
                MapScheme.HYBRID_NIGHT -> MapScheme.HYBRID_DAY
                else -> MapScheme.NORMAL_DAY
            }
        )
    }
}
