/*
 * Hilt module that exposes the domain PromotionRepository and VoucherRepository interfaces by
 * returning the injected data-layer provider objects unchanged. Callers then depend only on the
 * interfaces. Dagger must be able to build each provider class on its own for these bindings to
 * resolve.
 */
package com.selnozo.companion.promotionkit.di.module

import com.selnozo.companion.promotionkit.data.repository.PromotionRepositoryProvider
import com.selnozo.companion.promotionkit.data.repository.VoucherRepositoryProvider
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun providePromotionRepository(provider: PromotionRepositoryProvider): PromotionRepository = provider

    @Provides
    fun provideVoucherRepository(provider: VoucherRepositoryProvider): VoucherRepository = provider
}
