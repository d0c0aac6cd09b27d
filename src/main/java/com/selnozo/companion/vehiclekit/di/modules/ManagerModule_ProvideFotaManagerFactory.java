/*
 * Exposes a FotaManager as the IFotaManager interface by routing it through
 * ManagerModule.provideFotaManager. The concrete FotaManager comes from its own provider at get()
 * time. The module's return value is checked for null before use.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.manager.FotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideFotaManagerFactory implements Factory<IFotaManager> {
  private final ManagerModule module;

  /**
   * Source of the concrete FotaManager; it is called once per get() and never during construction.
   */
  private final Provider<FotaManager> fotaManagerProvider;

  public ManagerModule_ProvideFotaManagerFactory(ManagerModule module, Provider<FotaManager> fotaManagerProvider) {
    this.module = module;
    this.fotaManagerProvider = fotaManagerProvider;
  }

  public static ManagerModule_ProvideFotaManagerFactory create(ManagerModule module, Provider<FotaManager> fotaManagerProvider) {
    return new ManagerModule_ProvideFotaManagerFactory(module, fotaManagerProvider);
  }

  public static IFotaManager provideFotaManager(ManagerModule instance,
      FotaManager fotaManager) {
    // Whatever the module returns for the given FotaManager is what injectors see as IFotaManager,
    // and a null return fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFotaManager(fotaManager));
  }

  @Override
  public IFotaManager get() {
    return provideFotaManager(module, fotaManagerProvider.get());
  }
}
