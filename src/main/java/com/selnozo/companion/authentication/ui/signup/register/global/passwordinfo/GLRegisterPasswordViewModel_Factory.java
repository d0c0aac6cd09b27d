/*
 * Creates GLRegisterPasswordViewModel instances for Dagger. get() takes a RegisterRepository from
 * its provider, constructs the view model through newInstance, and then sets the error manager
 * through BaseViewModel_MembersInjector. A new view model comes back on every call, and both
 * providers are asked each time; the factory itself stores only the two providers.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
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
public final class GLRegisterPasswordViewModel_Factory implements Factory<GLRegisterPasswordViewModel> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLRegisterPasswordViewModel_Factory(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRegisterPasswordViewModel get() {
    // Construction comes first; the error manager is applied to the finished object, so it is
    // still unset during the constructor.
    GLRegisterPasswordViewModel instance = newInstance(repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLRegisterPasswordViewModel_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRegisterPasswordViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  public static GLRegisterPasswordViewModel newInstance(RegisterRepository repository) {
    return new GLRegisterPasswordViewModel(repository);
  }
}
