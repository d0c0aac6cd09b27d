package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

class GetGroupAvailableUseCase(private val subscriptionRepos: SubscriptionRepository) {

}
