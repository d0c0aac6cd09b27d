/*
 * Creates GlMyProfileNameViewModel for Dagger. The UserRepository and IUserManager from their
 * providers go into the constructor, and the IErrorManager is then set on the inherited
 * BaseViewModel field. Each get call asks all three providers again and returns a new instance.
 */
package com.selnozo.companion.settings.ui.accountsetting.glmyprofilename;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlMyProfileNameViewModel_Factory implements Factory<GlMyProfileNameViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GlMyProfileNameViewModel_Factory(Provider<UserRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GlMyProfileNameViewModel get() {
    // Construction must come first; the error manager is a field of the finished object and can
    // only be assigned once it exists.
    GlMyProfileNameViewModel instance = newInstance(repositoryProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry the component graph uses to wire the three providers; it only stores them and
   * resolves nothing until get.
   */
  public static GlMyProfileNameViewModel_Factory create(Provider<UserRepository> repositoryProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GlMyProfileNameViewModel_Factory(repositoryProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Runs only the constructor; an instance built here alone has no error manager.
   */
  public static GlMyProfileNameViewModel newInstance(UserRepository repository,
      IUserManager userManager) {
    return new GlMyProfileNameViewModel(repository, userManager);
  }
}
