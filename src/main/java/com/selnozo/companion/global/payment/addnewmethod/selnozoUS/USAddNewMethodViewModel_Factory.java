/*
 * Builds USAddNewMethodViewModel instances for Dagger. get takes a GLPayment, a user manager and a
 * remote config manager from their providers and passes them to the constructor. It then sets the
 * error manager through BaseViewModel's member injector. Each call to get makes a new view model
 * and queries every provider once. newInstance covers only the constructor step.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.usecases.payment.GLPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class USAddNewMethodViewModel_Factory implements Factory<USAddNewMethodViewModel> {
  private final Provider<GLPayment> paymentProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public USAddNewMethodViewModel_Factory(Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.paymentProvider = paymentProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public USAddNewMethodViewModel get() {
    // Dependencies are fetched in constructor parameter order. The error manager is handled apart
    // because it is a base-class field, not a constructor argument.
    USAddNewMethodViewModel instance = newInstance(paymentProvider.get(), userManagerProvider.get(), remoteConfigManagerProvider.get());
    // Injection happens after the constructor returns, so the view model's constructor runs before
    // the error manager is set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving anything. Resolution waits for get.
   */
  public static USAddNewMethodViewModel_Factory create(Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new USAddNewMethodViewModel_Factory(paymentProvider, userManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Calls only the constructor, so a view model created here has no error manager set by this
   * class.
   */
  public static USAddNewMethodViewModel newInstance(GLPayment payment, IUserManager userManager,
      IRemoteConfigManager remoteConfigManager) {
    return new USAddNewMethodViewModel(payment, userManager, remoteConfigManager);
  }
}
