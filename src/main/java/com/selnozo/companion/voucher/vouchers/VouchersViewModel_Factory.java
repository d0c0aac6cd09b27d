package com.selnozo.companion.voucher.vouchers;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VouchersViewModel_Factory implements Factory<VouchersViewModel> {
    private Provider<VoucherRepository> repositoryProvider;
    private Provider<IErrorManager> errorManagerProvider;

    public static VouchersViewModel newInstance(VoucherRepository repository) {
        return new VouchersViewModel(repository);
    }

    @Override
    public VouchersViewModel get() {
        VouchersViewModel viewModel = newInstance((VoucherRepository)this.repositoryProvider.get());
        // Set after construction, so the VouchersViewModel constructor cannot use the error
        // manager.
        BaseViewModel_MembersInjector.injectErrorManager(viewModel, (IErrorManager)this.errorManagerProvider.get());
        return viewModel;
    }

}
