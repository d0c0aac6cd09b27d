/*
 * Creates RedeemHistoryViewModel for the injection graph. It is constructed with no arguments, and
 * then the error manager field from the shared base view model is assigned from the provider.
 */
package com.selnozo.companion.shopping.redeem.history;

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
public final class RedeemHistoryViewModel_Factory implements Factory<RedeemHistoryViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public RedeemHistoryViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RedeemHistoryViewModel get() {
    RedeemHistoryViewModel instance = newInstance();
    // The provider is read on every get call, and only after construction, so the error manager is
    // unset while the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RedeemHistoryViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new RedeemHistoryViewModel_Factory(errorManagerProvider);
  }

  /**
   * Constructs the view model without member injection, so a caller must set the error manager
   * itself.
   */
  public static RedeemHistoryViewModel newInstance() {
    return new RedeemHistoryViewModel();
  }
}
