package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NotificationSettingPrototype;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the prototype factory for NotificationSettingPrototype; the short name NotiSetting maps
 * to the module's provideNotificationSettingPrototypeFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideVehiclePrototypeFactoryForNotiSettingFactory implements Factory<IVehiclePrototypeFactory<NotificationSettingPrototype>> {
  private FactoryModule module;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  /**
   * Providers are resolved left to right: vehicle, remote config, build config, then user manager.
   * Reordering the arguments changes which dependency is created first.
   */
  @Override
  public IVehiclePrototypeFactory<NotificationSettingPrototype> get() {
    return provideVehiclePrototypeFactoryForNotiSetting(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Static so callers already holding the four managers can skip the providers; the module method
   * is called again on every use.
   */
  public static IVehiclePrototypeFactory<NotificationSettingPrototype> provideVehiclePrototypeFactoryForNotiSetting(
      FactoryModule instance, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingPrototypeFactory(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
