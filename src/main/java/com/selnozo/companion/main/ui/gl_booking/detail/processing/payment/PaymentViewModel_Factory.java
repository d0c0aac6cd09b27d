package com.selnozo.companion.main.ui.gl_booking.detail.processing.payment;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the payment view model and then sets the error manager declared on its base class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private Provider errorManagerProvider;

  @Override
  public PaymentViewModel get() {
    // The view model takes no constructor arguments, and the error manager is set only afterwards.
    PaymentViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }
}
