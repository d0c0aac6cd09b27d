/*
 * Builds NoCarMapViewModel objects. get() constructs one through newInstance(), then sets its
 * error manager via BaseViewModel_MembersInjector using the held provider. create() just wraps a
 * provider in a new factory. newInstance() on its own returns a view model with no error manager
 * set.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar;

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
public final class NoCarMapViewModel_Factory implements Factory<NoCarMapViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public NoCarMapViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NoCarMapViewModel get() {
    NoCarMapViewModel instance = newInstance();
    // This runs after construction, so the view model's constructor cannot use the error manager
    // yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NoCarMapViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new NoCarMapViewModel_Factory(errorManagerProvider);
  }

  public static NoCarMapViewModel newInstance() {
    return new NoCarMapViewModel();
  }
}
