/*
 * Builds TheftAlertManager objects for injection by taking a TheftAlertRepository from the stored
 * provider and passing it to newInstance, which invokes the constructor; create() wraps a provider
 * in a new factory.
 */
package com.selnozo.companion.notificationkit.manager;

import com.selnozo.companion.notificationkit.domain.repository.TheftAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata here; get() constructs a fresh TheftAlertManager on each
 * call, so this class alone does not ensure a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TheftAlertManager_Factory implements Factory<TheftAlertManager> {
  private final Provider<TheftAlertRepository> repositoryProvider;

  public TheftAlertManager_Factory(Provider<TheftAlertRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TheftAlertManager get() {
    return newInstance(repositoryProvider.get());
  }

  public static TheftAlertManager_Factory create(Provider<TheftAlertRepository> repositoryProvider) {
    return new TheftAlertManager_Factory(repositoryProvider);
  }

  public static TheftAlertManager newInstance(TheftAlertRepository repository) {
    return new TheftAlertManager(repository);
  }
}
