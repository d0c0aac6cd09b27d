/*
 * Dagger factory for VehicleManager, built from a VehicleDao and an IFotaManager. get() resolves
 * both providers and constructs a new manager on each call. Any Singleton caching wraps this
 * factory rather than living in it.
 */
package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VehicleManager_Factory implements Factory<VehicleManager> {
  private final Provider<VehicleDao> daoProvider;

  /**
   * Typed as the IFotaManager interface, not the concrete FotaManager class that
   * FotaManager_Factory builds.
   */
  private final Provider<IFotaManager> fotaManagerProvider;

  public VehicleManager_Factory(Provider<VehicleDao> daoProvider, Provider<IFotaManager> fotaManagerProvider) {
    this.daoProvider = daoProvider;
    this.fotaManagerProvider = fotaManagerProvider;
  }

  @Override
  public VehicleManager get() {
    return newInstance(daoProvider.get(), fotaManagerProvider.get());
  }

  public static VehicleManager_Factory create(Provider<VehicleDao> daoProvider, Provider<IFotaManager> fotaManagerProvider) {
    return new VehicleManager_Factory(daoProvider, fotaManagerProvider);
  }

  public static VehicleManager newInstance(VehicleDao dao, IFotaManager fotaManager) {
    return new VehicleManager(dao, fotaManager);
  }
}
