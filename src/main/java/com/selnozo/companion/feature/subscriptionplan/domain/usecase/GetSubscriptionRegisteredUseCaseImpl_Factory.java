/*
 * Constructs GetSubscriptionRegisteredUseCaseImpl objects for the dependency graph. The only input
 * is a SubscriptionRepository provider, stored at construction and read once per get call. The
 * resolved repository goes to newInstance, which calls the use case constructor directly.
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
public final class GetSubscriptionRegisteredUseCaseImpl_Factory implements Factory<GetSubscriptionRegisteredUseCaseImpl> {
  /**
   * Never reassigned; every use case this factory builds draws its repository from this one
   * provider.
   */
  private final Provider<SubscriptionRepository> repositoryProvider;

  public GetSubscriptionRegisteredUseCaseImpl_Factory(
      Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubscriptionRegisteredUseCaseImpl get() {
    // Resolve first, then construct; a new object on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubscriptionRegisteredUseCaseImpl_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new GetSubscriptionRegisteredUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetSubscriptionRegisteredUseCaseImpl newInstance(
      SubscriptionRepository repository) {
    return new GetSubscriptionRegisteredUseCaseImpl(repository);
  }
}
