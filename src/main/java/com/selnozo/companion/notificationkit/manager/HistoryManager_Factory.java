/*
 * Builds HistoryManager objects for dependency injection: get() takes a HistoryRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. The factory keeps no
 * instance of its own, so each get() call constructs a new HistoryManager.
 */
package com.selnozo.companion.notificationkit.manager;

import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryManager_Factory implements Factory<HistoryManager> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryManager_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public HistoryManager get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static HistoryManager_Factory create(Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryManager_Factory(historyRepositoryProvider);
  }

  // Lets a caller that already holds a repository build a HistoryManager without a provider; the
  // argument is passed through unchecked.
  public static HistoryManager newInstance(HistoryRepository historyRepository) {
    return new HistoryManager(historyRepository);
  }
}
