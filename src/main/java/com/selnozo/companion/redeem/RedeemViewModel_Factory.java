/*
 * Creates RedeemViewModel instances. The voucher repository goes in through the constructor, and
 * the error manager is then set by the base view model's member injector. create() stores both
 * providers, and each get() constructs a fresh view model from new provider lookups.
 */
package com.selnozo.companion.redeem;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedeemViewModel_Factory implements Factory<RedeemViewModel> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RedeemViewModel_Factory(Provider<VoucherRepository> voucherRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RedeemViewModel get() {
    // The instance must exist before the error manager can be set on it. Only the finished object
    // leaves get().
    RedeemViewModel instance = newInstance(voucherRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RedeemViewModel_Factory create(Provider<VoucherRepository> voucherRepositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RedeemViewModel_Factory(voucherRepositoryProvider, errorManagerProvider);
  }

  /**
   * Constructs with the repository only. get() sets the error manager afterward, so a direct
   * caller gets an instance without it.
   */
  public static RedeemViewModel newInstance(VoucherRepository voucherRepository) {
    return new RedeemViewModel(voucherRepository);
  }
}
