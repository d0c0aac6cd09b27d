/*
 * Binds the map feature's manager interfaces to their concrete classes in the app-level component,
 * so callers ask for the interface type and Hilt supplies the implementation. Three bindings pass
 * the injected class straight through. The charging-station binding instead picks one of three
 * regional implementations from build flags at injection time. None of the methods is scoped, so
 * Hilt runs the method again for each request.
 */
package com.selnozo.companion.map.di.modules

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.manager.FavoritePlaceManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.manager.IRecentLocationSearchManager
import com.selnozo.companion.map.manager.ITripHistoryManager
import com.selnozo.companion.map.manager.RecentLocationSearchManager
import com.selnozo.companion.map.manager.TripHistoryManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.`as`.AsSearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.global.GlobalSearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.vn.VnSearchChargingStationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {
    /**
     * Taking the concrete class as a parameter lets Hilt build it, so FavoritePlaceManager must
     * have an injectable constructor or another binding of its own.
     */
    @Provides
    fun provideFavoritePlaceManager(
        favoritePlaceManager: FavoritePlaceManager
    ): IFavoritePlaceManager = favoritePlaceManager

    /**
     * Follows the same pass-through pattern as the favourite-place binding above.
     */
    @Provides
    fun provideRecentLocationSearchManager(
        recentLocationSearchManager: RecentLocationSearchManager
    ): IRecentLocationSearchManager = recentLocationSearchManager

    /**
     * AS builds get asManager, Vietnam builds get vnManager and every other build gets
     * globalManager. All three implementations are built before the choice is made, because Dagger
     * must supply every parameter before the method runs.
     */
    @Provides
    fun provideSearchChargingStationManager(
        buildConfigManager: BuildConfigManager,
        vnManager: VnSearchChargingStationManager,
        asManager: AsSearchChargingStationManager,
        globalManager: GlobalSearchChargingStationManager
    ): SearchChargingStationManager =
        if (buildConfigManager.isSelnoZoAS()) asManager
        else if (!buildConfigManager.isVietnam()) globalManager else vnManager

    /**
     * Follows the same pass-through pattern as the favourite-place binding above.
     */
    @Provides
    fun provideTripHistoryManager(
        tripHistoryManager: TripHistoryManager
    ): ITripHistoryManager = tripHistoryManager
}
