package vn.selnozo.charginguikit.ui.charging.gsmdriver;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GSMChargingInfoViewModel_Factory implements Factory<GSMChargingInfoViewModel> {
  private Provider<GetGSMChargingSessionDetailUseCase> useCaseProvider;

  private Provider<IRemoteConfigManager> remoteConfigProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GSMChargingInfoViewModel get() {
    // Constructor dependencies are resolved first. The error manager is set only after the
    // constructor returns, so the constructor must not use it.
    GSMChargingInfoViewModel instance = newInstance(useCaseProvider.get(), remoteConfigProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds without member injection, so a caller using this directly must set the error manager
   * itself.
   */
  public static GSMChargingInfoViewModel newInstance(GetGSMChargingSessionDetailUseCase useCase,
      IRemoteConfigManager remoteConfigManager) {
    return new GSMChargingInfoViewModel(useCase, remoteConfigManager);
  }
}
