/*
 * Abstracts fetching the registered subscription plans as one execute call that returns a Flow of
 * GroupPlan lists.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import kotlinx.coroutines.flow.Flow

interface GetSubscriptionRegisteredUseCase {
    fun execute(): Flow<List<GroupPlan>>
}
