/*
 * Makes an IVehiclePrototypeFactory for SelnoZoIdPrototype available to Dagger. A FactoryModule
 * and four manager providers are stored once. get() resolves the providers and passes the managers
 * with the module into the static provideSelnoZoIdPrototypeFactory, which asks the module's method
 * of the same name and rejects a null result. The fields are final, so no state changes between
 * calls.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdPrototype;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SelnoZo Id prototype factory from the same four managers as the Setting factory.
 * Nothing is cached, so each get() call goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideSelnoZoIdPrototypeFactoryFactory implements Factory<IVehiclePrototypeFactory<SelnoZoIdPrototype>> {
  /**
   * Receiver of provideSelnoZoIdPrototypeFactory; a null reference here throws a
   * NullPointerException only once get() runs.
   */
  private final FactoryModule module;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * The last provider resolved in get(). Whether it supplies the same user manager each time is
   * decided by its binding.
   */
  private final Provider<IUserManager> userManagerProvider;

  /**
   * Stores all five arguments without validating them; no provider is called yet.
   */
  public FactoryModule_ProvideSelnoZoIdPrototypeFactoryFactory(FactoryModule module, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider) {
    this.module = module;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * An exception from any provider propagates out of get() unchanged, and the module method is
   * then not reached.
   */
  @Override
  public IVehiclePrototypeFactory<SelnoZoIdPrototype> get() {
    // All four providers are resolved on every call, left to right, before the module method runs.
    return provideSelnoZoIdPrototypeFactory(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Returns what the constructor would build from the same arguments.
   */
  public static FactoryModule_ProvideSelnoZoIdPrototypeFactoryFactory create(FactoryModule module, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IUserManager> userManagerProvider) {
    return new FactoryModule_ProvideSelnoZoIdPrototypeFactoryFactory(module, vehicleManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, userManagerProvider);
  }

  /**
   * Uses none of the fields. Its argument order has to follow the module method's parameter order.
   */
  public static IVehiclePrototypeFactory<SelnoZoIdPrototype> provideSelnoZoIdPrototypeFactory(FactoryModule instance,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, IUserManager userManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise passes the value straight back.
    return Preconditions.checkNotNullFromProvides(instance.provideSelnoZoIdPrototypeFactory(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
