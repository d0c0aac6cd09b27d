/*
 * Supplies SyncCalendarUseCase objects to Dagger. One provider of the data sync manager is stored,
 * and each get() draws from it and passes the manager through newInstance to the use case
 * constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.serviceskit.manager.IDataSyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncCalendarUseCase_Factory implements Factory<SyncCalendarUseCase> {
  /**
   * This is the only state the factory has; the manager is fetched anew from it on each get().
   */
  private final Provider<IDataSyncManager> dataSyncManagerProvider;

  public SyncCalendarUseCase_Factory(Provider<IDataSyncManager> dataSyncManagerProvider) {
    this.dataSyncManagerProvider = dataSyncManagerProvider;
  }

  @Override
  public SyncCalendarUseCase get() {
    // Nothing is cached, so each call returns a new use case.
    return newInstance(dataSyncManagerProvider.get());
  }

  public static SyncCalendarUseCase_Factory create(Provider<IDataSyncManager> dataSyncManagerProvider) {
    return new SyncCalendarUseCase_Factory(dataSyncManagerProvider);
  }

  public static SyncCalendarUseCase newInstance(IDataSyncManager dataSyncManager) {
    return new SyncCalendarUseCase(dataSyncManager);
  }
}
