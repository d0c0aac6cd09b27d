package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companionapp.manager.FotaSchedulerManger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Maps FotaSchedulerManger, spelled as the class is named, to IFotaSchedulerManager through the
 * module. Nothing is cached, so each get() call goes back to the module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideFotaScheduleManagerFactory implements Factory<IFotaSchedulerManager> {
  private ManagerModule module;

  private Provider<FotaSchedulerManger> fotaSchedulerMangerProvider;

  @Override
  public IFotaSchedulerManager get() {
    return proxyProvideFotaScheduleManager(module, fotaSchedulerMangerProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static IFotaSchedulerManager proxyProvideFotaScheduleManager(ManagerModule instance,
      FotaSchedulerManger fotaSchedulerManger) {
    return Preconditions.checkNotNullFromProvides(instance.provideFotaScheduleManager(fotaSchedulerManger));
  }
}
