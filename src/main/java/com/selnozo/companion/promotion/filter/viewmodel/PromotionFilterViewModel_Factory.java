/*
 * Factory that builds PromotionFilterViewModel. get asks the repository and BuildConfigManager
 * providers for values and constructs the view model through newInstance. It then sets the error
 * manager through BaseViewModel_MembersInjector. Each get call asks all three providers again, so
 * whether instances are shared depends on the providers passed to create.
 */
package com.selnozo.companion.promotion.filter.viewmodel;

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
public final class PromotionFilterViewModel_Factory implements Factory<PromotionFilterViewModel> {
  private final Provider<PromotionRepository> repositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PromotionFilterViewModel_Factory(Provider<PromotionRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PromotionFilterViewModel get() {
    // The constructor arguments are fetched in parameter order, repository first, then
    // BuildConfigManager.
    PromotionFilterViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // This must run after construction, because the error manager is set on the base view model
    // after construction and is not a constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PromotionFilterViewModel_Factory create(Provider<PromotionRepository> repositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PromotionFilterViewModel_Factory(repositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from its two constructor dependencies and leaves the error manager
   * unset; get is the path that also injects it.
   */
  public static PromotionFilterViewModel newInstance(PromotionRepository repository,
      BuildConfigManager buildConfigManager) {
    return new PromotionFilterViewModel(repository, buildConfigManager);
  }
}
