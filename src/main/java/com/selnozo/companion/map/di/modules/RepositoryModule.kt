/*
 * Maps each map-feature repository interface to its implementing class in the app-level component,
 * so consumers depend only on the interface. Every method returns its parameter unchanged, and
 * Hilt builds that parameter, so each implementing class must be injectable itself. This module is
 * a class, not an object like the other modules here, so Hilt creates an instance of it to call
 * the methods.
 */
package com.selnozo.companion.map.di.modules

import com.selnozo.companion.map.repository.CarParametersProvider
import com.selnozo.companion.map.repository.CarParametersRepository
import com.selnozo.companion.map.repository.FavoritePlaceRepository
import com.selnozo.companion.map.repository.FavoritePlaceRepositoryProvider
import com.selnozo.companion.map.repository.RecentLocationSearchRepository
import com.selnozo.companion.map.repository.RecentSearchRepositoryProvider
import com.selnozo.companion.map.repository.TripHistoryRepository
import com.selnozo.companion.map.repository.TripHistoryRepositoryProvider
import com.selnozo.companion.map.repository.W3wRepository
import com.selnozo.companion.map.repository.W3wRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * CarParametersRepository has only this binding here; adding a second one for the same type
     * would cause a duplicate-binding error at compile time.
     */
    @Provides
    fun provideCarParametersRepository(
        carParametersProvider: CarParametersProvider
    ): CarParametersRepository = carParametersProvider

    @Provides
    fun provideFavoritePlaceRepository(
        favoritePlaceRepositoryProvider: FavoritePlaceRepositoryProvider
    ): FavoritePlaceRepository = favoritePlaceRepositoryProvider

    @Provides
    fun provideRecentLocationSearchRepository(
        recentSearchRepositoryProvider: RecentSearchRepositoryProvider
    ): RecentLocationSearchRepository = recentSearchRepositoryProvider

    @Provides
    fun provideTripHistoryRepository(
        tripHistoryRepositoryProvider: TripHistoryRepositoryProvider
    ): TripHistoryRepository = tripHistoryRepositoryProvider

    @Provides
    fun provideW3wRepository(
        repository: W3wRepositoryImpl
    ): W3wRepository = repository
}
