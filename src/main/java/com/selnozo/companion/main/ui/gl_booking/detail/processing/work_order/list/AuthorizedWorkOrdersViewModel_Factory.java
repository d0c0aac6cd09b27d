/*
 * Builds AuthorizedWorkOrdersViewModel instances for Dagger. get() calls the no-argument
 * constructor, then sets the error manager through the base view model's member injector, drawing
 * a value from the stored provider on each call. The static create and newInstance methods give
 * other wiring code the factory, or an instance that has not been injected.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list;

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
public final class AuthorizedWorkOrdersViewModel_Factory implements Factory<AuthorizedWorkOrdersViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public AuthorizedWorkOrdersViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AuthorizedWorkOrdersViewModel get() {
    AuthorizedWorkOrdersViewModel instance = newInstance();
    // Because injection follows construction, code in the view model's constructor sees no error
    // manager from this factory yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AuthorizedWorkOrdersViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new AuthorizedWorkOrdersViewModel_Factory(errorManagerProvider);
  }

  public static AuthorizedWorkOrdersViewModel newInstance() {
    return new AuthorizedWorkOrdersViewModel();
  }
}
