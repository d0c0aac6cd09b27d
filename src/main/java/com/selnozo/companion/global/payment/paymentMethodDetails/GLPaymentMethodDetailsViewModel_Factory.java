/*
 * Builds GLPaymentMethodDetailsViewModel instances for the dependency graph from three providers.
 * get() passes the payment use case and the user manager to the constructor through newInstance,
 * then sets the error manager through BaseViewModel_MembersInjector. create() wraps the providers
 * without resolving any of them.
 */
package com.selnozo.companion.global.payment.paymentMethodDetails;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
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
public final class GLPaymentMethodDetailsViewModel_Factory implements Factory<GLPaymentMethodDetailsViewModel> {
  private final Provider<GLPayment> paymentProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLPaymentMethodDetailsViewModel_Factory(Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.paymentProvider = paymentProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLPaymentMethodDetailsViewModel get() {
    // Each call resolves both providers and constructs a new view model; the error manager is not
    // yet set while the constructor runs.
    GLPaymentMethodDetailsViewModel instance = newInstance(paymentProvider.get(), userManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLPaymentMethodDetailsViewModel_Factory create(Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLPaymentMethodDetailsViewModel_Factory(paymentProvider, userManagerProvider, errorManagerProvider);
  }

  /**
   * Builds from resolved values only, so an instance made here has no error manager until it is
   * injected separately.
   */
  public static GLPaymentMethodDetailsViewModel newInstance(GLPayment payment,
      IUserManager userManager) {
    return new GLPaymentMethodDetailsViewModel(payment, userManager);
  }
}
