/*
 * Registers one IVehiclePrototypeFactory for each listed prototype type. Each one is a
 * VehiclePrototypeFactory built from that type's class and the same four managers: vehicle, remote
 * config, build config and user. Dagger keys each binding by its full generic type, so a consumer
 * must inject IVehiclePrototypeFactory with the exact type argument. None of the providers is
 * scoped, so each injection builds a new factory.
 */
package com.selnozo.companionapp.di.modules

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.navigation.uiprototype.MapPrototype
import com.selnozo.companion.main.uiPrototype.home.HomePrototype
import com.selnozo.companion.main.uiPrototype.service.ServicePrototype
import com.selnozo.companion.main.uiPrototype.setting.SettingPrototype
import com.selnozo.companion.notification.uiPrototype.notificationList.NotificationListPrototype
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdPrototype
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingPrototype
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NotificationSettingPrototype
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companionapp.factory.VehiclePrototypeFactory
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailPrototype
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FactoryModule {

    /**
     * Injecting IVehiclePrototypeFactory<HomePrototype> selects this provider; a second provider
     * with the same type argument would be a duplicate binding and fail the build.
     */
    @Provides
    fun provideHomePrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<HomePrototype> {
        // The class passed here must name the same type as the return type's argument; nothing in
        // this module checks that the two agree.
        return VehiclePrototypeFactory(
            HomePrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    /**
     * Serves IVehiclePrototypeFactory<SettingPrototype> requests. SettingPrototype comes from the
     * main module, while GeneralSettingPrototype and NotificationSettingPrototype below are
     * separate settings-module types with their own bindings.
     */
    @Provides
    fun provideSettingPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<SettingPrototype> {
        return VehiclePrototypeFactory(
            SettingPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    /**
     * Dagger matches type arguments exactly, so this binding serves only requests for
     * IVehiclePrototypeFactory<FeaturePrototype>, not requests for any of the other prototype
     * types.
     */
    @Provides
    fun provideFeaturePrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<FeaturePrototype> {
        return VehiclePrototypeFactory(
            FeaturePrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    /**
     * The four managers come from other singleton-component bindings, and each must be resolvable
     * for the build to succeed.
     */
    @Provides
    fun provideCarDetailPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<CarDetailPrototype> {
        return VehiclePrototypeFactory(
            CarDetailPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    @Provides
    fun provideSelnoZoIdPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<SelnoZoIdPrototype> {
        return VehiclePrototypeFactory(
            SelnoZoIdPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    /**
     * To add a prototype type, copy one of these providers and change the return type argument and
     * the class literal together.
     */
    @Provides
    fun provideGeneralSettingPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<GeneralSettingPrototype> {
        return VehiclePrototypeFactory(
            GeneralSettingPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    @Provides
    fun provideNotificationSettingPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<NotificationSettingPrototype> {
        return VehiclePrototypeFactory(
            NotificationSettingPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    @Provides
    fun provideMapPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<MapPrototype> {
        return VehiclePrototypeFactory(
            MapPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    /**
     * Requesting a type argument that no provider here returns fails at compile time.
     */
    @Provides
    fun provideNotificationListPrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<NotificationListPrototype> {
        return VehiclePrototypeFactory(
            NotificationListPrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }

    /**
     * Because the factory is rebuilt on each injection, the instance fields of one injected
     * factory are not seen by another consumer.
     */
    @Provides
    fun provideServicePrototypeFactory(
        vehicleManager: IVehicleManager,
        remoteConfigManager: IRemoteConfigManager,
        buildConfigManager: BuildConfigManager,
        userManager: IUserManager
    ): IVehiclePrototypeFactory<ServicePrototype> {
        return VehiclePrototypeFactory(
            ServicePrototype::class, vehicleManager, remoteConfigManager,
            buildConfigManager, userManager
        )
    }
}
