package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingCreditHistoryViewModel_Factory implements Factory<ChargingCreditHistoryViewModel> {
  private Provider repoProvider;

  private Provider errorManagerProvider;

  /**
   * The repository goes to the constructor and the error manager is set afterwards, so the
   * constructor itself never sees the error manager.
   */
  @Override
  public ChargingCreditHistoryViewModel get() {
    ChargingCreditHistoryViewModel instance = newInstance((ChargingCreditRepo) repoProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the history view model from the repository alone and leaves the error manager unset.
   */
  public static ChargingCreditHistoryViewModel newInstance(ChargingCreditRepo repo) {
    return new ChargingCreditHistoryViewModel(repo);
  }
}
