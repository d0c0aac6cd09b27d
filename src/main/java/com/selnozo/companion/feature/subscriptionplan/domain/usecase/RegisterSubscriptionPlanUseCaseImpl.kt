package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import kotlinx.coroutines.flow.Flow

class RegisterSubscriptionPlanUseCaseImpl(private val subscriptionRepository: SubscriptionRepository) :
    RegisterSubscriptionPlanUseCase {
    /**
     * Forwards the id unchanged, so an empty or unknown id is left to the repository.
     */
    override fun registerPlan(subscriptionId: String): Flow<*> {
        return subscriptionRepository.registerSubscription(subscriptionId)
    }
}
