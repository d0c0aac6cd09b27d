/*
 * Creates GLStripeViewModel for the dependency graph. get() takes a GLPayment from its provider
 * and constructs the view model, then sets the inherited error manager from the second provider.
 * Every get() call builds a new instance and queries both providers again.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.usecases.payment.GLPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLStripeViewModel_Factory implements Factory<GLStripeViewModel> {
  private final Provider<GLPayment> paymentProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLStripeViewModel_Factory(Provider<GLPayment> paymentProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.paymentProvider = paymentProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLStripeViewModel get() {
    GLStripeViewModel instance = newInstance(paymentProvider.get());
    // The field is set after construction, so the constructor cannot use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLStripeViewModel_Factory create(Provider<GLPayment> paymentProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLStripeViewModel_Factory(paymentProvider, errorManagerProvider);
  }

  /**
   * Constructor-only path that leaves the error manager unset; callers must set it themselves.
   */
  public static GLStripeViewModel newInstance(GLPayment payment) {
    return new GLStripeViewModel(payment);
  }
}
