/*
 * Binds IHistoryManager for the graph. get takes a concrete HistoryManager from its provider and
 * passes it through provideHistoryManager on ManagerModule's single INSTANCE. Consumers depend
 * only on the interface.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.manager.HistoryManager;
import com.selnozo.companion.notificationkit.manager.IHistoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideHistoryManagerFactory implements Factory<IHistoryManager> {
  /**
   * Source of the concrete manager; this factory adds no caching, so sharing depends on that
   * provider's scope.
   */
  private final Provider<HistoryManager> historyManagerProvider;

  public ManagerModule_ProvideHistoryManagerFactory(Provider<HistoryManager> historyManagerProvider) {
    this.historyManagerProvider = historyManagerProvider;
  }

  @Override
  public IHistoryManager get() {
    return provideHistoryManager(historyManagerProvider.get());
  }

  public static ManagerModule_ProvideHistoryManagerFactory create(Provider<HistoryManager> historyManagerProvider) {
    return new ManagerModule_ProvideHistoryManagerFactory(historyManagerProvider);
  }

  public static IHistoryManager provideHistoryManager(HistoryManager historyManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of IHistoryManager never get null from here.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideHistoryManager(historyManager));
  }
}
