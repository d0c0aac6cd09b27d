/*
 * Creates GetGroupRegisteredUseCase instances on request. A SubscriptionRepository provider is
 * fixed at construction, either directly or through create. Each get call resolves it once and
 * constructs a fresh use case via newInstance, so two get calls never return the same object.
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
public final class GetGroupRegisteredUseCase_Factory implements Factory<GetGroupRegisteredUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetGroupRegisteredUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupRegisteredUseCase get() {
    // The repository is resolved here, before the use case exists.
    return newInstance(repositoryProvider.get());
  }

  public static GetGroupRegisteredUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new GetGroupRegisteredUseCase_Factory(repositoryProvider);
  }

  public static GetGroupRegisteredUseCase newInstance(SubscriptionRepository repository) {
    return new GetGroupRegisteredUseCase(repository);
  }
}
