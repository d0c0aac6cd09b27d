/*
 * Declares a contract whose Flow emits whether the wear option is visible.
 */
package com.selnozo.companion.core.usecase

import kotlinx.coroutines.flow.Flow

interface ListenWearVisibilityChangedUseCase {
    fun execute(): Flow<Boolean>
}
