/*
 * Publishes the current vehicle's name, battery percentage, remaining distance, charging state,
 * status text and a charging-completed flag as LiveData. On construction it subscribes to the
 * vehicle manager's list relay. Each distinct vehicle validity updates the name and rebinds a set
 * of per-vehicle component streams. Those streams are held in vehicleDisposables, which is cleared
 * before every rebind, so only one vehicle's streams feed the LiveData at a time. The vehicle-list
 * subscription itself is added to the base class's disposables instead.
 */
package com.selnozo.companion.main.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveDataLogged
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class VehicleInfoViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private var configManager: BuildConfigManager
) : BaseViewModel() {

    private val vehicleNameData = MutableLiveData<String?>()
    private val batteryPercentData = MutableLiveData<Validity<Int>>()
    private val remainingDistanceData = MutableLiveData<Validity<Int>>()
    private val statusTextData = MutableLiveData<VehicleStatusText>()
    private val chargingStateData = MutableLiveData<Validity<ChargingState>>()
    /**
     * First is whether charging has completed, which is true only in the markets listed in
     * updateChargingCompleted. Second is the latest valid battery percentage.
     */
    private val chargingCompletedData = MutableLiveData<Pair<Boolean, Int>>()
    /**
     * Kept apart from the base disposables so a rebind can drop the per-vehicle streams without
     * ending the vehicle-list subscription.
     */
    private val vehicleDisposables: CompositeDisposable = CompositeDisposable()

    fun getBatteryPercent(): LiveData<Validity<Int>> = batteryPercentData
    fun getChargingState(): LiveData<Validity<ChargingState>> = chargingStateData
    fun getChargingCompleted(): LiveData<Pair<Boolean, Int>> = chargingCompletedData
    fun getRemainingDistance(): LiveData<Validity<Int>> = remainingDistanceData
    fun getVehicleName(): LiveData<String?> = vehicleNameData
    fun getStatusText(): LiveData<VehicleStatusText> = statusTextData

    init {
        observeVehicleInfo()
    }

    /**
     * distinctUntilChanged skips an emission equal to the previous one, so a repeated vehicle
     * validity does not tear down and rebuild every component subscription.
     */
    private fun observeVehicleInfo() {
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .subscribeOnIo()
            .subscribeSafelyOnNext(::onVehicleValidity)
            .addTo(disposables)
    }

    /**
     * For example, selnoZoUS with (ChargingCompleted, 80) yields (true, 80). Any market outside
     * the three listed yields (false, 80) for the same input.
     */
    private fun updateChargingCompleted(data: Pair<ChargingState, Int>) {
        when (configManager.getCurrentMarket()) {
            MarketEnum.selnoZoUS, MarketEnum.selnoZoCA, MarketEnum.selnoZoEU -> {
                if (data.first == ChargingState.ChargingCompleted) {
                    chargingCompletedData.value = true to data.second
                } else {
                    chargingCompletedData.value = false to data.second
                }
            }
            else -> {
                chargingCompletedData.value = false to data.second
            }
        }
    }

    /**
     * clear() disposes the previous vehicle's subscriptions but leaves the container usable for
     * the new ones. For a null vehicle the method returns after clearing, so the LiveData keep
     * their last values and stop updating.
     */
    private fun bindVehicleStatus(vehicle: Vehicle?) {
        vehicleDisposables.clear()
        vehicle ?: return

        // Each component stream follows the same pattern. The 500 ms debounce publishes only a
        // value that has held for half a second. Initialized and Invalid set the matching Validity
        // on the LiveData, and unwrapValid lets only the valid payload reach subscribe. An error
        // is logged and ends that stream until the next rebind.
        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnInitialized { batteryPercentData.value = Validity.Initialized }
            .doOnInvalid { batteryPercentData.value = Validity.Invalid }
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                batteryPercentData.value = Validity.Valid(it)
            }, { Timber.d(it) })
            .addTo(vehicleDisposables)

        vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.VEHICLE_STATUS_REMAINING_DISTANCE)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnInitialized { remainingDistanceData.value = Validity.Initialized }
            .doOnInvalid { remainingDistanceData.value = Validity.Invalid }
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                remainingDistanceData.value = Validity.Valid(it)
            }, { Timber.d(it) })
            .addTo(vehicleDisposables)

        // Same pattern as the battery stream, but for the charging state.
        vehicleComponentManager.getRelay<ChargingState>(VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnInitialized { chargingStateData.value = Validity.Initialized }
            .doOnInvalid { chargingStateData.value = Validity.Invalid }
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                // The status-text stream below has no Initialized branch, so an Invalid value maps
                // to VehicleStatusText.Unknown instead.
                chargingStateData.value = Validity.Valid(it)
            }, { Timber.d(it) })
            .addTo(vehicleDisposables)

        (vehicleComponentManager.componentStateRelay as Observable<Validity<VehicleStatusText>>)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnInvalid { statusTextData.value = VehicleStatusText.Unknown }
            .unwrapValid()
            .subscribeOnIo()
            .bindToLiveDataLogged(statusTextData)
            .addTo(vehicleDisposables)

        // add live data chargingCompleted
        Observable.combineLatest<ChargingState, Int, Pair<ChargingState, Int>>(
            vehicleComponentManager.getRelay<ChargingState>(VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS)
                .unwrapValid(),
            vehicleComponentManager.getRelay<Int>(VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC)
                .unwrapValid(),
            BiFunction { chargingState: ChargingState, percentBattery: Int ->
                Timber.d("glcharging log: chargingState $chargingState percentBattery $percentBattery ")
                // combineLatest emits nothing until both relays have produced a valid value. After
                // that it emits on every change of either relay. Unlike the single-field streams
                // it is not debounced, so this pair can update more often than batteryPercentData.
                chargingState to percentBattery
            }
        ).subscribeOnIo()
            .subscribeSafelyOnNext(::updateChargingCompleted)
            .addTo(vehicleDisposables)
    }

    private fun updateVehicleName(vehicle: Vehicle?) {
        vehicleNameData.value = vehicle?.name
    }

    /**
     * vehicleDisposables must be disposed here because it is not part of the base class's
     * disposables. After dispose(), anything later added to it is disposed at once.
     */
    override fun onCleared() {
        vehicleDisposables.dispose()
        super.onCleared()
    }

    /**
     * Both calls receive the same valueOrNull. When that is null, the name is cleared and all
     * vehicle streams are stopped.
     */
    private fun onVehicleValidity(validity: Validity<Vehicle>) {
        updateVehicleName(validity.valueOrNull)
        bindVehicleStatus(validity.valueOrNull)
    }
}
