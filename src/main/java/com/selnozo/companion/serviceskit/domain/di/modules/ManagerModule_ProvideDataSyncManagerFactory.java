package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.DataSyncManager;
import com.selnozo.companion.serviceskit.manager.IDataSyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds IDataSyncManager to a DataSyncManager. The module comes from ManagerModule.instance, so no
 * module field is held.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideDataSyncManagerFactory
    implements Factory<IDataSyncManager> {
  private Provider<DataSyncManager> dataSyncManagerProvider;

  @Override
  public IDataSyncManager get() {
    // Each call asks the provider again, so any reuse depends on the provider's scope.
    return provideDataSyncManager(dataSyncManagerProvider.get());
  }

  public static IDataSyncManager provideDataSyncManager(DataSyncManager dataSyncManager) {
    return (IDataSyncManager) Preconditions.checkNotNullFromProvides(ManagerModule.instance.provideDataSyncManager(dataSyncManager));
  }
}
