/*
 * Marks a vehicle's location and general data sharing consent as granted through the settings
 * repository.
 */
package com.selnozo.companion.authenticationkit.domain.usecase

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.usecase.UpdateConfirmVehicleConsentUseCase
import javax.inject.Inject

class UpdateConfirmVehicleConsentUseCaseImpl @Inject constructor(
    private val settingRepository: SettingRepository
) : UpdateConfirmVehicleConsentUseCase {
    override suspend fun updateConfirmVehicleConsent(vinCode: String) {
        // Only the two sharing flags are passed; battery care and driving consent are left to the
        // repository's defaults.
        settingRepository.updateVehicleConsent(
            vinCode = vinCode,
            locationDataSharingStatus = true,
            generalDataSharingStatus = true
        )
    }
}
