package com.selnozo.companion.map.manager;

import com.selnozo.companion.map.repository.TripHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripHistoryManager_Factory implements Factory<TripHistoryManager> {
  private Provider<TripHistoryRepository> repositoryProvider;

  @Override
  public TripHistoryManager get() {
    // A new manager is built on every call, with whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static TripHistoryManager newInstance(TripHistoryRepository repository) {
    return new TripHistoryManager(repository);
  }
}
