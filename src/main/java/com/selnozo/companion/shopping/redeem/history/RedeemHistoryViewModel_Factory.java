package com.selnozo.companion.shopping.redeem.history;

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
public final class RedeemHistoryViewModel_Factory implements Factory<RedeemHistoryViewModel> {
  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RedeemHistoryViewModel get() {
    RedeemHistoryViewModel instance = newInstance();
    // The error manager arrives only after construction, so the RedeemHistoryViewModel constructor
    // cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RedeemHistoryViewModel newInstance() {
    return new RedeemHistoryViewModel();
  }
}
