/*
 * Factory that builds PromotionDetailViewModel. get asks the repository provider for a value and
 * constructs the view model through newInstance. It then sets the error manager through
 * BaseViewModel_MembersInjector. Each get call asks both providers again, so whether instances are
 * shared depends on the providers passed to create.
 */
package com.selnozo.companion.promotion.detail.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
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
public final class PromotionDetailViewModel_Factory implements Factory<PromotionDetailViewModel> {
  private final Provider<PromotionRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PromotionDetailViewModel_Factory(Provider<PromotionRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PromotionDetailViewModel get() {
    PromotionDetailViewModel instance = newInstance(repositoryProvider.get());
    // This must run after construction, because the error manager is set on the base view model
    // after construction and is not a constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PromotionDetailViewModel_Factory create(Provider<PromotionRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PromotionDetailViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from the repository alone and leaves the error manager unset; get is the
   * path that also injects it.
   */
  public static PromotionDetailViewModel newInstance(PromotionRepository repository) {
    return new PromotionDetailViewModel(repository);
  }
}
