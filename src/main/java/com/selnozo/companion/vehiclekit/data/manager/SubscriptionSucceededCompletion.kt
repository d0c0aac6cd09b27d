/*
 * Flow onCompletion handler for the subscription-succeeded flow that only logs under the MQTT tag.
 * It ignores both the collector and the cause.
 */
package com.selnozo.companion.vehiclekit.data.manager

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SubscriptionSucceededCompletion : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Unit>, p2: Throwable?) {
        Timber.tag("[MQTT]").i("🚗 ===> subscriptionSucceeded > pingResources > onCompletion")
    }

}
