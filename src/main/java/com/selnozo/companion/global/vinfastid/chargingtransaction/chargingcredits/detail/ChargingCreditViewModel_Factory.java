/*
 * Creates ChargingCreditViewModel objects for Dagger. get() builds a new view model from the
 * repository provider, then sets the error manager that BaseViewModel takes by member injection.
 * Every get() call asks both providers again, so whether those objects are shared depends on how
 * the providers are scoped.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingCreditViewModel_Factory implements Factory<ChargingCreditViewModel> {
  private final Provider<ChargingCreditRepo> repoProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingCreditViewModel_Factory(Provider<ChargingCreditRepo> repoProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repoProvider = repoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingCreditViewModel get() {
    // Constructor injection runs first, because the error manager can only be set on an instance
    // that already exists.
    ChargingCreditViewModel instance = newInstance(repoProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingCreditViewModel_Factory create(Provider<ChargingCreditRepo> repoProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingCreditViewModel_Factory(repoProvider, errorManagerProvider);
  }

  /**
   * Static, so the component can construct the view model without a factory object. A caller using
   * it must still inject the error manager separately.
   */
  public static ChargingCreditViewModel newInstance(ChargingCreditRepo repo) {
    return new ChargingCreditViewModel(repo);
  }
}
