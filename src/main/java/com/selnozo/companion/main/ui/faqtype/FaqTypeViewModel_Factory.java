package com.selnozo.companion.main.ui.faqtype;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.repository.FaqRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqTypeViewModel_Factory implements Factory<FaqTypeViewModel> {
  private Provider<FaqRepository> faqRepositoryProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public FaqTypeViewModel get() {
    // Constructor dependencies go in first. The error manager from the base class is set only
    // afterwards, so it is still unset while the constructor runs.
    FaqTypeViewModel instance = newInstance(faqRepositoryProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model without setting the error manager. Callers that use this directly must
   * set it themselves.
   */
  public static FaqTypeViewModel newInstance(FaqRepository faqRepository,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new FaqTypeViewModel(faqRepository, remoteConfigManager, buildConfigManager);
  }
}
