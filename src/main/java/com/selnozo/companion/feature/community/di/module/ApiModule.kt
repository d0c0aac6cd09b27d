/*
 * Provides one app-wide CommunityApi, which Retrofit generates from the @VFCommunity Retrofit
 * instance, so its calls use that base URL and client.
 */
package com.selnozo.companion.feature.community.di.module

import com.selnozo.companion.feature.community.di.qualifier.VFCommunity
import com.selnozo.companion.feature.community.data.source.CommunityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    @Provides
    @Singleton
    fun provideCommunityApi(@VFCommunity retrofit: Retrofit): CommunityApi {
        return retrofit.create(CommunityApi::class.java)
    }

}
