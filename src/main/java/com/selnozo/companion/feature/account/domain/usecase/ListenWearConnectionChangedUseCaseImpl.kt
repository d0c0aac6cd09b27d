/*
 * Exposes the wear manager's transfer-state stream as the connection-change use case, passing it
 * through without change.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.managers.IWearDataTransferManager
import com.selnozo.companion.core.usecase.ListenWearConnectionChangedUseCase
import kotlinx.coroutines.flow.Flow

class ListenWearConnectionChangedUseCaseImpl @Inject constructor(
    private val wearDataTransferManager: IWearDataTransferManager
) : ListenWearConnectionChangedUseCase {
    /**
     * The return type is an untyped Flow, so callers get no element type from this signature.
     */
    override fun execute(): Flow<*> {
        return wearDataTransferManager.transferState
    }
}
