/*
 * Lets code that injects IHCManager receive a HomeChargerManager in the singleton component.
 */
package vn.selnozo.chargingkit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.chargingkit.data.HomeChargerManager
import vn.selnozo.chargingkit.data.IHCManager

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * Unscoped provider, so whether callers share one manager depends on HomeChargerManager's own
     * scope.
     */
    @Provides
    fun provideHomeChargerManager(manager: HomeChargerManager): IHCManager {
        return manager
    }
}
