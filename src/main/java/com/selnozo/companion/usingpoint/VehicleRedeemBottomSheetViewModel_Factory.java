/*
 * Dagger factory that builds VehicleRedeemBottomSheetViewModel from four providers. Three of them
 * feed the constructor, and the fourth, an error manager, is set afterwards through the base view
 * model's members injector. Each get() call resolves every provider again and returns a new
 * instance; the factory holds no state beyond the providers.
 */
package com.selnozo.companion.usingpoint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleRedeemBottomSheetViewModel_Factory implements Factory<VehicleRedeemBottomSheetViewModel> {
  private final Provider<VoucherRepository> repositoryProvider;

  private final Provider<GetVFPointUseCase> getVFPointUseCaseProvider;

  private final Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleRedeemBottomSheetViewModel_Factory(Provider<VoucherRepository> repositoryProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getVFPointUseCaseProvider = getVFPointUseCaseProvider;
    this.listenVFPointUseCaseProvider = listenVFPointUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleRedeemBottomSheetViewModel get() {
    // Constructor arguments are fetched in parameter order. The error manager is injected only
    // after construction, so the view model's constructor and initializers cannot rely on that
    // field being set.
    VehicleRedeemBottomSheetViewModel instance = newInstance(repositoryProvider.get(), getVFPointUseCaseProvider.get(), listenVFPointUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; no provider is resolved here, only later in get().
   */
  public static VehicleRedeemBottomSheetViewModel_Factory create(Provider<VoucherRepository> repositoryProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleRedeemBottomSheetViewModel_Factory(repositoryProvider, getVFPointUseCaseProvider, listenVFPointUseCaseProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the error-manager injection that get() performs.
   */
  public static VehicleRedeemBottomSheetViewModel newInstance(VoucherRepository repository,
      GetVFPointUseCase getVFPointUseCase, ListenVFPointUseCase listenVFPointUseCase) {
    return new VehicleRedeemBottomSheetViewModel(repository, getVFPointUseCase, listenVFPointUseCase);
  }
}
