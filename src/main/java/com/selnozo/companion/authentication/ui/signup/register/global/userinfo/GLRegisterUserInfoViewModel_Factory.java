/*
 * Builds GLRegisterUserInfoViewModel instances for the dependency graph. get constructs one with
 * the no-argument constructor and then sets its error manager field through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GLRegisterUserInfoViewModel_Factory implements Factory<GLRegisterUserInfoViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GLRegisterUserInfoViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRegisterUserInfoViewModel get() {
    GLRegisterUserInfoViewModel instance = newInstance();
    // Runs after construction, so the constructor cannot rely on the error manager. Each get asks
    // the provider again and returns a new view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLRegisterUserInfoViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLRegisterUserInfoViewModel_Factory(errorManagerProvider);
  }

  // Plain construction with no injection, so a caller using this directly gets no error manager.
  public static GLRegisterUserInfoViewModel newInstance() {
    return new GLRegisterUserInfoViewModel();
  }
}
