/*
 * Supplies the factory of setting prototypes, IVehiclePrototypeFactory<SettingPrototype>. On each
 * get it resolves the vehicle manager, remote config manager, build config manager and user
 * manager, then passes all four to the FactoryModule's provideSettingPrototypeFactory. Nothing is
 * cached here, so each get builds the prototype factory from the current values of the four
 * providers.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideSettingPrototypeFactoryFactory implements Factory<IVehiclePrototypeFactory<SettingPrototype>> {
  private final FactoryModule module;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * The constructor only stores the module and the providers. None of them is called until get, so
   * creating this factory does not create the managers.
   */
  public FactoryModule_ProvideSettingPrototypeFactoryFactory(FactoryModule module, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider) {
    this.module = module;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IVehiclePrototypeFactory<SettingPrototype> get() {
    // Resolves the providers in the order vehicle, remote config, build config and user, the same
    // order as the parameters of provideSettingPrototypeFactory. Each of the four is asked again
    // on every call.
    return provideSettingPrototypeFactory(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  public static FactoryModule_ProvideSettingPrototypeFactoryFactory create(FactoryModule module, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider) {
    return new FactoryModule_ProvideSettingPrototypeFactoryFactory(module, vehicleManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, userManagerProvider);
  }

  /**
   * Static, so callers that already hold the four managers can build the prototype factory
   * directly.
   */
  public static IVehiclePrototypeFactory<SettingPrototype> provideSettingPrototypeFactory(FactoryModule instance,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, IUserManager userManager) {
    // A null from the module method throws here, so a missing prototype factory is not handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingPrototypeFactory(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
