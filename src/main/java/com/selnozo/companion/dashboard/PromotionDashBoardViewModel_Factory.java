/*
 * Dagger factory that creates PromotionDashBoardViewModel in two steps: constructor injection with
 * a BuildConfigManager and a PromotionRepository, then field injection of an IErrorManager through
 * BaseViewModel_MembersInjector. The scope metadata is empty and get() calls the constructor every
 * time, so each call returns a new view model.
 */
package com.selnozo.companion.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionDashBoardViewModel_Factory implements Factory<PromotionDashBoardViewModel> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<PromotionRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PromotionDashBoardViewModel_Factory(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<PromotionRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PromotionDashBoardViewModel get() {
    // Only two of the three providers feed the constructor; the error manager is set on the next
    // line.
    PromotionDashBoardViewModel instance = newInstance(buildConfigManagerProvider.get(), repositoryProvider.get());
    // This step must come after construction; skipping it would leave the BaseViewModel error
    // manager without an injected value.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PromotionDashBoardViewModel_Factory create(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<PromotionRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PromotionDashBoardViewModel_Factory(buildConfigManagerProvider, repositoryProvider, errorManagerProvider);
  }

  /**
   * newInstance builds the view model without the member-injection step, so a caller that uses it
   * directly must supply the error manager itself.
   */
  public static PromotionDashBoardViewModel newInstance(BuildConfigManager buildConfigManager,
      PromotionRepository repository) {
    return new PromotionDashBoardViewModel(buildConfigManager, repository);
  }
}
