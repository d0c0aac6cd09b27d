package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.repository.TheftAlertRepositoryProvider;
import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTheftAlertRepositoryFactory implements Factory<TheftAlertRepository> {
  private Provider<TheftAlertRepositoryProvider> providerProvider;

  @Override
  public TheftAlertRepository get() {
    return provideTheftAlertRepository(providerProvider.get());
  }

  /**
   * Binds TheftAlertRepositoryProvider to the TheftAlertRepository domain interface through
   * RepositoryModule.
   */
  public static TheftAlertRepository provideTheftAlertRepository(
      TheftAlertRepositoryProvider provider) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTheftAlertRepository(provider));
  }
}
