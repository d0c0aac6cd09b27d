package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRegisterPasswordViewModel_Factory implements Factory<GLRegisterPasswordViewModel> {
  private Provider<RegisterRepository> repositoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLRegisterPasswordViewModel get() {
    GLRegisterPasswordViewModel instance = newInstance(repositoryProvider.get());
    // Runs after the constructor, so the constructor must not rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Leaves the error manager unset for direct callers.
   */
  public static GLRegisterPasswordViewModel newInstance(RegisterRepository repository) {
    return new GLRegisterPasswordViewModel(repository);
  }
}
