package com.selnozo.companion.shoppingKit.domain.di.modules

import com.selnozo.companion.shoppingKit.domain.api.MasterDataApi
import com.selnozo.companion.shoppingKit.domain.api.OrderApi
import com.selnozo.companion.shoppingKit.domain.api.ReferralApi
import com.selnozo.companion.shoppingKit.domain.api.SotaApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import retrofit2.Retrofit

@InstallIn
@Module
class ApiModule {
    /**
     * Unscoped, so each injection calls retrofit.create again for a new proxy. All four APIs share
     * the injected Retrofit and its base URL.
     */
    @Provides
    fun getSotaApi(retrofit: Retrofit): SotaApi {
        return retrofit.create(SotaApi::class.java)
    }

    @Provides
    fun getOrderApi(retrofit: Retrofit): OrderApi {
        return retrofit.create(OrderApi::class.java)
    }

    @Provides
    fun getMasterDataApi(retrofit: Retrofit): MasterDataApi {
        return retrofit.create(MasterDataApi::class.java)
    }

    @Provides
    fun getReferralApi(retrofit: Retrofit) : ReferralApi{
        return retrofit.create(ReferralApi::class.java)
    }

}
