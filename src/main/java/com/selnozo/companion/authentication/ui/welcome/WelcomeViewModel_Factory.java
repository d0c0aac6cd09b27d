package com.selnozo.companion.authentication.ui.welcome;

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
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public WelcomeViewModel get() {
    // The view model is constructed with no arguments and gets its error manager afterwards, so
    // that value is not yet set inside the constructor.
    WelcomeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WelcomeViewModel newInstance() {
    return new WelcomeViewModel();
  }
}
