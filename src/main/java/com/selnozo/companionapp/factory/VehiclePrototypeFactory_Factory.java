/*
 * Builds VehiclePrototypeFactory objects for one FeaturePrototype subtype T. The constructor
 * stores five providers. get() pulls one value from each and hands them to newInstance, which
 * calls the VehiclePrototypeFactory constructor with the arguments in the same order. No scope is
 * recorded and no instance is kept, so each get() call yields a new VehiclePrototypeFactory.
 */
package com.selnozo.companionapp.factory;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclePrototypeFactory_Factory<T extends FeaturePrototype> implements Factory<VehiclePrototypeFactory<T>> {
  // Supplies the Kotlin class token for T; its generic type ties the produced factory to the same
  // prototype type as this factory.
  private Provider<KClass<T>> kClassProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  public VehiclePrototypeFactory_Factory(Provider<KClass<T>> kClassProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IUserManager> userManagerProvider) {
    this.kClassProvider = kClassProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VehiclePrototypeFactory<T> get() {
    // All five providers are read on every call, in parameter order, so the dependencies are
    // fetched again for each new instance unless the providers cache their values.
    return newInstance(kClassProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), userManagerProvider.get());
  }

  // Static path that skips the providers. Callers passing already-resolved values must keep the
  // order kClass, vehicle manager, remote config manager, build config manager, user manager.
  public static <T extends FeaturePrototype> VehiclePrototypeFactory<T> newInstance(
      KClass<T> kClass, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      IUserManager userManager) {
    return new VehiclePrototypeFactory<T>(kClass, vehicleManager, remoteConfigManager, buildConfigManager, userManager);
  }
}
