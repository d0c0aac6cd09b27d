package com.selnozo.companion.promotion.list.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionListViewModel_Factory implements Factory<PromotionListViewModel> {
  private Provider repositoryProvider;

  private Provider errorManagerProvider;

  @Override
  public PromotionListViewModel get() {
    // Each call builds a new view model; whether the repository is shared is up to its provider
    // alone.
    PromotionListViewModel instance = newInstance((PromotionRepository) repositoryProvider.get());
    // The error manager is set after construction, so the constructor cannot use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  public static PromotionListViewModel newInstance(PromotionRepository repository) {
    return new PromotionListViewModel(repository);
  }
}
