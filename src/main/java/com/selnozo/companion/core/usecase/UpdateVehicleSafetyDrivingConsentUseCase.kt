/*
 * Declares a suspending safety-driving consent update keyed by a VIN code.
 */
package com.selnozo.companion.core.usecase

interface UpdateVehicleSafetyDrivingConsentUseCase {
    suspend fun updateSafetyDrivingConsent(vinCode: String)
}
