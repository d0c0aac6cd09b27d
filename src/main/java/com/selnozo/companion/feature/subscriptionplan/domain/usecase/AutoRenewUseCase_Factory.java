/*
 * Builds AutoRenewUseCase objects for the dependency graph. get asks the stored provider for a
 * SubscriptionRepository and hands it to newInstance, so each call yields a new use case. create
 * only wraps a provider, and newInstance builds the use case from a repository the caller already
 * holds.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.usecase;

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewUseCase_Factory implements Factory<AutoRenewUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public AutoRenewUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoRenewUseCase get() {
    // A new use case per call; no instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static AutoRenewUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new AutoRenewUseCase_Factory(repositoryProvider);
  }

  public static AutoRenewUseCase newInstance(SubscriptionRepository repository) {
    return new AutoRenewUseCase(repository);
  }
}
