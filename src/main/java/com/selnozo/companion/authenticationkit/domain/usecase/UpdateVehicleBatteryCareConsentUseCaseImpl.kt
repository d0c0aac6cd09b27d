/*
 * Grants battery care consent for one VIN through the settings repository.
 */
package com.selnozo.companion.authenticationkit.domain.usecase

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.usecase.UpdateVehicleBatteryCareConsentUseCase
import javax.inject.Inject

class UpdateVehicleBatteryCareConsentUseCaseImpl @Inject constructor(
    private val settingRepository: SettingRepository
) : UpdateVehicleBatteryCareConsentUseCase {
    override suspend fun updateBatteryCareConsent(vinCode: String) {
        // Passes only batteryCareConsent by name, leaving the other consent arguments at the
        // repository's defaults.
        settingRepository.updateVehicleConsent(vinCode = vinCode, batteryCareConsent = true)
    }
}
