/*
 * Passes an auto-renew setting, with its nullable package and subscription ids, straight to
 * SubscriptionRepository.autoRenew and returns that Flow unchanged, with no checks added.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

import kotlinx.coroutines.flow.Flow

class AutoRenewUseCase @Inject constructor(private val subscriptionRepository: SubscriptionRepository) {
    fun updateAutoRenew(packageId: String?, subscriptionId: String?, isAutoRenew: Boolean): Flow<Unit> {
        return subscriptionRepository.autoRenew(packageId, subscriptionId, isAutoRenew)
    }
}
