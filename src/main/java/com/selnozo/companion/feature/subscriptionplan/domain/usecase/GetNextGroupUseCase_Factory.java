/*
 * Makes GetNextGroupUseCase objects for the dependency graph from one SubscriptionRepository
 * provider. get resolves the repository and passes it to newInstance, which calls the constructor;
 * create is a static shortcut for this factory's constructor.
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
public final class GetNextGroupUseCase_Factory implements Factory<GetNextGroupUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetNextGroupUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNextGroupUseCase get() {
    // No caching: each call constructs a new use case around whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetNextGroupUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new GetNextGroupUseCase_Factory(repositoryProvider);
  }

  public static GetNextGroupUseCase newInstance(SubscriptionRepository repository) {
    return new GetNextGroupUseCase(repository);
  }
}
