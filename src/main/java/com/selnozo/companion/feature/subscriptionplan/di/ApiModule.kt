/*
 * Gives the singleton Hilt graph the Retrofit-generated SubscriptionApi, built from whatever
 * Retrofit instance that graph already provides.
 */
package com.selnozo.companion.feature.subscriptionplan.di

import com.selnozo.companion.feature.subscriptionplan.data.remote.SubscriptionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {


    /**
     * Unscoped, so each injection calls create again and gets a fresh proxy.
     */
    @Provides
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi =
        retrofit.create(SubscriptionApi::class.java)

}
