/*
 * Constructs GetSubscriptionAvailableUseCaseImpl objects, each backed by a SubscriptionRepository.
 * The factory stores a provider, resolves it on every get call and builds through newInstance.
 * create and the public constructor do the same thing, storing the provider without reading it.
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
public final class GetSubscriptionAvailableUseCaseImpl_Factory implements Factory<GetSubscriptionAvailableUseCaseImpl> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetSubscriptionAvailableUseCaseImpl_Factory(
      Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubscriptionAvailableUseCaseImpl get() {
    // Each call returns a new instance, since newInstance always calls the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubscriptionAvailableUseCaseImpl_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new GetSubscriptionAvailableUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * For callers that already hold a repository.
   */
  public static GetSubscriptionAvailableUseCaseImpl newInstance(SubscriptionRepository repository) {
    return new GetSubscriptionAvailableUseCaseImpl(repository);
  }
}
