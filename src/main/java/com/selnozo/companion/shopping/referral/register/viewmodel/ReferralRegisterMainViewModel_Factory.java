/*
 * Builds ReferralRegisterMainViewModel instances, which take no constructor arguments. get creates
 * the view model through newInstance and then passes the error manager from the sole provider to
 * the base class setter. The error manager is therefore the only dependency this factory supplies.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel;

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
public final class ReferralRegisterMainViewModel_Factory implements Factory<ReferralRegisterMainViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public ReferralRegisterMainViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReferralRegisterMainViewModel get() {
    // Construction comes before injection, so the view model constructor runs before the error
    // manager is set.
    ReferralRegisterMainViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReferralRegisterMainViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new ReferralRegisterMainViewModel_Factory(errorManagerProvider);
  }

  public static ReferralRegisterMainViewModel newInstance() {
    return new ReferralRegisterMainViewModel();
  }
}
