package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.AutoRenewUseCase;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailViewModel_Factory implements Factory<SubscriptionDetailViewModel> {
  private Provider registerSubscriptionPlanUseCaseProvider;

  private Provider autoRenewUseCaseProvider;

  private Provider errorManagerProvider;

  @Override
  public SubscriptionDetailViewModel get() {
    SubscriptionDetailViewModel instance = newInstance((RegisterSubscriptionPlanUseCase) registerSubscriptionPlanUseCaseProvider.get(), (AutoRenewUseCase) autoRenewUseCaseProvider.get());
    // This runs after construction, so the constructor must not read the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Does no field injection; callers using this directly must set the error manager themselves.
   */
  public static SubscriptionDetailViewModel newInstance(
      RegisterSubscriptionPlanUseCase registerSubscriptionPlanUseCase,
      AutoRenewUseCase autoRenewUseCase) {
    return new SubscriptionDetailViewModel(registerSubscriptionPlanUseCase, autoRenewUseCase);
  }
}
