/*
 * Builds the vehicle redeem view model for Dagger. get constructs it from a repository supplied by
 * its provider, then sets the error manager through the base view model's members injector, so
 * every instance is fully prepared before it is returned.
 */
package com.selnozo.companion.voucher.vehicleredeem;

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
public final class VehicleRedeemViewModel_Factory implements Factory<VehicleRedeemViewModel> {
    /**
     * Queried once for each get, so a new view model receives whatever instance this provider
     * hands out at that moment.
     */
    private final Provider<VoucherRepository> repositoryProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  public VehicleRedeemViewModel_Factory(Provider<VoucherRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static VehicleRedeemViewModel_Factory create(Provider<VoucherRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleRedeemViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

    /**
     * Needs only the repository; the error manager is applied separately after construction.
     */
    public static VehicleRedeemViewModel newInstance(VoucherRepository repository) {
        return new VehicleRedeemViewModel(repository);
    }

    @Override
    public VehicleRedeemViewModel get() {
        VehicleRedeemViewModel viewModel = newInstance(this.repositoryProvider.get());
        // Field injection follows construction, so the constructor cannot use the error manager.
        BaseViewModel_MembersInjector.injectErrorManager(viewModel, this.errorManagerProvider.get());
        return viewModel;
    }

}
