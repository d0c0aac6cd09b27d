/*
 * Builds FaqListViewModel instances from five providers. Four of them feed the constructor, and
 * the fifth supplies the error manager, which is set after construction through
 * BaseViewModel_MembersInjector. Each get() call draws fresh values from every provider and
 * returns a new view model, while create() only wires up the providers and builds nothing.
 */
package com.selnozo.companion.main.ui.faqlist;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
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
public final class FaqListViewModel_Factory implements Factory<FaqListViewModel> {
  private final Provider<FaqRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public FaqListViewModel_Factory(Provider<FaqRepository> repositoryProvider,
      Provider<IUserManager> userManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public FaqListViewModel get() {
    // Constructor arguments are pulled in parameter order. The error manager is left out here
    // because the constructor does not take it.
    FaqListViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // This runs only after the constructor returns, so code inside the FaqListViewModel
    // constructor cannot rely on the error manager being set yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static FaqListViewModel_Factory create(Provider<FaqRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new FaqListViewModel_Factory(repositoryProvider, userManagerProvider, buildConfigManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without field injection, so a caller using this method directly must set
   * the error manager itself.
   */
  public static FaqListViewModel newInstance(FaqRepository repository, IUserManager userManager,
      BuildConfigManager buildConfigManager, IRemoteConfigManager remoteConfigManager) {
    return new FaqListViewModel(repository, userManager, buildConfigManager, remoteConfigManager);
  }
}
