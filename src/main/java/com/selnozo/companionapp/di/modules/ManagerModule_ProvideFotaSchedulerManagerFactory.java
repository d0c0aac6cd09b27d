/*
 * Supplies IFotaSchedulerManager. get takes a FotaSchedulerManger from its provider and hands it
 * to the ManagerModule's provideFotaSchedulerManager, which returns it as the interface. The class
 * only stores the module and the provider. Each get asks the provider again, so sharing one
 * scheduler depends on the provider, not on this factory.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companionapp.manager.FotaSchedulerManger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideFotaSchedulerManagerFactory implements Factory<IFotaSchedulerManager> {
  private final ManagerModule module;

  private final Provider<FotaSchedulerManger> fotaSchedulerMangerProvider;

  public ManagerModule_ProvideFotaSchedulerManagerFactory(ManagerModule module, Provider<FotaSchedulerManger> fotaSchedulerMangerProvider) {
    this.module = module;
    this.fotaSchedulerMangerProvider = fotaSchedulerMangerProvider;
  }

  @Override
  public IFotaSchedulerManager get() {
    return provideFotaSchedulerManager(module, fotaSchedulerMangerProvider.get());
  }

  public static ManagerModule_ProvideFotaSchedulerManagerFactory create(ManagerModule module, Provider<FotaSchedulerManger> fotaSchedulerMangerProvider) {
    return new ManagerModule_ProvideFotaSchedulerManagerFactory(module, fotaSchedulerMangerProvider);
  }

  /**
   * Static, so a caller that already has a FotaSchedulerManger can go through the module without a
   * provider.
   */
  public static IFotaSchedulerManager provideFotaSchedulerManager(ManagerModule instance,
      FotaSchedulerManger fotaSchedulerManger) {
    // A null scheduler from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideFotaSchedulerManager(fotaSchedulerManger));
  }
}
