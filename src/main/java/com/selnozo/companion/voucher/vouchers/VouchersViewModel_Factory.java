/*
 * Builds the vouchers view model for Dagger. get constructs it from a repository taken from its
 * provider, then sets the error manager through the base view model's members injector before
 * returning it.
 */
package com.selnozo.companion.voucher.vouchers;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VouchersViewModel_Factory implements Factory<VouchersViewModel> {
    /**
     * Read on each get call; a fresh view model is produced every time get runs.
     */
    private final Provider<VoucherRepository> repositoryProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  public VouchersViewModel_Factory(Provider<VoucherRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static VouchersViewModel_Factory create(Provider<VoucherRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VouchersViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

    /**
     * Only the repository goes through the constructor; the error manager is set afterwards.
     */
    public static VouchersViewModel newInstance(VoucherRepository repository) {
        return new VouchersViewModel(repository);
    }

    @Override
    public VouchersViewModel get() {
        VouchersViewModel viewModel = newInstance(this.repositoryProvider.get());
        // Happens after the constructor returns, so the constructor cannot use the error manager.
        BaseViewModel_MembersInjector.injectErrorManager(viewModel, this.errorManagerProvider.get());
        return viewModel;
    }

}
