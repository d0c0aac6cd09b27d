package vn.selnozo.charginguikit.ui.charging.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo;
import vn.selnozo.chargingkitapi.usecase.GetLimitTargetSoc;
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance;
import vn.selnozo.chargingkitapi.usecase.GetRemainingTime;
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc;
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState;
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo;
import vn.selnozo.chargingkitapi.usecase.ObserveNotificationLimitSoc;
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse;
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled;
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse;
import vn.selnozo.chargingkitapi.usecase.SendStopChargingRemote;
import vn.selnozo.chargingkitapi.usecase.StartScheduledCharging;
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingViewModel_Factory implements Factory<ChargingViewModel> {
  private Provider<GetVehicleInfo> vehicleInfoProvider;

  private Provider<GetBatteryInfo> batteryInfoProvider;

  private Provider<GetTargetSoc> targetSocProvider;

  private Provider<GetRemainingDistance> remainingDistanceProvider;

  private Provider<GetRemainingTime> remainingTimeProvider;

  private Provider<GetVehicleChargingState> vehicleChargingStateProvider;

  private Provider<StartScheduledCharging> scheduledChargingProvider;

  private Provider<GetChargingCurrentDepartureTime> departureTimeProvider;

  private Provider<GetLimitTargetSoc> limitSocProvider;

  private Provider<ObserveNotificationLimitSoc> notificationLimitSocProvider;

  private Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider;

  private Provider<SendStopChargingRemote> sendStopChargingProvider;

  private Provider<ObserveStopChargingRemoteResponse> stopChargingResponseProvider;

  private Provider<ObserveStopChargingFeatureEnabled> stopChargingEnabledProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ChargingViewModel get() {
    // Seventeen providers are read in the constructor's parameter order. A new dependency needs a
    // provider field and the same position in newInstance and in this call.
    ChargingViewModel instance = newInstance(vehicleInfoProvider.get(), batteryInfoProvider.get(), targetSocProvider.get(), remainingDistanceProvider.get(), remainingTimeProvider.get(), vehicleChargingStateProvider.get(), scheduledChargingProvider.get(), departureTimeProvider.get(), limitSocProvider.get(), notificationLimitSocProvider.get(), setTargetSocResponseProvider.get(), sendStopChargingProvider.get(), stopChargingResponseProvider.get(), stopChargingEnabledProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), vehicleManagerProvider.get());
    // The error manager is assigned after construction, so it is still unset while the constructor
    // and initializers run. Anything there that needs it must move to a later point.
    com.selnozo.companion.core.base.BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from explicit collaborators with no providers involved. get() also goes
   * through this method, so both paths construct the view model the same way.
   */
  public static ChargingViewModel newInstance(GetVehicleInfo vehicleInfo,
      GetBatteryInfo batteryInfo, GetTargetSoc targetSoc, GetRemainingDistance remainingDistance,
      GetRemainingTime remainingTime, GetVehicleChargingState vehicleChargingState,
      StartScheduledCharging scheduledCharging, GetChargingCurrentDepartureTime departureTime,
      GetLimitTargetSoc limitSoc, ObserveNotificationLimitSoc notificationLimitSoc,
      ObserveSetTargetSocRemoteResponse setTargetSocResponse,
      SendStopChargingRemote sendStopCharging,
      ObserveStopChargingRemoteResponse stopChargingResponse,
      ObserveStopChargingFeatureEnabled stopChargingEnabled,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      IVehicleManager vehicleManager) {
    return new ChargingViewModel(vehicleInfo, batteryInfo, targetSoc, remainingDistance, remainingTime, vehicleChargingState, scheduledCharging, departureTime, limitSoc, notificationLimitSoc, setTargetSocResponse, sendStopCharging, stopChargingResponse, stopChargingEnabled, remoteConfigManager, buildConfigManager, vehicleManager);
  }
}
