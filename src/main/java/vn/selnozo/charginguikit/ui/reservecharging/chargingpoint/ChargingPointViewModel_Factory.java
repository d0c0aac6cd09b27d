/*
 * Builds ChargingPointViewModel objects. get() reads a GetChargingPointsUserCase from
 * useCaseProvider, passes it to the constructor through newInstance, and then fills the
 * errorManager field declared by BaseViewModel.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.reservecharging.GetChargingPointsUserCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingPointViewModel_Factory implements Factory<ChargingPointViewModel> {
  private final Provider<GetChargingPointsUserCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingPointViewModel_Factory(Provider<GetChargingPointsUserCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingPointViewModel get() {
    // The order matters: the use case must exist before construction, and the error manager can
    // only go in afterwards. Each get() asks both providers again, so two calls may receive
    // different dependency objects.
    ChargingPointViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingPointViewModel_Factory create(Provider<GetChargingPointsUserCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingPointViewModel_Factory(useCaseProvider, errorManagerProvider);
  }

  public static ChargingPointViewModel newInstance(GetChargingPointsUserCase useCase) {
    return new ChargingPointViewModel(useCase);
  }
}
