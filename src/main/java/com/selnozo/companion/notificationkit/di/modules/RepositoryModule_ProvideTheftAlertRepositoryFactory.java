/*
 * Exposes TheftAlertRepository for the graph. get takes a TheftAlertRepositoryProvider from its
 * provider and passes it to provideTheftAlertRepository on RepositoryModule's single INSTANCE.
 * Consumers depend only on the domain interface.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.repository.TheftAlertRepositoryProvider;
import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTheftAlertRepositoryFactory implements Factory<TheftAlertRepository> {
  /**
   * Supplies the TheftAlertRepositoryProvider and is asked again on every get, since this factory
   * caches nothing.
   */
  private final Provider<TheftAlertRepositoryProvider> providerProvider;

  public RepositoryModule_ProvideTheftAlertRepositoryFactory(Provider<TheftAlertRepositoryProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TheftAlertRepository get() {
    return provideTheftAlertRepository(providerProvider.get());
  }

  public static RepositoryModule_ProvideTheftAlertRepositoryFactory create(Provider<TheftAlertRepositoryProvider> providerProvider) {
    return new RepositoryModule_ProvideTheftAlertRepositoryFactory(providerProvider);
  }

  public static TheftAlertRepository provideTheftAlertRepository(
      TheftAlertRepositoryProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null repository is passed on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTheftAlertRepository(provider));
  }
}
