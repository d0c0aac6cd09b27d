/*
 * Builds PromotionListViewModel for Dagger. The repository goes into the constructor, and the
 * error manager is set afterwards through the base view model's member injector.
 */
package com.selnozo.companion.promotion.list.viewmodel;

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
public final class PromotionListViewModel_Factory implements Factory<PromotionListViewModel> {
  private final Provider<PromotionRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public PromotionListViewModel_Factory(Provider<PromotionRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Each call constructs a new view model and queries both providers again. The error manager is
   * set only after construction, so it is not yet there while the constructor runs.
   */
  @Override
  public PromotionListViewModel get() {
    PromotionListViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PromotionListViewModel_Factory create(Provider<PromotionRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new PromotionListViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Constructor-only path: a view model built here gets no error manager.
   */
  public static PromotionListViewModel newInstance(PromotionRepository repository) {
    return new PromotionListViewModel(repository);
  }
}
