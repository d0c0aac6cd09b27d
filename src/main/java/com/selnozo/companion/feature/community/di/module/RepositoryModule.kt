/*
 * Binds the community repository and user-provider interfaces to their implementations in the
 * ViewModel component. Because of @ViewModelScoped, each ViewModel gets its own instance, which
 * everything injected into that ViewModel shares and which is released with it. Other ViewModels
 * get separate instances.
 */
package com.selnozo.companion.feature.community.di.module

import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import com.selnozo.companion.feature.community.data.common.CommunityUserProviderImpl
import com.selnozo.companion.feature.community.data.repository.CommunityRepositoryImpl
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class RepositoryModule {

    @Provides
    @ViewModelScoped
    fun provideCommunityRepository(
        impl: CommunityRepositoryImpl
    ): CommunityRepository = impl

    @Provides
    @ViewModelScoped
    fun provideCommunityUserProvider(
        impl: CommunityUserProviderImpl
    ): CommunityUserProvider = impl
}
