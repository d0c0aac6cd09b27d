/*
 * Builds the terms-and-conditions view model. get resolves the register repository, the setting
 * repository and the build-config manager, and passes them to the constructor through newInstance.
 * It then sets the error manager through the base view model's members injector. Each get call
 * asks every provider again, so whether instances are shared depends on those providers.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermAndConditionDialogViewModel_Factory implements Factory<TermAndConditionDialogViewModel> {
  /**
   * The first three providers feed the constructor; errorManagerProvider is used only for the
   * member set after construction.
   */
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TermAndConditionDialogViewModel_Factory(Provider<RegisterRepository> repositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TermAndConditionDialogViewModel get() {
    TermAndConditionDialogViewModel instance = newInstance(repositoryProvider.get(), settingRepositoryProvider.get(), buildConfigManagerProvider.get());
    // The error manager belongs to the base view model rather than the constructor, so it is
    // assigned only once the constructor has run.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * create only stores the four providers; nothing is resolved until get is called.
   */
  public static TermAndConditionDialogViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TermAndConditionDialogViewModel_Factory(repositoryProvider, settingRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * newInstance takes only the three constructor arguments, so calling it directly skips the error
   * manager injection that get performs.
   */
  public static TermAndConditionDialogViewModel newInstance(RegisterRepository repository,
      SettingRepository settingRepository, BuildConfigManager buildConfigManager) {
    return new TermAndConditionDialogViewModel(repository, settingRepository, buildConfigManager);
  }
}
