/*
 * Creates SubscriptionDashboardViewModel objects from five providers. get first resolves the three
 * use cases and the BuildConfigManager for the constructor. It then resolves the IErrorManager and
 * writes it through BaseViewModel_MembersInjector, so the view model is complete only after both
 * steps. newInstance covers just the first step: a view model built through it alone gets no error
 * manager from this class.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionAvailableUseCase;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionRegisteredUseCase;
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDashboardViewModel_Factory implements Factory<SubscriptionDashboardViewModel> {
  /**
   * The three use-case providers are typed by GetSubscriptionAvailableUseCase,
   * GetSubscriptionRegisteredUseCase and RegisterSubscriptionPlanUseCase, so which class arrives
   * depends on the bindings in the graph.
   */
  private final Provider<GetSubscriptionAvailableUseCase> getSubscriptionAvailableUseCaseProvider;

  private final Provider<GetSubscriptionRegisteredUseCase> getSubscriptionRegisteredUseCaseProvider;

  private final Provider<RegisterSubscriptionPlanUseCase> registerSubscriptionPlanUseCaseProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Kept apart from the constructor inputs; it is read only after the instance exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public SubscriptionDashboardViewModel_Factory(
      Provider<GetSubscriptionAvailableUseCase> getSubscriptionAvailableUseCaseProvider,
      Provider<GetSubscriptionRegisteredUseCase> getSubscriptionRegisteredUseCaseProvider,
      Provider<RegisterSubscriptionPlanUseCase> registerSubscriptionPlanUseCaseProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.getSubscriptionAvailableUseCaseProvider = getSubscriptionAvailableUseCaseProvider;
    this.getSubscriptionRegisteredUseCaseProvider = getSubscriptionRegisteredUseCaseProvider;
    this.registerSubscriptionPlanUseCaseProvider = registerSubscriptionPlanUseCaseProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SubscriptionDashboardViewModel get() {
    // Providers are read left to right in constructor order, once each per call.
    SubscriptionDashboardViewModel instance = newInstance(getSubscriptionAvailableUseCaseProvider.get(), getSubscriptionRegisteredUseCaseProvider.get(), registerSubscriptionPlanUseCaseProvider.get(), buildConfigManagerProvider.get());
    // Must follow construction, since the error manager goes onto the existing instance; anything
    // the constructor does runs before the error manager is injected.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order; nothing is
   * resolved yet.
   */
  public static SubscriptionDashboardViewModel_Factory create(Provider<GetSubscriptionAvailableUseCase> getSubscriptionAvailableUseCaseProvider, Provider<GetSubscriptionRegisteredUseCase> getSubscriptionRegisteredUseCaseProvider, Provider<RegisterSubscriptionPlanUseCase> registerSubscriptionPlanUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SubscriptionDashboardViewModel_Factory(getSubscriptionAvailableUseCaseProvider, getSubscriptionRegisteredUseCaseProvider, registerSubscriptionPlanUseCaseProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes four values, not five, because the error manager is not a constructor argument.
   */
  public static SubscriptionDashboardViewModel newInstance(
      GetSubscriptionAvailableUseCase getSubscriptionAvailableUseCase,
      GetSubscriptionRegisteredUseCase getSubscriptionRegisteredUseCase,
      RegisterSubscriptionPlanUseCase registerSubscriptionPlanUseCase,
      BuildConfigManager buildConfigManager) {
    return new SubscriptionDashboardViewModel(getSubscriptionAvailableUseCase, getSubscriptionRegisteredUseCase, registerSubscriptionPlanUseCase, buildConfigManager);
  }
}
