/*
 * Builds ChargingHistoryViewModel for Dagger. Each get() call reads all four providers. It passes
 * three of the values to the constructor through newInstance, then sets the error manager on the
 * finished instance as a BaseViewModel field. The static create and newInstance methods let other
 * wiring code build the factory or the view model without going through get().
 */
package vn.selnozo.charginguikit.ui.charging.history;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.usecase.CheckGSMUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository;
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingHistoryViewModel_Factory implements Factory<ChargingHistoryViewModel> {
  /**
   * Providers are read on every get(), so whether two view models share a dependency depends on
   * each provider's scope, not on this factory.
   */
  private final Provider<GetVehicleInfo> infoProvider;

  private final Provider<ChargingHistoryRepository> repositoryProvider;

  private final Provider<CheckGSMUseCase> gsmUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingHistoryViewModel_Factory(Provider<GetVehicleInfo> infoProvider,
      Provider<ChargingHistoryRepository> repositoryProvider,
      Provider<CheckGSMUseCase> gsmUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.infoProvider = infoProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsmUseCaseProvider = gsmUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingHistoryViewModel get() {
    ChargingHistoryViewModel instance = newInstance(infoProvider.get(), repositoryProvider.get(), gsmUseCaseProvider.get());
    // This must come after construction, because the error manager is a BaseViewModel field rather
    // than a constructor argument, and the instance has none until this line.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingHistoryViewModel_Factory create(Provider<GetVehicleInfo> infoProvider, Provider<ChargingHistoryRepository> repositoryProvider, Provider<CheckGSMUseCase> gsmUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingHistoryViewModel_Factory(infoProvider, repositoryProvider, gsmUseCaseProvider, errorManagerProvider);
  }

  /**
   * Performs no field injection, so a view model built directly through this method lacks its
   * error manager until the caller sets it.
   */
  public static ChargingHistoryViewModel newInstance(GetVehicleInfo info,
      ChargingHistoryRepository repository, CheckGSMUseCase gsmUseCase) {
    return new ChargingHistoryViewModel(info, repository, gsmUseCase);
  }
}
