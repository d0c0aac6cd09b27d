/*
 * Grants safety driving consent for one VIN through the settings repository.
 */
package com.selnozo.companion.authenticationkit.domain.usecase

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.usecase.UpdateVehicleSafetyDrivingConsentUseCase
import javax.inject.Inject

class UpdateVehicleSafetyDrivingConsentUseCaseImpl @Inject constructor(
    private val settingRepository: SettingRepository
) : UpdateVehicleSafetyDrivingConsentUseCase {
    override suspend fun updateSafetyDrivingConsent(vinCode: String) {
        // Passes only safetyDrivingConsent by name, leaving the other consent arguments at the
        // repository's defaults.
        settingRepository.updateVehicleConsent(vinCode = vinCode, safetyDrivingConsent = true)
    }
}
