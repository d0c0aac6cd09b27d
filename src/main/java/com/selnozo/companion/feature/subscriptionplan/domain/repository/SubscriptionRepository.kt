/*
 * Defines the data contract for subscription plans: two reads that emit lists of GroupPlan, and
 * two writes, register and autoRenew, that emit Unit, each as a Flow.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.repository

import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    fun getSubscriptionRegistered(): Flow<List<GroupPlan>>
    fun register(subscriptionId: String): Flow<Unit>
    fun autoRenew(packageId: String?, subscriptionId: String?, isAutoRenew: Boolean): Flow<Unit>
    fun getSubscriptionAvailable(): Flow<List<GroupPlan>>
}
