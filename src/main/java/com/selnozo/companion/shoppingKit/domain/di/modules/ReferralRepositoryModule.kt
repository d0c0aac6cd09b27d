/*
 * Maps ReferralRepository to ReferralRepositoryProvider with @Binds, which needs no method body,
 * so Dagger must be able to construct ReferralRepositoryProvider itself.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules

import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepositoryProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ReferralRepositoryModule {
    @Binds
    abstract fun bindReferralRepository(impl: ReferralRepositoryProvider): ReferralRepository
}
