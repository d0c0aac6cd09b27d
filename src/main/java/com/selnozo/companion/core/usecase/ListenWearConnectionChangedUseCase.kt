/*
 * Declares a contract whose Flow emits Unit as a bare connection-change signal.
 */
package com.selnozo.companion.core.usecase

import kotlinx.coroutines.flow.Flow

interface ListenWearConnectionChangedUseCase {
    fun execute(): Flow<Unit>
}
