package com.selnozo.companion.global.payment.addnewmethod.selnozoUS;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.usecases.payment.GLPayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class USAddNewMethodViewModel_Factory implements Factory<USAddNewMethodViewModel> {
  private Provider<GLPayment> paymentProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public USAddNewMethodViewModel get() {
    USAddNewMethodViewModel instance = newInstance(paymentProvider.get(), userManagerProvider.get(), remoteConfigManagerProvider.get());
    // This field is set after construction, so the view model's constructor and init code must not
    // rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static USAddNewMethodViewModel newInstance(GLPayment payment, IUserManager userManager,
      IRemoteConfigManager remoteConfigManager) {
    return new USAddNewMethodViewModel(payment, userManager, remoteConfigManager);
  }
}
