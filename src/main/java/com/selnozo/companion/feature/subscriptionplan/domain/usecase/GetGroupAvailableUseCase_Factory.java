/*
 * Produces GetGroupAvailableUseCase objects whose only dependency is a SubscriptionRepository. The
 * factory keeps a provider rather than a repository, so nothing is resolved until get runs; get
 * then resolves the repository and constructs through newInstance.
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
public final class GetGroupAvailableUseCase_Factory implements Factory<GetGroupAvailableUseCase> {
  /**
   * Held for the life of the factory and read once per get call.
   */
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetGroupAvailableUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupAvailableUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGroupAvailableUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new GetGroupAvailableUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider; usable when the repository is already resolved.
   */
  public static GetGroupAvailableUseCase newInstance(SubscriptionRepository repository) {
    return new GetGroupAvailableUseCase(repository);
  }
}
