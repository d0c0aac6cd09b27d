/*
 * Creates ChargingCreditHistoryViewModel objects for Dagger. get() constructs a new view model
 * from the repository provider, then sets the error manager field declared by BaseViewModel. Every
 * call fetches fresh values from both providers and returns a separate instance, so whether the
 * objects are shared depends on how the providers are scoped.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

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
public final class ChargingCreditHistoryViewModel_Factory implements Factory<ChargingCreditHistoryViewModel> {
  private final Provider<ChargingCreditRepo> repoProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingCreditHistoryViewModel_Factory(Provider<ChargingCreditRepo> repoProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repoProvider = repoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingCreditHistoryViewModel get() {
    // The constructor runs first because the error manager can only be injected into an instance
    // that already exists.
    ChargingCreditHistoryViewModel instance = newInstance(repoProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingCreditHistoryViewModel_Factory create(Provider<ChargingCreditRepo> repoProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingCreditHistoryViewModel_Factory(repoProvider, errorManagerProvider);
  }

  /**
   * Static, so the view model can be built without a factory object. The caller is then
   * responsible for injecting the error manager.
   */
  public static ChargingCreditHistoryViewModel newInstance(ChargingCreditRepo repo) {
    return new ChargingCreditHistoryViewModel(repo);
  }
}
