/*
 * Binds each repository interface of the services kit to its implementation, whose class names end
 * in Provider. Each method returns the injected implementation typed as the interface, so code
 * asking for GlServiceBookingRepository receives the GlServiceBookingRepositoryProvider instance.
 * Because the methods are unscoped, whether callers share one repository object depends on scoping
 * declared on the implementation class, not here.
 */
package com.selnozo.companion.serviceskit.domain.di.modules

import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepository
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.FaqRepository
import com.selnozo.companion.serviceskit.data.repository.FaqRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepository
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.data.repository.RsaRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.UserGuideRepository
import com.selnozo.companion.serviceskit.data.repository.UserGuideRepositoryProvider
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepositoryProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A class module, so Dagger creates an instance to call these providers; swapping an
 * implementation means changing the parameter type of the matching method.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * The parameter type decides which concrete class Dagger constructs; the return type is the
     * key that consumers inject.
     */
    @Provides
    fun provideBookingServiceRepository(bookingRepositoryProvider: BookingServiceRepositoryProvider): BookingServiceRepository =
        bookingRepositoryProvider

    @Provides
    fun provideContactUsRepository(contactUsRepositoryProvider: ContactUsRepositoryProvider): ContactUsRepository =
        contactUsRepositoryProvider

    /**
     * Parameter names vary between methods, but only the types matter to Dagger.
     */
    @Provides
    fun provideDataSyncRepository(repository: DataSyncRepositoryProvider): DataSyncRepository =
        repository

    @Provides
    fun provideFaqRepository(faqRepositoryProvider: FaqRepositoryProvider): FaqRepository =
        faqRepositoryProvider

    /**
     * Supplies the contract declared in GlServiceBookingRepository; replacing the Provider class
     * here changes the implementation for every injector of that interface.
     */
    @Provides
    fun provideGlServiceBookingRepository(provider: GlServiceBookingRepositoryProvider): GlServiceBookingRepository =
        provider

    @Provides
    fun provideMasterDataRepository(repository: MasterDataRepositoryProvider): MasterDataRepository =
        repository

    @Provides
    fun provideRatingServiceRepository(repository: RatingServiceRepositoryProvider): RatingServiceRepository =
        repository

    @Provides
    fun provideRsaRepository(rsaRepositoryProvider: RsaRepositoryProvider): RsaRepository =
        rsaRepositoryProvider

    @Provides
    fun provideTelltalesRepository(telltalesRepositoryProvider: TelltalesRepositoryProvider): TelltalesRepository =
        telltalesRepositoryProvider

    @Provides
    fun provideTestDriveRepository(testDriveRepository: TestDriveRepositoryProvider): TestDriveRepository =
        testDriveRepository

    /**
     * Two providers returning the same interface would be a duplicate binding and fail the build,
     * so each interface appears exactly once.
     */
    @Provides
    fun provideUserGuideRepository(userGuideRepositoryProvider: UserGuideRepositoryProvider): UserGuideRepository =
        userGuideRepositoryProvider
}
