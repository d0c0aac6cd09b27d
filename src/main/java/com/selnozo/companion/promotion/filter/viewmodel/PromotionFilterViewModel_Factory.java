package com.selnozo.companion.promotion.filter.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class PromotionFilterViewModel_Factory implements Factory<PromotionFilterViewModel> {
  private Provider<PromotionRepository> repositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public PromotionFilterViewModel get() {
    // The providers are read on every call, so each get builds a new view model.
    PromotionFilterViewModel instance = newInstance(repositoryProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set after construction, so the constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PromotionFilterViewModel newInstance(PromotionRepository repository,
      BuildConfigManager buildConfigManager) {
    return new PromotionFilterViewModel(repository, buildConfigManager);
  }
}
