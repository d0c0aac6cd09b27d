/*
 * Picks which SubscriptionRepository the app receives: either the stub or the live implementation,
 * chosen by a build-config flag when Hilt resolves the binding.
 */
package com.selnozo.companion.feature.subscriptionplan.di

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.feature.subscriptionplan.data.repository.SubscriptionRepositoryImpl
import com.selnozo.companion.feature.subscriptionplan.data.repository.stub.StubSubscriptionRepositoryImpl
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun provideSubscriptionRepository(
        buildconfig: BuildConfigManager,
        mock: StubSubscriptionRepositoryImpl,
        live: SubscriptionRepositoryImpl
    ): SubscriptionRepository {
        // Hilt builds both implementations before this check runs, because both are parameters,
        // and only the chosen one is returned. While mocking is enabled, nothing injected through
        // this binding reaches the live repository.
        return if (buildconfig.isMockEnabled()) mock else live
    }

}
