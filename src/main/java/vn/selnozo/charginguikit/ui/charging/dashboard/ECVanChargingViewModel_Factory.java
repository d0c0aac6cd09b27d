/*
 * Builds an ECVanChargingViewModel from four providers: three supply the constructor's use cases
 * and repository, and the fourth supplies an error manager set afterwards through the base view
 * model's member injector. Each get() call draws fresh values from every provider and returns a
 * new instance, while newInstance only runs the constructor.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository;
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionUseCase;
import vn.selnozo.chargingkitapi.usecase.notificationsetting.ListenChargingNotificationReceived;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECVanChargingViewModel_Factory implements Factory<ECVanChargingViewModel> {
  private final Provider<GetSmartSocketSessionUseCase> sessionUseCaseProvider;

  private final Provider<ChargingHistoryRepository> repositoryProvider;

  private final Provider<ListenChargingNotificationReceived> listenUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ECVanChargingViewModel_Factory(Provider<GetSmartSocketSessionUseCase> sessionUseCaseProvider, Provider<ChargingHistoryRepository> repositoryProvider, Provider<ListenChargingNotificationReceived> listenUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.listenUseCaseProvider = listenUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ECVanChargingViewModel get() {
    ECVanChargingViewModel instance = newInstance(sessionUseCaseProvider.get(), repositoryProvider.get(), listenUseCaseProvider.get());
    // The error manager is injected only after construction, so the view model's constructor
    // cannot rely on it being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ECVanChargingViewModel_Factory create(Provider<GetSmartSocketSessionUseCase> sessionUseCaseProvider, Provider<ChargingHistoryRepository> repositoryProvider, Provider<ListenChargingNotificationReceived> listenUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ECVanChargingViewModel_Factory(sessionUseCaseProvider, repositoryProvider, listenUseCaseProvider, errorManagerProvider);
  }

  /**
   * An instance made here directly has no error manager until the caller injects one, since only
   * get() performs that step.
   */
  public static ECVanChargingViewModel newInstance(GetSmartSocketSessionUseCase sessionUseCase,
      ChargingHistoryRepository repository, ListenChargingNotificationReceived listenUseCase) {
    return new ECVanChargingViewModel(sessionUseCase, repository, listenUseCase);
  }
}
