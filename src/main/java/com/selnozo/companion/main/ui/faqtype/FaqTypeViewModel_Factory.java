/*
 * Builds FaqTypeViewModel for Dagger. Each get() pulls a FaqRepository, a remote-config manager
 * and a BuildConfigManager from their providers into the constructor, then sets the error manager
 * through BaseViewModel_MembersInjector. Because construction and this setter are separate steps,
 * the error manager reaches the instance only after the constructor has returned. create() and
 * newInstance() are static entry points for wiring code that holds either providers or already
 * resolved dependencies.
 */
package com.selnozo.companion.main.ui.faqtype;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.serviceskit.data.repository.FaqRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqTypeViewModel_Factory implements Factory<FaqTypeViewModel> {
  /**
   * Providers are kept instead of values, so every get() asks them again; whether that gives a
   * fresh object depends on how each is bound.
   */
  private final Provider<FaqRepository> faqRepositoryProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FaqTypeViewModel_Factory(Provider<FaqRepository> faqRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FaqTypeViewModel get() {
    FaqTypeViewModel instance = newInstance(faqRepositoryProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // Must come after newInstance, because the setter needs a built object.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static FaqTypeViewModel_Factory create(Provider<FaqRepository> faqRepositoryProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FaqTypeViewModel_Factory(faqRepositoryProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  public static FaqTypeViewModel newInstance(FaqRepository faqRepository,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new FaqTypeViewModel(faqRepository, remoteConfigManager, buildConfigManager);
  }
}
