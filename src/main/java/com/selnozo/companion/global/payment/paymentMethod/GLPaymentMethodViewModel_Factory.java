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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GLPaymentMethodViewModel. Five dependencies go through the constructor, and the error
 * manager is set afterwards on the base view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodViewModel_Factory implements Factory<GLPaymentMethodViewModel> {
  private Provider<GLPayment> paymentProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<GLBillRepository> billRepositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLPaymentMethodViewModel get() {
    // Every get() asks each provider again and returns a new view model, so callers never share an
    // instance through this factory.
    GLPaymentMethodViewModel instance = newInstance(paymentProvider.get(), userManagerProvider.get(), billRepositoryProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get());
    // This runs after construction, so the constructor cannot rely on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GLPaymentMethodViewModel newInstance(GLPayment payment, IUserManager userManager,
      GLBillRepository billRepository, BuildConfigManager buildConfigManager,
      IRemoteConfigManager remoteConfigManager) {
    return new GLPaymentMethodViewModel(payment, userManager, billRepository, buildConfigManager, remoteConfigManager);
  }
}
