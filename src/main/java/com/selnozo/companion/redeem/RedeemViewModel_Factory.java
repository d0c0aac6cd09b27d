package com.selnozo.companion.redeem;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemViewModel_Factory implements Factory<RedeemViewModel> {
  private Provider voucherRepositoryProvider;

  private Provider errorManagerProvider;

  @Override
  public RedeemViewModel get() {
    // The repository goes in through the constructor, and the error manager is set only
    // afterwards. The constructor must not use it.
    RedeemViewModel instance = newInstance((VoucherRepository) voucherRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, (IErrorManager) errorManagerProvider.get());
    return instance;
  }

  /**
   * The error manager is left unset here, so direct callers must inject it.
   */
  public static RedeemViewModel newInstance(VoucherRepository voucherRepository) {
    return new RedeemViewModel(voucherRepository);
  }
}
