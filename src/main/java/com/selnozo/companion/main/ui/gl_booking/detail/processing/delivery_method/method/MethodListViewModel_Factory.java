/*
 * Builds MethodListViewModel instances for the dependency graph. get() calls the no-argument
 * constructor, then sets the error manager from the provider, so each call returns a new instance
 * with that field filled.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method;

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
public final class MethodListViewModel_Factory implements Factory<MethodListViewModel> {
  /**
   * Queried on each get() call; the provider decides whether the same IErrorManager is shared
   * between instances.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public MethodListViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MethodListViewModel get() {
    MethodListViewModel instance = newInstance();
    // The error manager is set after construction, so the view model's constructor cannot use it
    // yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MethodListViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new MethodListViewModel_Factory(errorManagerProvider);
  }

  public static MethodListViewModel newInstance() {
    return new MethodListViewModel();
  }
}
