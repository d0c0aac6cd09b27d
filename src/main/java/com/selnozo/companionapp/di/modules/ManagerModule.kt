/*
 * Binds the app's manager interfaces to concrete classes in the Hilt singleton graph, and builds
 * two objects by hand: the remote event handler and the map manager. Most methods take a class
 * that Dagger already constructs through its own injection and return it typed as its interface,
 * so consumers see only the interface. Only the map manager is scoped here. Whether the other
 * managers are shared depends on the scope each concrete class declares.
 */
package com.selnozo.companionapp.di.modules

import android.content.Context
import com.selnozo.companion.authenticationkit.data.manager.SessionManager
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.ConfigurationManager
import com.selnozo.companion.core.managers.IAppStateManager
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.IDataPrivacyManager
import com.selnozo.companion.core.managers.IErrorManager
import com.selnozo.companion.core.managers.IFotaSchedulerManager
import com.selnozo.companion.core.managers.INetworkConnectionManager
import com.selnozo.companion.core.managers.INotificationDisplayManager
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.core.managers.IWearDataTransferManager
import com.selnozo.companion.core.managers.NetworkConnectionManager
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.HereManagerImpl
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler
import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandlerImpl
import com.selnozo.companionapp.R
import com.selnozo.companionapp.manager.AppStateManager
import com.selnozo.companionapp.manager.BuildConfigManagerImpl
import com.selnozo.companionapp.manager.DataPrivacyManagerImpl
import com.selnozo.companionapp.manager.FLogImpl
import com.selnozo.companionapp.manager.FotaSchedulerManger
import com.selnozo.companionapp.manager.LocaleManager
import com.selnozo.companionapp.manager.NotificationDisplayManager
import com.selnozo.companionapp.manager.RemoteItemSchedulerManager
import com.selnozo.companionapp.manager.VehicleInfoManager
import com.selnozo.companionapp.manager.WearDataTransferManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings are reachable from any application-level
 * injection point; the module keeps no state of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class ManagerModule {

    /**
     * A pass-through binding, like the ones that follow. Dagger builds the concrete class and
     * hands it out as IAppStateManager, so swapping an implementation means changing only the
     * parameter type.
     */
    @Provides
    fun provideAppStateManager(appStateManager: AppStateManager): IAppStateManager {
        return appStateManager
    }

    @Provides
    fun provideLocaleManager(localeManager: LocaleManager): ILocaleManager {
        return localeManager
    }

    @Provides
    fun provideSessionManager(sessionManager: SessionManager): ISessionManager {
        return sessionManager
    }

    /**
     * RepositoryModule reads the market from this binding to choose the vehicle billing
     * repository.
     */
    @Provides
    fun provideBuildConfigManager(buildConfigManagerImpl: BuildConfigManagerImpl): BuildConfigManager {
        return buildConfigManagerImpl
    }

    @Provides
    fun provideFLog(impl: FLogImpl): FLog {
        return impl
    }

    @Provides
    fun provideConfigurationManager(configurationManager: ConfigurationManager): IConfigurationManager {
        return configurationManager
    }

    @Provides
    fun provideNetworkConnectionManager(networkManager: NetworkConnectionManager): INetworkConnectionManager {
        return networkManager
    }

    @Provides
    fun provideErrorManager(appErrorManager: AppErrorManager): IErrorManager {
        return appErrorManager
    }

    @Provides
    fun provideRemoteItemSchedulerManager(remoteItemSchedulerManager: RemoteItemSchedulerManager): IRemoteItemSchedulerManager {
        return remoteItemSchedulerManager
    }

    @Provides
    fun provideFotaSchedulerManager(fotaSchedulerManger: FotaSchedulerManger): IFotaSchedulerManager {
        return fotaSchedulerManger
    }

    @Provides
    fun provideVehicleInfoManager(vehicleSwitchManager: VehicleInfoManager): IVehicleInfoManager {
        return vehicleSwitchManager
    }

    @Provides
    fun provideNotificationDisplayManager(notificationManager: NotificationDisplayManager): INotificationDisplayManager {
        return notificationManager
    }

    @Provides
    fun provideDataPrivacyManager(dataPrivacyManagerImpl: DataPrivacyManagerImpl): IDataPrivacyManager {
        return dataPrivacyManagerImpl
    }

    @Provides
    fun provideWearDataTransferManager(wearDataTransferManager: WearDataTransferManager): IWearDataTransferManager {
        return wearDataTransferManager
    }

    /**
     * The handler looks up an item's current state in the remote control manager.
     */
    @Provides
    fun provideRemoteEventHandler(remoteControlManager: IRemoteControlManager, context: Context): RemoteEventHandler {
        // The lambda runs on each lookup. It calls disableItems for the item and blocks the
        // calling thread until the first value is emitted. It returns null if the stream completes
        // empty and rethrows if the stream fails.
        return RemoteEventHandlerImpl({ item -> remoteControlManager.disableItems(item).firstElement().blockingGet() }, context)
    }

    @Provides
    @Singleton
    fun provideHereManager(context: Context): HEREManager {
        // The access key id and secret come from string resources and are passed unchanged to
        // HereManagerImpl along with the context.
        val accessKeyId = context.getString(R.string.HERE_ACCESS_KEY_ID)
        val accessKeySecret = context.getString(R.string.HERE_ACCESS_KEY_SECRET)
        return HereManagerImpl(context, accessKeyId, accessKeySecret)
    }
}
