package vn.selnozo.charginguikit.ui.glcharging.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.globalkit.usecases.chargingcredit.GetRemainingChargingCreditUseCase;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo;
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance;
import vn.selnozo.chargingkitapi.usecase.GetRemainingTime;
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc;
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState;
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled;
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled;
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse;
import vn.selnozo.chargingkitapi.usecase.SendStopChargingRemote;
import vn.selnozo.chargingkitapi.usecase.SetTargetSocRemote;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime;
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase;
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo;
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GLChargingViewModel_Factory implements Factory<GLChargingViewModel> {
  private Provider<GLGetVehicleInfo> vehicleInfoProvider;

  private Provider<GetBatteryInfo> batteryInfoProvider;

  private Provider<GetTargetSoc> targetSocProvider;

  private Provider<GetRemainingDistance> remainingDistanceProvider;

  private Provider<GetRemainingTime> remainingTimeProvider;

  private Provider<GetChargingCurrentDepartureTime> chargingDepartureTimeProvider;

  private Provider<GetVehicleChargingState> vehicleChargingStateProvider;

  private Provider<GLGetChargingStationDetailUseCase> chargingStationDetailProvider;

  private Provider<GLStartChargingUseCase> startChargingProvider;

  private Provider<SetTargetSocRemote> setTargetSocRemoteProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<ObserveSetTargetSocFeatureEnabled> setTargetSocFeatureEnabledProvider;

  private Provider<ObserveStopChargingFeatureEnabled> stopChargingFeatureEnabledProvider;

  private Provider<SendStopChargingRemote> sendStopChargingRemoteProvider;

  private Provider<ObserveStopChargingRemoteResponse> stopChargingRemoteResponseProvider;

  private Provider<GetRemainingChargingCreditUseCase> remainingChargingCreditUseCaseProvider;

  private Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLChargingViewModel get() {
    // The error manager is not a constructor argument; it is set only after construction.
    GLChargingViewModel instance = newInstance(vehicleInfoProvider.get(), batteryInfoProvider.get(), targetSocProvider.get(), remainingDistanceProvider.get(), remainingTimeProvider.get(), chargingDepartureTimeProvider.get(), vehicleChargingStateProvider.get(), chargingStationDetailProvider.get(), startChargingProvider.get(), setTargetSocRemoteProvider.get(), buildConfigManagerProvider.get(), setTargetSocFeatureEnabledProvider.get(), stopChargingFeatureEnabledProvider.get(), sendStopChargingRemoteProvider.get(), stopChargingRemoteResponseProvider.get(), remainingChargingCreditUseCaseProvider.get(), chargingCreditRepoProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleComponentManagerProvider.get());
    // The error manager is set after the constructor returns, so the constructor and init blocks
    // cannot use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Callers building through newInstance get an instance with no error manager set; only get()
  // injects it.
  public static GLChargingViewModel newInstance(GLGetVehicleInfo vehicleInfo,
      GetBatteryInfo batteryInfo, GetTargetSoc targetSoc, GetRemainingDistance remainingDistance,
      GetRemainingTime remainingTime, GetChargingCurrentDepartureTime chargingDepartureTime,
      GetVehicleChargingState vehicleChargingState,
      GLGetChargingStationDetailUseCase chargingStationDetailUseCase,
      GLStartChargingUseCase startChargingUseCase, SetTargetSocRemote setTargetSocRemote,
      BuildConfigManager buildConfigManager,
      ObserveSetTargetSocFeatureEnabled observeSetTargetSocFeatureEnabled,
      ObserveStopChargingFeatureEnabled stopChargingFeatureEnabled,
      SendStopChargingRemote sendStopChargingRemoteUseCase,
      ObserveStopChargingRemoteResponse stopChargingRemoteResponse,
      GetRemainingChargingCreditUseCase getRemainingChargingCreditUseCase,
      ChargingCreditRepo chargingCreditRepo, IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, IVehicleComponentManager vehicleComponentManager) {
    // Keep the argument order in step with the view model's constructor parameters.
    return new GLChargingViewModel(vehicleInfo, batteryInfo, targetSoc, remainingDistance, remainingTime, chargingDepartureTime, vehicleChargingState, chargingStationDetailUseCase, startChargingUseCase, setTargetSocRemote, buildConfigManager, observeSetTargetSocFeatureEnabled, stopChargingFeatureEnabled, sendStopChargingRemoteUseCase, stopChargingRemoteResponse, getRemainingChargingCreditUseCase, chargingCreditRepo, vehicleManager, remoteConfigManager, vehicleComponentManager);
  }
}
