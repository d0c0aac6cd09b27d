/*
 * Builds one Boolean stream that says whether the wear option should show. It merges the plan
 * flow, the current-vehicle stream and the wear transfer events. The Rx vehicle stream is adapted
 * to a Flow, and feature access is checked at each merge rather than observed.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.core.managers.IWearDataTransferManager
import com.selnozo.companion.core.managers.SOTAFeature
import com.selnozo.companion.core.managers.SOTAPlan
import com.selnozo.companion.core.model.WearSupportedModels
import com.selnozo.companion.core.usecase.ListenWearVisibilityChangedUseCase
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx3.asFlow

/**
 * Combines the signals that decide whether the Wear option should be visible:
 *  - the user's current SOTA plan (must not be [SOTAPlan.UNLIMITED]),
 *  - FeatureAccess.instance.canUse(SmartWatch),
 *  - the current vehicle's marketing name being a supported wear model,
 *  - the latest connection signal from [IWearDataTransferManager].
 */
class ListenWearVisibilityChangedUseCaseImpl @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val wearDataTransferManager: IWearDataTransferManager
) : ListenWearVisibilityChangedUseCase {

    /**
     * combine emits nothing until all three sources have emitted once, then recomputes on every
     * new value from any of them. A change in canUse alone triggers no new value. The connection
     * flag is checked first, so when it is false the remaining checks never run.
     */
    override fun execute(): Flow<Boolean> = combine(
        FeatureAccess.instance.readOnlyPlanFlow,
        vehicleManager.vehicleListRelay.asFlow(),
        wearDataTransferManager.transferEvents
    ) { plan, vehicleValidity, isConnected ->
        isConnected == true &&
        plan != SOTAPlan.UNLIMITED &&
                FeatureAccess.instance.canUse(SOTAFeature.SmartWatch) &&
                WearSupportedModels.isWearSupported(
                    vehicleValidity.getValueOrNull()?.vehicleType?.marketingName
                )
    }
}
