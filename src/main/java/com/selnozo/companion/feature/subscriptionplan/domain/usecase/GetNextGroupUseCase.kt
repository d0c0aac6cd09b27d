package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

class GetNextGroupUseCase(private val subscriptionRepos: SubscriptionRepository) {

}
