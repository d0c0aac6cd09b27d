package com.selnozo.companion.global.payment.worldLine;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.usecases.payment.GLPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLWorldLineViewModel_Factory implements Factory<GLWorldLineViewModel> {
  private Provider<GLPayment> providerPayment;

  private Provider<IErrorManager> providerErrorManager;

  @Override
  public GLWorldLineViewModel get() {
    // The error manager is set only after the constructor returns, so the constructor must not use
    // it.
    GLWorldLineViewModel instance = newInstance(providerPayment.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, providerErrorManager.get());
    return instance;
  }

  /**
   * Builds from constructor arguments only, so a direct caller must set the error manager itself.
   */
  public static GLWorldLineViewModel newInstance(GLPayment providerPayment) {
    return new GLWorldLineViewModel(providerPayment);
  }
}
