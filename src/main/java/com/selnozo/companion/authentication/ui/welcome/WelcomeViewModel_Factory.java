/*
 * Creates WelcomeViewModel instances for Dagger: the constructor takes no arguments, and the error
 * manager comes in afterward by field injection through BaseViewModel's members injector.
 */
package com.selnozo.companion.authentication.ui.welcome;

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
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public WelcomeViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    WelcomeViewModel instance = newInstance();
    // The error manager is read from its provider on every get call and set only after
    // construction, so the constructor runs before this field holds a value.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new WelcomeViewModel_Factory(errorManagerProvider);
  }

  public static WelcomeViewModel newInstance() {
    return new WelcomeViewModel();
  }
}
