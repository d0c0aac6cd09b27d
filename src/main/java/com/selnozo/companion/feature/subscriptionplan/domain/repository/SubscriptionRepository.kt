package com.selnozo.companion.feature.subscriptionplan.domain.repository

import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    fun getRegisteredSubscriptions(): Flow<*>
    fun registerSubscription(subscriptionId: String): Flow<*>
    /**
     * Both ids are nullable, so callers may pass null for either one.
     */
    fun updateAutoRenew(packageId: String?, subscriptionId: String?, isAutoRenew: Boolean): Flow<*>
    fun getAvailableSubscriptions(): Flow<*>
}
