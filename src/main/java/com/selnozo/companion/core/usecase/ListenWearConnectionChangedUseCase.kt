/*
 * Declares a contract whose Flow emits the wear manager's transfer state on each connection change.
 */
package com.selnozo.companion.core.usecase

import kotlinx.coroutines.flow.Flow

interface ListenWearConnectionChangedUseCase {
    fun execute(): Flow<*>
}
