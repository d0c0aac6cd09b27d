package com.selnozo.companionapp.manager

import javax.inject.Inject
import javax.inject.Singleton
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.isConsentFetched
import com.selnozo.companion.core.base.storage.storeConsentFlag
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.IDataPrivacyManager
import com.selnozo.companion.core.usecase.GetConsentUseCase
import com.selnozo.companion.core.usecase.UpdateConfirmVehicleConsentUseCase
import com.selnozo.companion.core.usecase.UpdateVehicleBatteryCareConsentUseCase
import com.selnozo.companion.core.usecase.UpdateVehicleSafetyDrivingConsentUseCase
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * Each operation looks up the current vehicle's VIN on its own, and does nothing if there is no
 * vehicle or no VIN.
 */
@Singleton
class DataPrivacyManagerImpl @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val getConsentUseCase: GetConsentUseCase,
    private val updateConfirmVehicleConsentUseCase: UpdateConfirmVehicleConsentUseCase,
    private val updateVehicleBatteryCareConsentUseCase: UpdateVehicleBatteryCareConsentUseCase,
    private val updateVehicleSafetyDrivingConsentUseCase: UpdateVehicleSafetyDrivingConsentUseCase,
    private val appSharedPreference: AppSharedPreference
) : IDataPrivacyManager {
    /**
     * Default settings mean no replay and no buffer. A value emitted while nobody collects
     * getEventFlow is dropped, so subscribers must be collecting before clearData runs.
     */
    private val consentFlow: MutableSharedFlow<String?> = MutableSharedFlow()

    override fun getStatusFlow(): Flow<*> {
        // The VIN is read when this method is called, not when the returned flow is collected, so
        // a later vehicle switch is not seen by this flow.
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val vin = vehicle?.vinCode
        return if (vin != null) {
            getConsentUseCase.get(vin = vin)
        } else {
            emptyFlow<Nothing>()
        }
    }

    override fun getEventFlow(): SharedFlow<String?> {
        return consentFlow
    }

    /**
     * The VIN lookup runs inside the builder, so it happens on each collection. Unit is emitted
     * whether or not the update ran, so collectors cannot tell a missing VIN from a completed
     * update.
     */
    override fun getConsentFlow(): Flow<Unit> = flow {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val vin = vehicle?.vinCode
        if (vin != null) {
            updateVehicleBatteryCareConsentUseCase.updateBatteryCareConsent(vin)
        }
        emit(Unit)
    }

    override fun getPrivacyFlow(): Flow<Unit> = flow {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val vin = vehicle?.vinCode
        if (vin != null) {
            updateVehicleSafetyDrivingConsentUseCase.updateSafetyDrivingConsent(vin)
        }
        emit(Unit)
    }

    /**
     * The flag checked here is only set by resetData, so each call fetches from the network until
     * resetData has run for that VIN.
     */
    override suspend fun clearData() {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val vin = vehicle?.vinCode
        if (vin != null) {
            // Consent already confirmed for this vehicle, nothing to fetch.
            val isConsentFetched = appSharedPreference.isConsentFetched(vin)
            if (isConsentFetched) return
            val result = getConsentUseCase.fetchConsent(vin)
            // Results that are not Valid are dropped without any emission.
            if (result is Validity.Valid) {
                consentFlow.emit(result.value)
            }
        }
    }

    override suspend fun resetData() {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val vin = vehicle?.vinCode
        if (vin != null) {
            updateConfirmVehicleConsentUseCase.updateConfirmVehicleConsent(vin)
            // The flag is stored after the update call. If that call throws, the flag is never
            // set, and clearData keeps fetching for this VIN.
            appSharedPreference.storeConsentFlag(vin, true)
        }
    }
}
