/*
 * Implements RegisterSubscriptionPlanUseCase by handing the subscription id to
 * SubscriptionRepository.register and returning its Flow unchanged, so completion and errors come
 * straight from the repository.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import kotlinx.coroutines.flow.Flow

class RegisterSubscriptionPlanUseCaseImpl @Inject constructor(private val subscriptionRepository: SubscriptionRepository) :
    RegisterSubscriptionPlanUseCase {
    override fun registerPlan(subscriptionId: String): Flow<Unit> {
        return subscriptionRepository.register(subscriptionId)
    }
}
