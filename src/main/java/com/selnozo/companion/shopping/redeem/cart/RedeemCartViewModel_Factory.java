package com.selnozo.companion.shopping.redeem.cart;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemCartViewModel_Factory implements Factory<RedeemCartViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RedeemCartViewModel get() {
    RedeemCartViewModel instance = newInstance();
    // The error manager arrives only after construction, so the RedeemCartViewModel constructor
    // cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RedeemCartViewModel newInstance() {
    return new RedeemCartViewModel();
  }
}
