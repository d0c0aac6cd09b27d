/*
 * Supplies Hilt's singleton component with implementations of five API interfaces, each made by
 * passing the interface class to an injected Retrofit, which builds a proxy that turns interface
 * calls into HTTP requests. The graph must also bind Retrofit, or Dagger fails at compile time.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules

import com.selnozo.companion.shoppingKit.domain.api.MasterDataApi
import com.selnozo.companion.shoppingKit.domain.api.OrderApi
import com.selnozo.companion.shoppingKit.domain.api.ReferralApi
import com.selnozo.companion.shoppingKit.domain.api.SotaApi
import com.selnozo.companion.shoppingKit.domain.api.SotaEContractApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class ApiModule {
    /**
     * No scope annotation, so Dagger runs each provider on every injection and Retrofit.create
     * returns a new proxy each time.
     */
    @Provides
    fun provideSotaApi(retrofit: Retrofit): SotaApi {
        return retrofit.create(SotaApi::class.java)
    }

    @Provides
    fun provideOrderApi(retrofit: Retrofit): OrderApi {
        return retrofit.create(OrderApi::class.java)
    }

    @Provides
    fun provideMasterDataApi(retrofit: Retrofit): MasterDataApi {
        return retrofit.create(MasterDataApi::class.java)
    }

    @Provides
    fun provideReferralApi(retrofit: Retrofit) : ReferralApi{
        return retrofit.create(ReferralApi::class.java)
    }

    @Provides
    fun provideSotaEContractApi(retrofit: Retrofit): SotaEContractApi {
        return retrofit.create(SotaEContractApi::class.java)
    }
}
