/*
 * Builds UnregisterPlanUseCase objects for the dependency graph. The one dependency, a
 * SubscriptionRepository, arrives as a provider and is resolved only when get runs. get passes it
 * on to newInstance, which constructs the use case.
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
public final class UnregisterPlanUseCase_Factory implements Factory<UnregisterPlanUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public UnregisterPlanUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnregisterPlanUseCase get() {
    // Reads the provider and constructs in one step; nothing is cached, so each call makes a new
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static UnregisterPlanUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new UnregisterPlanUseCase_Factory(repositoryProvider);
  }

  public static UnregisterPlanUseCase newInstance(SubscriptionRepository repository) {
    return new UnregisterPlanUseCase(repository);
  }
}
