package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import kotlinx.coroutines.flow.Flow

class AutoRenewUseCase(private val subscriptionRepository: SubscriptionRepository) {
    /**
     * Passes the ids and the flag through unchanged, so null ids reach the repository as given.
     */
    fun updateAutoRenew(packageId: String?, subscriptionId: String?, isAutoRenew: Boolean): Flow<*> {
        return subscriptionRepository.updateAutoRenew(packageId, subscriptionId, isAutoRenew)
    }
}
