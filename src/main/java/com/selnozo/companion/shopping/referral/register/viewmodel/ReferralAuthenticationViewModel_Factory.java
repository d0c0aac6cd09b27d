/*
 * Builds ReferralAuthenticationViewModel instances for dependency injection from four providers.
 * get reads a repository, a user manager and a build config manager from their providers and
 * passes them to the view model constructor through newInstance. It then hands the error manager
 * to the base class setter before returning. The providers are final fields read again on every
 * get call, so each call constructs a new view model from whatever the providers return at that
 * moment.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralAuthenticationViewModel_Factory implements Factory<ReferralAuthenticationViewModel> {
  private final Provider<ReferralRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReferralAuthenticationViewModel_Factory(Provider<ReferralRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReferralAuthenticationViewModel get() {
    // Constructor arguments are supplied first and the error manager separately afterwards, so
    // nothing running inside the view model constructor can see the value set on the next line.
    ReferralAuthenticationViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralAuthenticationViewModel_Factory create(Provider<ReferralRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReferralAuthenticationViewModel_Factory(repositoryProvider, userManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model without the error manager step, so an instance made here has not had
   * that value applied by this factory.
   */
  public static ReferralAuthenticationViewModel newInstance(ReferralRepository repository,
      IUserManager userManager, BuildConfigManager buildConfigManager) {
    return new ReferralAuthenticationViewModel(repository, userManager, buildConfigManager);
  }
}
