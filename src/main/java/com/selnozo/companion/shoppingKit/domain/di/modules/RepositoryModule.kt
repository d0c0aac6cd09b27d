/*
 * Exposes four repository interfaces by returning each injected implementation unchanged, so
 * requests for SOTARepository, OrderRepository, MasterDataRepository and ISotaEContractRepository
 * receive SOTARepositoryProvider, OrderRepositoryProvider, MasterDataRepositoryProvider and
 * SotaEContractRepository. Each implementation must be constructible by Dagger, and because these
 * providers are unscoped, whether callers share an instance depends on each implementation's own
 * scope.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules

import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepositoryProvider
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import com.selnozo.companion.shoppingKit.data.repository.OrderRepositoryProvider
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import com.selnozo.companion.shoppingKit.data.repository.ISotaEContractRepository
import com.selnozo.companion.shoppingKit.data.repository.SOTARepositoryProvider
import com.selnozo.companion.shoppingKit.data.repository.SotaEContractRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun provideSOTARepository(sotaRepositoryProvider: SOTARepositoryProvider): SOTARepository{
        return sotaRepositoryProvider
    }

    @Provides
    fun provideOrderRepository(orderRepositoryProvider: OrderRepositoryProvider): OrderRepository{
        return orderRepositoryProvider
    }

    @Provides
    fun provideMasterDataRepository(masterDataRepositoryProvider: MasterDataRepositoryProvider): MasterDataRepository{
        return masterDataRepositoryProvider
    }

    @Provides
    fun provideSotaEContractRepository(repository: SotaEContractRepository): ISotaEContractRepository = repository
}
