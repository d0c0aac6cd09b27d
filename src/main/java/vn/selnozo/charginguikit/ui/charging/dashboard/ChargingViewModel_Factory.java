/*
 * Builds ChargingViewModel instances for Dagger from eighteen providers: fourteen use cases plus
 * remote config, build config, vehicle and error managers. get asks the first seventeen providers
 * for values in field order and passes them to the constructor through newInstance. Only after
 * that does it hand the error manager to the base view model's member injector. Because the error
 * manager arrives after construction, a view model made by newInstance alone lacks it. create
 * builds a factory from the same eighteen providers in the same order.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
  /**
   * One provider per dependency. The provider itself is kept, so each get call obtains values
   * anew, and whether those values are shared or fresh depends on how each type is bound.
   */
  private final Provider<GetVehicleInfo> vehicleInfoProvider;

  private final Provider<GetBatteryInfo> batteryInfoProvider;

  private final Provider<GetTargetSoc> targetSocProvider;

  private final Provider<GetRemainingDistance> remainingDistanceProvider;

  private final Provider<GetRemainingTime> remainingTimeProvider;

  private final Provider<GetVehicleChargingState> vehicleChargingStateProvider;

  /**
   * The scheduled-charging and departure-time providers are called on every get call, like all the
   * others. No value is cached in this factory.
   */
  private final Provider<StartScheduledCharging> scheduledChargingProvider;

  private final Provider<GetChargingCurrentDepartureTime> departureTimeProvider;

  private final Provider<GetLimitTargetSoc> limitSocProvider;

  private final Provider<ObserveNotificationLimitSoc> notificationLimitSocProvider;

  private final Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider;

  private final Provider<SendStopChargingRemote> sendStopChargingProvider;

  private final Provider<ObserveStopChargingRemoteResponse> stopChargingResponseProvider;

  private final Provider<ObserveStopChargingFeatureEnabled> stopChargingEnabledProvider;

  /**
   * These three manager providers are not use cases, but they are still passed to the constructor
   * alongside them, in this order.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * This is the only provider left out of the constructor call. get uses it once the instance
   * already exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the eighteen references. No provider is called here, so a binding that fails does
   * so later, inside get.
   */
  public ChargingViewModel_Factory(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<GetBatteryInfo> batteryInfoProvider, Provider<GetTargetSoc> targetSocProvider, Provider<GetRemainingDistance> remainingDistanceProvider, Provider<GetRemainingTime> remainingTimeProvider, Provider<GetVehicleChargingState> vehicleChargingStateProvider, Provider<StartScheduledCharging> scheduledChargingProvider, Provider<GetChargingCurrentDepartureTime> departureTimeProvider, Provider<GetLimitTargetSoc> limitSocProvider, Provider<ObserveNotificationLimitSoc> notificationLimitSocProvider, Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider, Provider<SendStopChargingRemote> sendStopChargingProvider, Provider<ObserveStopChargingRemoteResponse> stopChargingResponseProvider, Provider<ObserveStopChargingFeatureEnabled> stopChargingEnabledProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.batteryInfoProvider = batteryInfoProvider;
    this.targetSocProvider = targetSocProvider;
    this.remainingDistanceProvider = remainingDistanceProvider;
    this.remainingTimeProvider = remainingTimeProvider;
    this.vehicleChargingStateProvider = vehicleChargingStateProvider;
    this.scheduledChargingProvider = scheduledChargingProvider;
    this.departureTimeProvider = departureTimeProvider;
    this.limitSocProvider = limitSocProvider;
    this.notificationLimitSocProvider = notificationLimitSocProvider;
    this.setTargetSocResponseProvider = setTargetSocResponseProvider;
    this.sendStopChargingProvider = sendStopChargingProvider;
    this.stopChargingResponseProvider = stopChargingResponseProvider;
    this.stopChargingEnabledProvider = stopChargingEnabledProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingViewModel get() {
    // Java evaluates arguments left to right, so the providers run from vehicleInfoProvider
    // through vehicleManagerProvider. If one throws, construction stops and the error manager is
    // never requested. Every parameter has a different type, so swapping two arguments fails to
    // compile instead of wiring the wrong use case.
    ChargingViewModel instance = newInstance(vehicleInfoProvider.get(), batteryInfoProvider.get(), targetSocProvider.get(), remainingDistanceProvider.get(), remainingTimeProvider.get(), vehicleChargingStateProvider.get(), scheduledChargingProvider.get(), departureTimeProvider.get(), limitSocProvider.get(), notificationLimitSocProvider.get(), setTargetSocResponseProvider.get(), sendStopChargingProvider.get(), stopChargingResponseProvider.get(), stopChargingEnabledProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), vehicleManagerProvider.get());
    // Sets the error manager on the finished view model. It is not yet set while the
    // ChargingViewModel constructor runs.
    com.selnozo.companion.core.base.BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the eighteen providers in the same order. Each call
   * returns a new factory.
   */
  public static ChargingViewModel_Factory create(Provider<GetVehicleInfo> vehicleInfoProvider, Provider<GetBatteryInfo> batteryInfoProvider, Provider<GetTargetSoc> targetSocProvider, Provider<GetRemainingDistance> remainingDistanceProvider, Provider<GetRemainingTime> remainingTimeProvider, Provider<GetVehicleChargingState> vehicleChargingStateProvider, Provider<StartScheduledCharging> scheduledChargingProvider, Provider<GetChargingCurrentDepartureTime> departureTimeProvider, Provider<GetLimitTargetSoc> limitSocProvider, Provider<ObserveNotificationLimitSoc> notificationLimitSocProvider, Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider, Provider<SendStopChargingRemote> sendStopChargingProvider, Provider<ObserveStopChargingRemoteResponse> stopChargingResponseProvider, Provider<ObserveStopChargingFeatureEnabled> stopChargingEnabledProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingViewModel_Factory(vehicleInfoProvider, batteryInfoProvider, targetSocProvider, remainingDistanceProvider, remainingTimeProvider, vehicleChargingStateProvider, scheduledChargingProvider, departureTimeProvider, limitSocProvider, notificationLimitSocProvider, setTargetSocResponseProvider, sendStopChargingProvider, stopChargingResponseProvider, stopChargingEnabledProvider, remoteConfigManagerProvider, buildConfigManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, for callers holding values
   * instead of providers. Unlike get, it does not inject the error manager, so a caller needing it
   * must set it separately.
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
    // The argument order matches the parameter list above and the ChargingViewModel constructor.
    return new ChargingViewModel(vehicleInfo, batteryInfo, targetSoc, remainingDistance, remainingTime, vehicleChargingState, scheduledCharging, departureTime, limitSoc, notificationLimitSoc, setTargetSocResponse, sendStopCharging, stopChargingResponse, stopChargingEnabled, remoteConfigManager, buildConfigManager, vehicleManager);
  }
}
