package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import kotlinx.coroutines.flow.Flow

class GetSubscriptionAvailableUseCaseImpl(private val subscriptionRepos: SubscriptionRepository) :
    GetSubscriptionAvailableUseCase {
    /**
     * Delegates to the repository with no filtering or mapping of the emitted values.
     */
    override fun execute(): Flow<*> {
        return subscriptionRepos.getAvailableSubscriptions()
    }
}
