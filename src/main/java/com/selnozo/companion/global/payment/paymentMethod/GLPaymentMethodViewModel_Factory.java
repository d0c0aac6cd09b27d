/*
 * Builds GLPaymentMethodViewModel instances on demand for the dependency graph. It keeps one
 * Provider per dependency. get() pulls five of them into the constructor through newInstance, then
 * sets the error manager on the finished object through BaseViewModel_MembersInjector. create() is
 * the static entry point that wraps all six providers, and newInstance() is the bare constructor
 * call, with no error manager set.
 */
package com.selnozo.companion.global.payment.paymentMethod;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.repository.GLBillRepository;
import com.selnozo.companion.globalkit.usecases.payment.GLPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodViewModel_Factory implements Factory<GLPaymentMethodViewModel> {
  /**
   * Each provider is asked for a value on every get() call, so whether the view model shares a
   * dependency with other objects depends on how that provider is bound, not on this class.
   */
  private final Provider<GLPayment> paymentProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<GLBillRepository> billRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GLPaymentMethodViewModel_Factory(Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<GLBillRepository> billRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.paymentProvider = paymentProvider;
    this.userManagerProvider = userManagerProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLPaymentMethodViewModel get() {
    // Construction comes first and the error manager is set only afterward, so the view model's
    // constructor and initializers cannot see it; each call builds a fresh object.
    GLPaymentMethodViewModel instance = newInstance(paymentProvider.get(), userManagerProvider.get(), billRepositoryProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // Without this step the instance would come back with no error manager, which is what a caller
    // of newInstance directly gets.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; it holds the providers and resolves none of them until
   * get() runs.
   */
  public static GLPaymentMethodViewModel_Factory create(Provider<GLPayment> paymentProvider, Provider<IUserManager> userManagerProvider, Provider<GLBillRepository> billRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLPaymentMethodViewModel_Factory(paymentProvider, userManagerProvider, billRepositoryProvider, buildConfigManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes already-resolved values rather than providers, so it can build a view model outside the
   * graph, but it skips the error manager step that get() adds.
   */
  public static GLPaymentMethodViewModel newInstance(GLPayment payment, IUserManager userManager,
      GLBillRepository billRepository, BuildConfigManager buildConfigManager,
      IRemoteConfigManager remoteConfigManager) {
    return new GLPaymentMethodViewModel(payment, userManager, billRepository, buildConfigManager, remoteConfigManager);
  }
}
