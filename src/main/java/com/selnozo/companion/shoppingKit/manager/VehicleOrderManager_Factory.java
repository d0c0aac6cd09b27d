package com.selnozo.companion.shoppingKit.manager;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleOrderManager_Factory implements Factory<VehicleOrderManager> {
  private Provider<OrderRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Nothing is cached, so every call constructs a separate manager.
   */
  @Override
  public VehicleOrderManager get() {
    return newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
  }

  /**
   * Arguments follow the VehicleOrderManager constructor: the repository comes first, then the
   * build config manager.
   */
  public static VehicleOrderManager newInstance(OrderRepository repository,
      BuildConfigManager buildConfigManager) {
    return new VehicleOrderManager(repository, buildConfigManager);
  }
}
