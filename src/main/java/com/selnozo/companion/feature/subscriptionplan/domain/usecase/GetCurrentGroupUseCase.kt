package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

class GetCurrentGroupUseCase(private val subscriptionRepos: SubscriptionRepository) {

}
