package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailPrototype;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the prototype factory for CarDetailPrototype from the same four managers that every
 * prototype factory in this package receives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FactoryModule_ProvideVehiclePrototypeFactoryForCarDetailFactory implements Factory<IVehiclePrototypeFactory<CarDetailPrototype>> {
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
  public IVehiclePrototypeFactory<CarDetailPrototype> get() {
    return provideVehiclePrototypeFactoryForCarDetail(module, vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * Static so callers already holding the four managers can skip the providers; it calls
   * provideCarDetailPrototypeFactory again on each use.
   */
  public static IVehiclePrototypeFactory<CarDetailPrototype> provideVehiclePrototypeFactoryForCarDetail(
      FactoryModule instance, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      IUserManager userManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarDetailPrototypeFactory(vehicleManager, remoteConfigManager, buildConfigManager, userManager));
  }
}
