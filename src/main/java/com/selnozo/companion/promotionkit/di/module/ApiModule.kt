/*
 * Hilt module in the singleton component that turns an injected Retrofit instance into the
 * PromotionApi and VoucherApi service implementations. The Retrofit binding itself has to be
 * provided elsewhere in the graph.
 */
package com.selnozo.companion.promotionkit.di.module

import com.selnozo.companion.promotionkit.data.api.PromotionApi
import com.selnozo.companion.promotionkit.data.api.VoucherApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun providePromotionApi(retrofit: Retrofit): PromotionApi = retrofit.create(PromotionApi::class.java)

    @Provides
    fun provideVoucherApi(retrofit: Retrofit): VoucherApi = retrofit.create(VoucherApi::class.java)
}
