package com.selnozo.companion.dashboard;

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
public final class PromotionDashBoardViewModel_Factory implements Factory<PromotionDashBoardViewModel> {
  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<PromotionRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public PromotionDashBoardViewModel get() {
    // The error manager is set after construction, not through the constructor, so it is still
    // unset while the PromotionDashBoardViewModel constructor runs.
    PromotionDashBoardViewModel instance = newInstance(buildConfigManagerProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * This skips field injection; callers using it directly must set the error manager themselves.
   */
  public static PromotionDashBoardViewModel newInstance(BuildConfigManager buildConfigManager,
      PromotionRepository repository) {
    return new PromotionDashBoardViewModel(buildConfigManager, repository);
  }
}
