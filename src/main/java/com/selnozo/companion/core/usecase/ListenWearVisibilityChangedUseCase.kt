/*
 * Declares a contract whose Flow emits Unit as a bare visibility-change signal.
 */
package com.selnozo.companion.core.usecase

import kotlinx.coroutines.flow.Flow

interface ListenWearVisibilityChangedUseCase {
    fun execute(): Flow<Unit>
}
