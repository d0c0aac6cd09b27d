/*
 * Declares a suspending update keyed by a VIN code that returns nothing.
 */
package com.selnozo.companion.core.usecase

interface UpdateConfirmVehicleConsentUseCase {
    suspend fun updateConfirmVehicleConsent(vinCode: String)
}
