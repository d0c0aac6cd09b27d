/*
 * Declares an injectable use case whose constructor receives a SubscriptionRepository and keeps it
 * as a private field.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository

class GetGroupRegisteredUseCase @Inject constructor(private val subscriptionRepos: SubscriptionRepository) {

}
