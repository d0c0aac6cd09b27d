/*
 * Abstracts registering one subscription by its id, reporting the outcome through a Flow of Unit.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import kotlinx.coroutines.flow.Flow

interface RegisterSubscriptionPlanUseCase {
    fun registerPlan(subscriptionId: String): Flow<Unit>
}
