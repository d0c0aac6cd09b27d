/*
 * Builds GSMChargingInfoViewModel instances for the dependency graph. get() takes a use case and a
 * remote config manager from their providers and constructs the view model through newInstance. It
 * then sets the error manager through BaseViewModel_MembersInjector, so construction always comes
 * before that field is set. create only wraps the three providers in a new factory.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GSMChargingInfoViewModel_Factory implements Factory<GSMChargingInfoViewModel> {
  private final Provider<GetGSMChargingSessionDetailUseCase> useCaseProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GSMChargingInfoViewModel_Factory(Provider<GetGSMChargingSessionDetailUseCase> useCaseProvider, Provider<IRemoteConfigManager> remoteConfigProvider, Provider<IErrorManager> errorManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GSMChargingInfoViewModel get() {
    // Each call asks both providers again, so whether view models share a use case or config
    // manager depends on how those providers are scoped.
    GSMChargingInfoViewModel instance = newInstance(useCaseProvider.get(), remoteConfigProvider.get());
    // The error manager is set only after the constructor returns, so code running in the
    // constructor cannot see it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static GSMChargingInfoViewModel_Factory create(Provider<GetGSMChargingSessionDetailUseCase> useCaseProvider, Provider<IRemoteConfigManager> remoteConfigProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GSMChargingInfoViewModel_Factory(useCaseProvider, remoteConfigProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model from its two constructor dependencies alone, with no error manager
   * set.
   */
  public static GSMChargingInfoViewModel newInstance(GetGSMChargingSessionDetailUseCase useCase,
      IRemoteConfigManager remoteConfigManager) {
    return new GSMChargingInfoViewModel(useCase, remoteConfigManager);
  }
}
