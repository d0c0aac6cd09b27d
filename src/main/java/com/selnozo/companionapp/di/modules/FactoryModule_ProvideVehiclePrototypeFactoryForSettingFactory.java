package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.main.uiPrototype.setting.SettingPrototype;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the Setting screen's vehicle prototype factory by passing four managers to the module
 * method. No result is stored here, so every get() call runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideVehiclePrototypeFactoryForSettingFactory implements Factory<IVehiclePrototypeFactory<SettingPrototype>> {
  private FactoryModule module;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  @Override
  public IVehiclePrototypeFactory<SettingPrototype> get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // vehicle, remote config, build config, user on each call.
    return proxyProvideVehiclePrototypeFactoryForSetting(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Uses none of the fields, so a caller holding the module and the four managers can build the
   * factory without providers.
   */
  public static IVehiclePrototypeFactory<SettingPrototype> proxyProvideVehiclePrototypeFactoryForSetting(FactoryModule instance,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclePrototypeFactoryForSetting(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
