package com.selnozo.companion.voucher.vehicleredeem;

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
public final class VehicleRedeemViewModel_Factory implements Factory<VehicleRedeemViewModel> {
    private Provider<VoucherRepository> repositoryProvider;
    private Provider<IErrorManager> errorManagerProvider;

    public static VehicleRedeemViewModel newInstance(VoucherRepository repository) {
        return new VehicleRedeemViewModel(repository);
    }

    @Override
    public VehicleRedeemViewModel get() {
        VehicleRedeemViewModel viewModel = newInstance((VoucherRepository)this.repositoryProvider.get());
        // Runs after the constructor, so the VehicleRedeemViewModel constructor cannot rely on the
        // error manager.
        BaseViewModel_MembersInjector.injectErrorManager(viewModel, (IErrorManager)this.errorManagerProvider.get());
        return viewModel;
    }

}
