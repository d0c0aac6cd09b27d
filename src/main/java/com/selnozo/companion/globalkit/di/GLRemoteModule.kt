/*
 * Creates the payment, charging-station and charging-credit Retrofit service interfaces from the
 * one Retrofit instance that the singleton graph provides, so all three share its base URL, HTTP
 * client and converters.
 */
package com.selnozo.companion.globalkit.di

import com.selnozo.companion.globalkit.data.remote.ChargingCreditApi
import com.selnozo.companion.globalkit.data.remote.GLChargingApi
import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class GLRemoteModule {
    /**
     * None of these providers is scoped, so Hilt calls retrofit.create again for every injection.
     */
    @Provides
    fun provideGLPaymentApi(retrofit: Retrofit): GLPaymentApi {
        return retrofit.create(GLPaymentApi::class.java)
    }

    @Provides
    fun provideGLChargingStationApi(retrofit: Retrofit): GLChargingApi {
        return retrofit.create(GLChargingApi::class.java)
    }

    @Provides
    fun provideChargingCreditApi(retrofit: Retrofit): ChargingCreditApi {
        return retrofit.create(ChargingCreditApi::class.java)
    }
}
