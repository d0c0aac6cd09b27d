/*
 * Builds SubscriptionDetailViewModel instances for Dagger. The three providers passed in at
 * construction are stored, and each get() call takes a value from each one. It then builds the
 * view model through newInstance and sets its error manager field afterwards. Only the two use
 * cases go into the constructor, so the error manager is set after the constructor has returned.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.AutoRenewUseCase;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailViewModel_Factory implements Factory<SubscriptionDetailViewModel> {
  /**
   * Held unresolved; get() is the only shown place that calls these providers.
   */
  private final Provider<RegisterSubscriptionPlanUseCase> registerSubscriptionPlanUseCaseProvider;

  private final Provider<AutoRenewUseCase> autoRenewUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SubscriptionDetailViewModel_Factory(Provider<RegisterSubscriptionPlanUseCase> registerSubscriptionPlanUseCaseProvider, Provider<AutoRenewUseCase> autoRenewUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.registerSubscriptionPlanUseCaseProvider = registerSubscriptionPlanUseCaseProvider;
    this.autoRenewUseCaseProvider = autoRenewUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SubscriptionDetailViewModel get() {
    // The instance must exist before the error manager can be written into it, so construction
    // comes first.
    SubscriptionDetailViewModel instance = newInstance(registerSubscriptionPlanUseCaseProvider.get(), autoRenewUseCaseProvider.get());
    // Fills the base view model's error manager field, which the constructor does not receive.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static creation hook that only wraps the three providers and calls none of them.
   */
  public static SubscriptionDetailViewModel_Factory create(Provider<RegisterSubscriptionPlanUseCase> registerSubscriptionPlanUseCaseProvider, Provider<AutoRenewUseCase> autoRenewUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SubscriptionDetailViewModel_Factory(registerSubscriptionPlanUseCaseProvider, autoRenewUseCaseProvider, errorManagerProvider);
  }

  /**
   * Builds from already-resolved dependencies and leaves the error manager unset, unlike get().
   */
  public static SubscriptionDetailViewModel newInstance(
      RegisterSubscriptionPlanUseCase registerSubscriptionPlanUseCase,
      AutoRenewUseCase autoRenewUseCase) {
    return new SubscriptionDetailViewModel(registerSubscriptionPlanUseCase, autoRenewUseCase);
  }
}
