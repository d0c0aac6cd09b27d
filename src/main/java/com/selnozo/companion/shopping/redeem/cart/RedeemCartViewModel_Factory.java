/*
 * Creates RedeemCartViewModel for the injection graph. The view model is built with no constructor
 * arguments, then the error manager declared on the shared base view model is set from the
 * provider.
 */
package com.selnozo.companion.shopping.redeem.cart;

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
public final class RedeemCartViewModel_Factory implements Factory<RedeemCartViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  public RedeemCartViewModel_Factory(Provider<IErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RedeemCartViewModel get() {
    RedeemCartViewModel instance = newInstance();
    // The provider is queried on each get call, and only after construction, so the error manager
    // cannot be used inside the constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RedeemCartViewModel_Factory create(Provider<IErrorManager> errorManagerProvider) {
    return new RedeemCartViewModel_Factory(errorManagerProvider);
  }

  /**
   * Builds the view model without member injection, so a caller must set the error manager itself.
   */
  public static RedeemCartViewModel newInstance() {
    return new RedeemCartViewModel();
  }
}
