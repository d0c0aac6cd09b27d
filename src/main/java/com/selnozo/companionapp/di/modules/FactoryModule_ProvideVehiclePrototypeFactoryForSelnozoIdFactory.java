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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the SelnoZo Id prototype factory from the same four managers as the Setting factory.
 * Nothing is cached, so each get() call goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideVehiclePrototypeFactoryForSelnozoIdFactory implements Factory<IVehiclePrototypeFactory<SelnoZoIdPrototype>> {
  private FactoryModule module;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  @Override
  public IVehiclePrototypeFactory<SelnoZoIdPrototype> get() {
    // All four providers are resolved on every call, left to right, before the module method runs.
    return proxyProvideVehiclePrototypeFactoryForSelnozoId(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Uses none of the fields. Its argument order has to follow the module method's parameter order.
   */
  public static IVehiclePrototypeFactory<SelnoZoIdPrototype> proxyProvideVehiclePrototypeFactoryForSelnozoId(FactoryModule instance,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclePrototypeFactoryForSelnozoId(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
