/*
 * Supplies VehicleOrderManager instances built from an OrderRepository provider and a
 * BuildConfigManager provider. The javax.inject.Singleton scope metadata marks this binding as
 * component-scoped, so the component keeps the single instance. This factory does no caching: get
 * constructs a fresh manager on every call and relies on the component to call it once.
 */
package com.selnozo.companion.shoppingKit.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehicleOrderManager_Factory implements Factory<VehicleOrderManager> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public VehicleOrderManager_Factory(Provider<OrderRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public VehicleOrderManager get() {
    // The argument order must match the constructor reached through newInstance, with the
    // repository first and the build config manager second.
    return newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
  }

  public static VehicleOrderManager_Factory create(Provider<OrderRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new VehicleOrderManager_Factory(repositoryProvider, buildConfigManagerProvider);
  }

  public static VehicleOrderManager newInstance(OrderRepository repository,
      BuildConfigManager buildConfigManager) {
    return new VehicleOrderManager(repository, buildConfigManager);
  }
}
