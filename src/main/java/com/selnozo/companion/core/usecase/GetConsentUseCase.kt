/*
 * Declares a contract to fetch consent for a VIN code and observe it as a Flow.
 */
package com.selnozo.companion.core.usecase

import com.selnozo.companion.core.extensions.validity.Validity
import kotlinx.coroutines.flow.Flow

interface GetConsentUseCase {
    suspend fun fetchConsent(vinCode: String): Validity<String>

    fun get(vin: String): Flow<*>
}
