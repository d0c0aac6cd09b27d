package com.selnozo.companion.feature.subscriptionplan.domain.usecase;

import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    return newInstance(repositoryProvider.get());
  }

  public static RegisterSubscriptionPlanUseCaseImpl newInstance(
      SubscriptionRepository repository) {
    return new RegisterSubscriptionPlanUseCaseImpl(repository);
  }
}
