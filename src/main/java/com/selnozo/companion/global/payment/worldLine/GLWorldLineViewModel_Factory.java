/*
 * Builds GLWorldLineViewModel instances for Dagger from two providers. get asks the payment
 * provider for a GLPayment and passes it to the constructor through newInstance. It then sets the
 * error manager through BaseViewModel's member injector, so each call yields a new view model with
 * both dependencies set. create only wraps the two providers.
 */
package com.selnozo.companion.global.payment.worldLine;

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
public final class GLWorldLineViewModel_Factory implements Factory<GLWorldLineViewModel> {
  private final Provider<GLPayment> providerPayment;

  private final Provider<IErrorManager> providerErrorManager;

  public GLWorldLineViewModel_Factory(Provider<GLPayment> providerPayment, Provider<IErrorManager> providerErrorManager) {
    this.providerPayment = providerPayment;
    this.providerErrorManager = providerErrorManager;
  }

  @Override
  public GLWorldLineViewModel get() {
    GLWorldLineViewModel instance = newInstance(providerPayment.get());
    // The error manager is injected after construction rather than passed in, so the view model's
    // constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, providerErrorManager.get());
    return instance;
  }

  public static GLWorldLineViewModel_Factory create(Provider<GLPayment> providerPayment, Provider<IErrorManager> providerErrorManager) {
    return new GLWorldLineViewModel_Factory(providerPayment, providerErrorManager);
  }

  public static GLWorldLineViewModel newInstance(GLPayment providerPayment) {
    return new GLWorldLineViewModel(providerPayment);
  }
}
