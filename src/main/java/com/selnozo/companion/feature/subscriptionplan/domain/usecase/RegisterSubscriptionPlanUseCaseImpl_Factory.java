/*
 * Produces RegisterSubscriptionPlanUseCaseImpl objects, each built around a
 * SubscriptionRepository. The repository provider is kept from construction on; get resolves it
 * and calls newInstance. newInstance can also be called alone to build the use case from a
 * repository already in hand.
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
public final class RegisterSubscriptionPlanUseCaseImpl_Factory implements Factory<RegisterSubscriptionPlanUseCaseImpl> {
  private final Provider<SubscriptionRepository> repositoryProvider;

  public RegisterSubscriptionPlanUseCaseImpl_Factory(
      Provider<SubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterSubscriptionPlanUseCaseImpl get() {
    // A fresh use case per call; the factory keeps no reference to what it returns.
    return newInstance(repositoryProvider.get());
  }

  public static RegisterSubscriptionPlanUseCaseImpl_Factory create(Provider<SubscriptionRepository> repositoryProvider) {
    return new RegisterSubscriptionPlanUseCaseImpl_Factory(repositoryProvider);
  }

  public static RegisterSubscriptionPlanUseCaseImpl newInstance(
      SubscriptionRepository repository) {
    return new RegisterSubscriptionPlanUseCaseImpl(repository);
  }
}
