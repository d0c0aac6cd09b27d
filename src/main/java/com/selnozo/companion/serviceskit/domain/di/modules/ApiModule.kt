/*
 * Builds every remote API interface of the services kit from the shared Retrofit instance so Hilt
 * can inject them anywhere in the singleton graph. Each provider calls Retrofit.create, which
 * returns a generated proxy whose methods become HTTP requests using that Retrofit's base URL,
 * converters and client.
 */
package com.selnozo.companion.serviceskit.domain.di.modules

import com.selnozo.companion.serviceskit.data.api.BookingServiceApi
import com.selnozo.companion.serviceskit.data.api.ContactUsApi
import com.selnozo.companion.serviceskit.data.api.DataSyncApi
import com.selnozo.companion.serviceskit.data.api.FaqApi
import com.selnozo.companion.serviceskit.data.api.GlServiceBookingApi
import com.selnozo.companion.serviceskit.data.api.MasterDataApi
import com.selnozo.companion.serviceskit.data.api.RatingServiceApi
import com.selnozo.companion.serviceskit.data.api.RsaApi
import com.selnozo.companion.serviceskit.data.api.TelltalesApi
import com.selnozo.companion.serviceskit.data.api.TestDriveApi
import com.selnozo.companion.serviceskit.data.api.UserGuideApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * Declared as a class, so Dagger instantiates the module; none of the providers is scoped, so each
 * injection site gets a fresh proxy from Retrofit rather than a shared one.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    /**
     * Every provider here depends on a Retrofit binding being available in SingletonComponent;
     * without one the graph fails to compile.
     */
    @Provides
    fun provideBookingServiceApi(retrofit: Retrofit): BookingServiceApi = retrofit.create(BookingServiceApi::class.java)

    @Provides
    fun provideDataSyncApi(retrofit: Retrofit): DataSyncApi = retrofit.create(DataSyncApi::class.java)

    @Provides
    fun provideContactUsApi(retrofit: Retrofit): ContactUsApi = retrofit.create(ContactUsApi::class.java)

    @Provides
    fun provideFaqApi(retrofit: Retrofit): FaqApi = retrofit.create(FaqApi::class.java)

    @Provides
    fun provideGlServiceBookingApi(retrofit: Retrofit): GlServiceBookingApi = retrofit.create(GlServiceBookingApi::class.java)

    @Provides
    fun provideMasterDataApi(retrofit: Retrofit): MasterDataApi = retrofit.create(MasterDataApi::class.java)

    @Provides
    fun provideRatingServiceApi(retrofit: Retrofit): RatingServiceApi = retrofit.create(RatingServiceApi::class.java)

    @Provides
    fun provideTelltalesApi(retrofit: Retrofit): TelltalesApi = retrofit.create(TelltalesApi::class.java)

    @Provides
    fun provideTestDriveApi(retrofit: Retrofit): TestDriveApi = retrofit.create(TestDriveApi::class.java)

    @Provides
    fun provideUserGuideApi(retrofit: Retrofit): UserGuideApi = retrofit.create(UserGuideApi::class.java)

    @Provides
    fun provideRsaApi(retrofit: Retrofit): RsaApi = retrofit.create(RsaApi::class.java)
}
