package com.selnozo.companion.notificationkit.manager;

import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for TheftAlertManager. get() builds a fresh instance from the repository provider
 * on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TheftAlertManager_Factory implements Factory<TheftAlertManager> {
  private Provider<TheftAlertRepository> repositoryProvider;

  @Override
  public TheftAlertManager get() {
    return newInstance(repositoryProvider.get());
  }

  // Constructs directly from a repository the caller already holds, without going through the
  // provider.
  public static TheftAlertManager newInstance(TheftAlertRepository repository) {
    return new TheftAlertManager(repository);
  }
}
