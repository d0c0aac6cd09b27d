/*
 * Creates ReserveChargingViewModel instances. get takes a GetReserveChargingListUseCase from its
 * provider and passes it to the constructor, then sets the base-class error manager through
 * BaseViewModel_MembersInjector. The constructor dependency is supplied first and the field
 * afterwards.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingListUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReserveChargingViewModel_Factory implements Factory<ReserveChargingViewModel> {
  private final Provider<GetReserveChargingListUseCase> reserveChargingListUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReserveChargingViewModel_Factory(Provider<GetReserveChargingListUseCase> reserveChargingListUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.reserveChargingListUseCaseProvider = reserveChargingListUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReserveChargingViewModel get() {
    // This factory caches nothing: each call asks both providers again and returns a new view
    // model.
    ReserveChargingViewModel instance = newInstance(reserveChargingListUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReserveChargingViewModel_Factory create(Provider<GetReserveChargingListUseCase> reserveChargingListUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReserveChargingViewModel_Factory(reserveChargingListUseCaseProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without an error manager, so a caller that uses this directly must set
   * that itself.
   */
  public static ReserveChargingViewModel newInstance(
      GetReserveChargingListUseCase reserveChargingListUseCase) {
    return new ReserveChargingViewModel(reserveChargingListUseCase);
  }
}
