/*
 * Builds ChargingTargetDetailViewModel instances for Dagger from eight providers. get asks each of
 * the first seven providers for a value and passes them to the view model constructor through
 * newInstance. It then hands the error manager to the base view model's member injector. The error
 * manager is not a constructor argument, so it is set only after construction, and a view model
 * made by newInstance alone does not get it. create wraps the eight providers into a new factory.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo;
import vn.selnozo.chargingkitapi.usecase.GetLimitTargetSoc;
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc;
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState;
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled;
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse;
import vn.selnozo.chargingkitapi.usecase.SetTargetSocRemote;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingTargetDetailViewModel_Factory implements Factory<ChargingTargetDetailViewModel> {
  /**
   * The providers are stored, not their values, so every get call asks each provider again.
   * Whether that yields a fresh object or a shared one depends on how each type is bound.
   */
  private final Provider<GetBatteryInfo> batteryInfoProvider;

  private final Provider<GetTargetSoc> targetSocProvider;

  private final Provider<SetTargetSocRemote> setTargetSocRemoteProvider;

  private final Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider;

  private final Provider<GetLimitTargetSoc> limitSocProvider;

  private final Provider<ObserveSetTargetSocFeatureEnabled> featureEnabledProvider;

  private final Provider<GetVehicleChargingState> vehicleChargingStateProvider;

  /**
   * This is the one provider not passed to the constructor. get uses it after the instance exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the references. Nothing is resolved until get runs, so a failing binding shows up
   * there and not here.
   */
  public ChargingTargetDetailViewModel_Factory(Provider<GetBatteryInfo> batteryInfoProvider, Provider<GetTargetSoc> targetSocProvider, Provider<SetTargetSocRemote> setTargetSocRemoteProvider, Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider, Provider<GetLimitTargetSoc> limitSocProvider, Provider<ObserveSetTargetSocFeatureEnabled> featureEnabledProvider, Provider<GetVehicleChargingState> vehicleChargingStateProvider, Provider<IErrorManager> errorManagerProvider) {
    this.batteryInfoProvider = batteryInfoProvider;
    this.targetSocProvider = targetSocProvider;
    this.setTargetSocRemoteProvider = setTargetSocRemoteProvider;
    this.setTargetSocResponseProvider = setTargetSocResponseProvider;
    this.limitSocProvider = limitSocProvider;
    this.featureEnabledProvider = featureEnabledProvider;
    this.vehicleChargingStateProvider = vehicleChargingStateProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingTargetDetailViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. If one
    // throws, no view model is built and the error manager is never requested. Each parameter has
    // a distinct type, so swapping two arguments fails to compile instead of miswiring the view
    // model.
    ChargingTargetDetailViewModel instance = newInstance(batteryInfoProvider.get(), targetSocProvider.get(), setTargetSocRemoteProvider.get(), setTargetSocResponseProvider.get(), limitSocProvider.get(), featureEnabledProvider.get(), vehicleChargingStateProvider.get());
    // Runs on the finished instance, so the error manager is not yet set while the view model
    // constructor runs.
    com.selnozo.companion.core.base.BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order. Each call
   * returns a new factory.
   */
  public static ChargingTargetDetailViewModel_Factory create(Provider<GetBatteryInfo> batteryInfoProvider, Provider<GetTargetSoc> targetSocProvider, Provider<SetTargetSocRemote> setTargetSocRemoteProvider, Provider<ObserveSetTargetSocRemoteResponse> setTargetSocResponseProvider, Provider<GetLimitTargetSoc> limitSocProvider, Provider<ObserveSetTargetSocFeatureEnabled> featureEnabledProvider, Provider<GetVehicleChargingState> vehicleChargingStateProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingTargetDetailViewModel_Factory(batteryInfoProvider, targetSocProvider, setTargetSocRemoteProvider, setTargetSocResponseProvider, limitSocProvider, featureEnabledProvider, vehicleChargingStateProvider, errorManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. Unlike get, it does not
   * inject the error manager.
   */
  public static ChargingTargetDetailViewModel newInstance(GetBatteryInfo batteryInfo,
      GetTargetSoc targetSoc, SetTargetSocRemote setTargetSocRemote,
      ObserveSetTargetSocRemoteResponse setTargetSocResponse, GetLimitTargetSoc limitSoc,
      ObserveSetTargetSocFeatureEnabled featureEnabled,
      GetVehicleChargingState vehicleChargingState) {
    return new ChargingTargetDetailViewModel(batteryInfo, targetSoc, setTargetSocRemote, setTargetSocResponse, limitSoc, featureEnabled, vehicleChargingState);
  }
}
