package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.manager.FotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideFotaManagerFactory implements Factory<IFotaManager> {
  private ManagerModule module;

  private Provider<FotaManager> fotaManagerProvider;

  /**
   * Returns the concrete FotaManager as IFotaManager through the module, so consumers depend only
   * on the interface.
   */
  public static IFotaManager provideFotaManager(ManagerModule instance,
      FotaManager fotaManager) {
    return (IFotaManager) Preconditions.checkNotNullFromProvides(instance.provideFotaManager(fotaManager));
  }

  /**
   * Asks the FotaManager provider on every call, and this factory keeps no instance.
   */
  @Override
  public IFotaManager get() {
    return provideFotaManager(module, fotaManagerProvider.get());
  }
}
