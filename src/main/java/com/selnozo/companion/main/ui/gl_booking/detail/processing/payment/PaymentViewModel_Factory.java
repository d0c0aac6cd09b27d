/*
 * Builds PaymentViewModel instances for Dagger. get() creates the view model with its no-argument
 * constructor, then sets its error manager through the base view model's member injector. It pulls
 * a value from the stored provider on every call. The static create and newInstance methods let
 * other wiring code get the factory, or a bare instance without injection.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.payment;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public PaymentViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    PaymentViewModel instance = newInstance();
    // Injection runs only after construction finishes, so the view model's constructor cannot
    // count on the error manager being set yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PaymentViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new PaymentViewModel_Factory(errorManagerProvider);
  }

  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }
}
