package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.repository.HistoryRepositoryProvider;
import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  private Provider<HistoryRepositoryProvider> providerProvider;

  @Override
  public HistoryRepository get() {
    return provideHistoryRepository(providerProvider.get());
  }

  /**
   * Binds HistoryRepositoryProvider to the HistoryRepository domain interface through
   * RepositoryModule.
   */
  public static HistoryRepository provideHistoryRepository(HistoryRepositoryProvider provider) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHistoryRepository(provider));
  }
}
