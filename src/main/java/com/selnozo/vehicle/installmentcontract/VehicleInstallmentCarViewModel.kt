/*
 * Publishes the installment contract of the current vehicle as a Validity state for the UI. fetch
 * turns the vehicle stream into a Flow, switches to the contract stream for each vehicle's VIN,
 * and writes the loading, error and data outcomes into one MutableStateFlow that state exposes
 * read-only. Collection runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.selnozo.vehicle.installmentcontract

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.subscribeOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.usecase.GetVehicleInstallmentContractUseCase
import com.selnozo.companion.vehiclekit.model.VehicleInstallmentContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class VehicleInstallmentCarViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val contractUseCase: GetVehicleInstallmentContractUseCase
) : BaseViewModel() {

    /**
     * Invalid here, and again at each new vehicle's load, means no contract result yet.
     */
    private val validityState =
        MutableStateFlow<Validity<VehicleInstallmentContract>>(Validity.Invalid)

    val state: StateFlow<Validity<VehicleInstallmentContract>>
        get() = validityState

    // Bridges the Rx stream of the current vehicle into a Flow; the subscription is disposed when the flow closes.
    private fun observeCurrentVehicle(): Flow<Vehicle> = callbackFlow {
        val observable = vehicleManager.vehicleListRelay
            .filterValid()
            .distinctUntilChanged()
        val disposable = observable.subscribeOnNext { trySend(it) }
        awaitClose { disposable.dispose() }
    }

    fun fetch() {
        // flatMapLatest cancels the previous vehicle's contract stream as soon as another vehicle
        // arrives.
        observeCurrentVehicle().flatMapLatest { vehicle ->
            contractUseCase.observeVehicleInstallmentContract(vehicle.vinCode)
                .onStart {
                    validityState.emit(Validity.Invalid)
                }.catch {
                    validityState.emit(Validity.Initialized)
                }.onEach {
                    validityState.emit(Validity.Valid(it))
                }
        }.launchIn(viewModelScope)
    }
}
