package com.selnozo.companion.usingpoint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleRedeemBottomSheetViewModel_Factory implements Factory<VehicleRedeemBottomSheetViewModel> {
  private Provider<VoucherRepository> repositoryProvider;

  private Provider<GetVFPointUseCase> getVFPointUseCaseProvider;

  private Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public VehicleRedeemBottomSheetViewModel get() {
    VehicleRedeemBottomSheetViewModel instance = newInstance(repositoryProvider.get(), getVFPointUseCaseProvider.get(), listenVFPointUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Does not set the error manager; callers that bypass get() must inject it themselves.
   */
  public static VehicleRedeemBottomSheetViewModel newInstance(VoucherRepository repository,
      GetVFPointUseCase getVFPointUseCase, ListenVFPointUseCase listenVFPointUseCase) {
    return new VehicleRedeemBottomSheetViewModel(repository, getVFPointUseCase, listenVFPointUseCase);
  }
}
