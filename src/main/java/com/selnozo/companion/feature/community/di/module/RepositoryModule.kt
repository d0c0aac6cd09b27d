/*
 * Binds the community repository and user-provider interfaces to their implementations, one
 * instance each for the app: the user and token that a ViewModel stores are the ones that
 * CommunityActivity shows and that the singleton client's CommunityTokenInterceptor sends.
 */
package com.selnozo.companion.feature.community.di.module

import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import com.selnozo.companion.feature.community.data.common.CommunityUserProviderImpl
import com.selnozo.companion.feature.community.data.repository.CommunityRepositoryImpl
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun provideCommunityRepository(
        impl: CommunityRepositoryImpl
    ): CommunityRepository = impl

    @Provides
    @Singleton
    fun provideCommunityUserProvider(
        impl: CommunityUserProviderImpl
    ): CommunityUserProvider = impl
}
