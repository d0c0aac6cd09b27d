package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import kotlinx.coroutines.flow.Flow

class GetSubscriptionRegisteredUseCaseImpl(private val subscriptionRepos: SubscriptionRepository) :
    GetSubscriptionRegisteredUseCase {
    /**
     * Returns the repository's registered-subscription flow as is, without filtering or mapping.
     */
    override fun execute(): Flow<*> {
        return subscriptionRepos.getRegisteredSubscriptions()
    }

}
