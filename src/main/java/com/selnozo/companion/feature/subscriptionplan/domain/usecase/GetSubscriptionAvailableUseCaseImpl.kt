/*
 * Implements GetSubscriptionAvailableUseCase by delegating execute to
 * SubscriptionRepository.getSubscriptionAvailable and returning the repository's Flow as is, with
 * no mapping, filtering or error handling added here.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import kotlinx.coroutines.flow.Flow

class GetSubscriptionAvailableUseCaseImpl @Inject constructor(private val subscriptionRepos: SubscriptionRepository) :
    GetSubscriptionAvailableUseCase {
    override fun execute(): Flow<List<GroupPlan>> {
        return subscriptionRepos.getSubscriptionAvailable()
    }
}
