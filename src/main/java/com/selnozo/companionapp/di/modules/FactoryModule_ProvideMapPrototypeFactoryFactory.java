/*
 * Delivers the IVehiclePrototypeFactory for MapPrototype to Dagger. It holds a FactoryModule and
 * four manager providers, set once at construction. get() asks each provider for a manager and
 * sends all four, with the module, through the static provideMapPrototypeFactory to the module
 * method, whose result must be non-null. The class has no caching, no locking and no mutable
 * field.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.feature.navigation.uiprototype.MapPrototype;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the prototype factory for MapPrototype from the same four managers that every prototype
 * factory in this package receives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideMapPrototypeFactoryFactory implements Factory<IVehiclePrototypeFactory<MapPrototype>> {
  /**
   * Target of the provide call; held by reference and never replaced.
   */
  private final FactoryModule module;

  /**
   * Asked once per get() call; this class does not decide whether the manager it returns is
   * shared.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * Assigns the five arguments directly; nothing is checked or invoked until get() is called.
   */
  public FactoryModule_ProvideMapPrototypeFactoryFactory(FactoryModule module, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider) {
    this.module = module;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Providers are resolved left to right: vehicle, remote config, build config, then user manager.
   * Reordering the arguments changes which dependency is created first.
   */
  @Override
  public IVehiclePrototypeFactory<MapPrototype> get() {
    // Arguments are evaluated by Java's left-to-right rule. For example, if the remote config
    // provider fails, the build config and user providers are never asked.
    return provideMapPrototypeFactory(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Same result as calling the constructor with these arguments.
   */
  public static FactoryModule_ProvideMapPrototypeFactoryFactory create(FactoryModule module, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider) {
    return new FactoryModule_ProvideMapPrototypeFactoryFactory(module, vehicleManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, userManagerProvider);
  }

  /**
   * Static so callers already holding the four managers can skip the providers; it calls
   * provideMapPrototypeFactory again on each use.
   */
  public static IVehiclePrototypeFactory<MapPrototype> provideMapPrototypeFactory(
      FactoryModule instance, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      IUserManager userManager) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException and
    // passes any other value through.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPrototypeFactory(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
