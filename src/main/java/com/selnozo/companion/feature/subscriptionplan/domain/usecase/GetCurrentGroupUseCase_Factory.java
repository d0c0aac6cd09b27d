/*
 * Supplies GetCurrentGroupUseCase instances to the dependency graph from a SubscriptionRepository
 * provider. create stores the provider in a new factory. get then pulls one repository from it and
 * passes it through newInstance, which can also be used on its own when a repository is already at
 * hand.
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
public final class GetCurrentGroupUseCase_Factory implements Factory<GetCurrentGroupUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetCurrentGroupUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentGroupUseCase get() {
    // The provider is read on every call, never at construction.
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentGroupUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new GetCurrentGroupUseCase_Factory(repositoryProvider);
  }

  public static GetCurrentGroupUseCase newInstance(SubscriptionRepository repository) {
    return new GetCurrentGroupUseCase(repository);
  }
}
