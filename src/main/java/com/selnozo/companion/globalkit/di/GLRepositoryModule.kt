/*
 * Exposes each repository interface to the singleton graph by returning its injected
 * implementation unchanged, so callers depend only on the interfaces. Each method acts like a
 * @Binds binding written as a concrete @Provides in an object module. Hilt must be able to build
 * every Impl parameter itself, or the graph fails at compile time.
 */
package com.selnozo.companion.globalkit.di

import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.globalkit.repository.GLBillRepository
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import com.selnozo.companion.globalkit.repository.GLPaymentMethodRepo
import com.selnozo.companion.globalkit.repository.GLPnCSettingRepo
import com.selnozo.companion.globalkit.repository.GLRfidRepo
import com.selnozo.companion.globalkit.repository.impl.ChargingCreditRepoImpl
import com.selnozo.companion.globalkit.repository.impl.GLChargingStationRepositoryImpl
import com.selnozo.companion.globalkit.repository.impl.GLGLBillRepositoryImpl
import com.selnozo.companion.globalkit.repository.impl.GLPaymentMethodRepoImpl
import com.selnozo.companion.globalkit.repository.impl.GLPnCSettingRepoImpl
import com.selnozo.companion.globalkit.repository.impl.GLRfidRepoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object GLRepositoryModule {
    /**
     * The implementation class name keeps its doubled GL prefix, so renaming that class means
     * changing this parameter type too.
     */
    @Provides
    fun provideBillRepository(impl: GLGLBillRepositoryImpl): GLBillRepository {
        return impl
    }

    @Provides
    fun provideChargingCreditRepository(impl: ChargingCreditRepoImpl): ChargingCreditRepo {
        return impl
    }

    @Provides
    fun providePaymentMethodRepository(impl: GLPaymentMethodRepoImpl): GLPaymentMethodRepo {
        return impl
    }

    @Provides
    fun providePnCSettingRepository(impl: GLPnCSettingRepoImpl): GLPnCSettingRepo {
        return impl
    }

    @Provides
    fun provideRfidRepository(impl: GLRfidRepoImpl): GLRfidRepo {
        return impl
    }

    /**
     * No provider here is scoped, so whether repository state is shared depends only on how the
     * Impl classes themselves are scoped.
     */
    @Provides
    fun providerGLChargingStationRepository(impl: GLChargingStationRepositoryImpl): GLChargingStationRepository {
        return impl
    }
}
