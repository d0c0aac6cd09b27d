/*
 * Exposes HistoryRepository for the graph. get takes a HistoryRepositoryProvider from its provider
 * and hands it to provideHistoryRepository on RepositoryModule's single INSTANCE. Consumers depend
 * on the domain interface.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.repository.HistoryRepositoryProvider;
import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideHistoryRepositoryFactory implements Factory<HistoryRepository> {
  /**
   * Supplies the HistoryRepositoryProvider and is queried on every get; this factory stores
   * nothing between calls.
   */
  private final Provider<HistoryRepositoryProvider> providerProvider;

  public RepositoryModule_ProvideHistoryRepositoryFactory(Provider<HistoryRepositoryProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HistoryRepository get() {
    return provideHistoryRepository(providerProvider.get());
  }

  public static RepositoryModule_ProvideHistoryRepositoryFactory create(Provider<HistoryRepositoryProvider> providerProvider) {
    return new RepositoryModule_ProvideHistoryRepositoryFactory(providerProvider);
  }

  public static HistoryRepository provideHistoryRepository(HistoryRepositoryProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing repository fails here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHistoryRepository(provider));
  }
}
