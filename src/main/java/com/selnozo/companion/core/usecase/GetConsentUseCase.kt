/*
 * Declares a contract to fetch consent for a VIN code and observe it as a Flow.
 */
package com.selnozo.companion.core.usecase

import kotlinx.coroutines.flow.Flow

interface GetConsentUseCase {
    suspend fun fetch(vinCode: String)

    fun get(vinCode: String): Flow<Consent>
}
