/*
 * Creates the kit's five API interfaces from one shared Retrofit instance, using retrofit.create
 * for each.
 */
package vn.selnozo.chargingkit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import vn.selnozo.chargingkit.datasources.remote.api.BatteryCareApiClient
import vn.selnozo.chargingkit.datasources.remote.api.BatteryLeasingApiClient
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.api.HomeChargerApi
import vn.selnozo.chargingkit.datasources.remote.api.ReserveChargingApi

/**
 * Each provider needs a Retrofit binding in the singleton graph. All the clients share that
 * instance's base URL and converters.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * These providers carry no scope, so each injection gets a fresh proxy from retrofit.create.
     */
    @Provides
    fun provideHomeChargerApi(retrofit: Retrofit): HomeChargerApi {
        return retrofit.create(HomeChargerApi::class.java)
    }

    /**
     * Dagger matches on return type only, so this method's name has no effect on which client is
     * injected.
     */
    @Provides
    fun provideBillLeasingApi(retrofit: Retrofit): BatteryLeasingApiClient {
        return retrofit.create(BatteryLeasingApiClient::class.java)
    }

    @Provides
    fun provideChargingApi(retrofit: Retrofit): ChargingApiClient {
        return retrofit.create(ChargingApiClient::class.java)
    }

    @Provides
    @JvmName("provideReserveChargingApi")
    internal fun provideReserveChargingApi(retrofit: Retrofit): ReserveChargingApi {
        return retrofit.create(ReserveChargingApi::class.java)
    }

    @Provides
    @JvmName("provideBatteryCareApi")
    internal fun provideBatteryCareApi(retrofit: Retrofit): BatteryCareApiClient {
        return retrofit.create(BatteryCareApiClient::class.java)
    }
}
