/*
 * Declares a suspending battery-care consent update keyed by a VIN code.
 */
package com.selnozo.companion.core.usecase

interface UpdateVehicleBatteryCareConsentUseCase {
    suspend fun updateBatteryCareConsent(vinCode: String)
}
