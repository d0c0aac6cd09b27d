/*
 * Turns a DataSyncManager from an injected provider into an IDataSyncManager binding by passing it
 * through ManagerModule.INSTANCE. Each get() asks the provider again and keeps nothing, so whether
 * callers share one manager depends on the provider handed to create or the constructor.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.DataSyncManager;
import com.selnozo.companion.serviceskit.manager.IDataSyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideDataSyncManagerFactory
    implements Factory<IDataSyncManager> {
  private final Provider<DataSyncManager> dataSyncManagerProvider;

  public ManagerModule_ProvideDataSyncManagerFactory(Provider<DataSyncManager> dataSyncManagerProvider) {
    this.dataSyncManagerProvider = dataSyncManagerProvider;
  }

  @Override
  public IDataSyncManager get() {
    return provideDataSyncManager(dataSyncManagerProvider.get());
  }

  public static ManagerModule_ProvideDataSyncManagerFactory create(Provider<DataSyncManager> dataSyncManagerProvider) {
    return new ManagerModule_ProvideDataSyncManagerFactory(dataSyncManagerProvider);
  }

  public static IDataSyncManager provideDataSyncManager(DataSyncManager dataSyncManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so injection fails here rather than handing out a null manager.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideDataSyncManager(dataSyncManager));
  }
}
