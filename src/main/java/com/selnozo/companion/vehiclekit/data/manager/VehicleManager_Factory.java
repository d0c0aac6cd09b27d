package com.selnozo.companion.vehiclekit.data.manager;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleManager_Factory implements Factory<VehicleManager> {
  private Provider<VehicleDao> daoProvider;

  private Provider<IFotaManager> fotaManagerProvider;

  @Override
  public VehicleManager get() {
    return newInstance(daoProvider.get(), fotaManagerProvider.get());
  }

  public static VehicleManager newInstance(VehicleDao dao, IFotaManager fotaManager) {
    return new VehicleManager(dao, fotaManager);
  }
}
