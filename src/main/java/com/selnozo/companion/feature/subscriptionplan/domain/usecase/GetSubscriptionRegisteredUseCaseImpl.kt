/*
 * Implements GetSubscriptionRegisteredUseCase by delegating execute to
 * SubscriptionRepository.getSubscriptionRegistered and returning that Flow unchanged, so its
 * emissions, errors and completion all come straight from the repository.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import kotlinx.coroutines.flow.Flow

class GetSubscriptionRegisteredUseCaseImpl @Inject constructor(private val subscriptionRepos: SubscriptionRepository) :
    GetSubscriptionRegisteredUseCase {
    override fun execute(): Flow<List<GroupPlan>> {
        return subscriptionRepos.getSubscriptionRegistered()
    }

}
