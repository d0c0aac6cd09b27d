/*
 * Yields RegisterGroupPlanUseCase objects on demand. A factory is set up with one
 * SubscriptionRepository provider. get resolves that provider and forwards the repository to
 * newInstance, which constructs the use case; no instance is kept between calls.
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
public final class RegisterGroupPlanUseCase_Factory implements Factory<RegisterGroupPlanUseCase> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public RegisterGroupPlanUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterGroupPlanUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the provider and resolves nothing yet.
   */
  public static RegisterGroupPlanUseCase_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new RegisterGroupPlanUseCase_Factory(repositoryProvider);
  }

  public static RegisterGroupPlanUseCase newInstance(SubscriptionRepository repository) {
    return new RegisterGroupPlanUseCase(repository);
  }
}
