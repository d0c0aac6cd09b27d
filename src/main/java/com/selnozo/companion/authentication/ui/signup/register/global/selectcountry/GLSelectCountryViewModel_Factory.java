/*
 * Builds GLSelectCountryViewModel instances for the dependency graph. get constructs one with the
 * no-argument constructor, then sets its error manager field through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry;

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
public final class GLSelectCountryViewModel_Factory implements Factory<GLSelectCountryViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public GLSelectCountryViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLSelectCountryViewModel get() {
    GLSelectCountryViewModel instance = newInstance();
    // Field injection runs after construction, so the constructor itself cannot use the error
    // manager. The provider is asked again on each get, and each get returns a new view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Only stores the provider; nothing is built until get is called.
  public static GLSelectCountryViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new GLSelectCountryViewModel_Factory(errorManagerProvider);
  }

  public static GLSelectCountryViewModel newInstance() {
    return new GLSelectCountryViewModel();
  }
}
