/*
 * Builds GLChargingViewModel instances for Hilt from twenty-one providers. The constructor and
 * create only store the providers; nothing is resolved until get runs. Each get resolves every
 * provider, hands twenty of the values in a fixed order to newInstance, which calls the view
 * model's constructor, and then sets the twenty-first, the error manager, on the base view model's
 * field. The provider order, the parameter order of newInstance and the view model's constructor
 * line up position by position, so adding, removing or moving a dependency means changing all
 * three together.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
  // Every provider field is final and set once in the constructor; the factory asks a provider for
  // its value only inside get, so if one of them throws, that get call fails and no view model is
  // returned.
  private final Provider<GLGetVehicleInfo> vehicleInfoProvider;

  private final Provider<GetBatteryInfo> batteryInfoProvider;

  private final Provider<GetTargetSoc> targetSocProvider;

  private final Provider<GetRemainingDistance> remainingDistanceProvider;

  private final Provider<GetRemainingTime> remainingTimeProvider;

  private final Provider<GetChargingCurrentDepartureTime> chargingDepartureTimeProvider;

  private final Provider<GetVehicleChargingState> vehicleChargingStateProvider;

  private final Provider<GLGetChargingStationDetailUseCase> chargingStationDetailProvider;

  private final Provider<GLStartChargingUseCase> startChargingProvider;

  private final Provider<SetTargetSocRemote> setTargetSocRemoteProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<ObserveSetTargetSocFeatureEnabled> setTargetSocFeatureEnabledProvider;

  private final Provider<ObserveStopChargingFeatureEnabled> stopChargingFeatureEnabledProvider;

  private final Provider<SendStopChargingRemote> sendStopChargingRemoteProvider;

  private final Provider<ObserveStopChargingRemoteResponse> stopChargingRemoteResponseProvider;

  private final Provider<GetRemainingChargingCreditUseCase> remainingChargingCreditUseCaseProvider;

  private final Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  // Unlike the other twenty providers, this one is not a constructor argument of the view model;
  // its value is assigned after construction through BaseViewModel_MembersInjector.
  private final Provider<IErrorManager> errorManagerProvider;

  // Stores the providers as given and checks none of them, so a null provider only shows up as a
  // NullPointerException the first time get dereferences it.
  public GLChargingViewModel_Factory(Provider<GLGetVehicleInfo> vehicleInfoProvider, Provider<GetBatteryInfo> batteryInfoProvider, Provider<GetTargetSoc> targetSocProvider, Provider<GetRemainingDistance> remainingDistanceProvider, Provider<GetRemainingTime> remainingTimeProvider, Provider<GetChargingCurrentDepartureTime> chargingDepartureTimeProvider, Provider<GetVehicleChargingState> vehicleChargingStateProvider, Provider<GLGetChargingStationDetailUseCase> chargingStationDetailProvider, Provider<GLStartChargingUseCase> startChargingProvider, Provider<SetTargetSocRemote> setTargetSocRemoteProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ObserveSetTargetSocFeatureEnabled> setTargetSocFeatureEnabledProvider, Provider<ObserveStopChargingFeatureEnabled> stopChargingFeatureEnabledProvider, Provider<SendStopChargingRemote> sendStopChargingRemoteProvider, Provider<ObserveStopChargingRemoteResponse> stopChargingRemoteResponseProvider, Provider<GetRemainingChargingCreditUseCase> remainingChargingCreditUseCaseProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.batteryInfoProvider = batteryInfoProvider;
    this.targetSocProvider = targetSocProvider;
    this.remainingDistanceProvider = remainingDistanceProvider;
    this.remainingTimeProvider = remainingTimeProvider;
    this.chargingDepartureTimeProvider = chargingDepartureTimeProvider;
    this.vehicleChargingStateProvider = vehicleChargingStateProvider;
    this.chargingStationDetailProvider = chargingStationDetailProvider;
    this.startChargingProvider = startChargingProvider;
    this.setTargetSocRemoteProvider = setTargetSocRemoteProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.setTargetSocFeatureEnabledProvider = setTargetSocFeatureEnabledProvider;
    this.stopChargingFeatureEnabledProvider = stopChargingFeatureEnabledProvider;
    this.sendStopChargingRemoteProvider = sendStopChargingRemoteProvider;
    this.stopChargingRemoteResponseProvider = stopChargingRemoteResponseProvider;
    this.remainingChargingCreditUseCaseProvider = remainingChargingCreditUseCaseProvider;
    this.chargingCreditRepoProvider = chargingCreditRepoProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  // Creates a new view model object on every call, since newInstance always runs the constructor;
  // whether the dependencies handed in are shared between calls depends on how each provider is
  // scoped.
  @Override
  public GLChargingViewModel get() {
    // Providers are resolved left to right in argument order, so when one of them throws, the ones
    // before it have already been asked for values and the ones after it have not.
    GLChargingViewModel instance = newInstance(vehicleInfoProvider.get(), batteryInfoProvider.get(), targetSocProvider.get(), remainingDistanceProvider.get(), remainingTimeProvider.get(), chargingDepartureTimeProvider.get(), vehicleChargingStateProvider.get(), chargingStationDetailProvider.get(), startChargingProvider.get(), setTargetSocRemoteProvider.get(), buildConfigManagerProvider.get(), setTargetSocFeatureEnabledProvider.get(), stopChargingFeatureEnabledProvider.get(), sendStopChargingRemoteProvider.get(), stopChargingRemoteResponseProvider.get(), remainingChargingCreditUseCaseProvider.get(), chargingCreditRepoProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleComponentManagerProvider.get());
    // Runs only after the constructor has returned, so the error manager field is still unset
    // while the view model's constructor and initializers execute, and code there cannot rely on
    // it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry point that wraps the same twenty-one providers in a new factory; it caches
  // nothing, so two calls give two independent factories.
  public static GLChargingViewModel_Factory create(Provider<GLGetVehicleInfo> vehicleInfoProvider, Provider<GetBatteryInfo> batteryInfoProvider, Provider<GetTargetSoc> targetSocProvider, Provider<GetRemainingDistance> remainingDistanceProvider, Provider<GetRemainingTime> remainingTimeProvider, Provider<GetChargingCurrentDepartureTime> chargingDepartureTimeProvider, Provider<GetVehicleChargingState> vehicleChargingStateProvider, Provider<GLGetChargingStationDetailUseCase> chargingStationDetailProvider, Provider<GLStartChargingUseCase> startChargingProvider, Provider<SetTargetSocRemote> setTargetSocRemoteProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<ObserveSetTargetSocFeatureEnabled> setTargetSocFeatureEnabledProvider, Provider<ObserveStopChargingFeatureEnabled> stopChargingFeatureEnabledProvider, Provider<SendStopChargingRemote> sendStopChargingRemoteProvider, Provider<ObserveStopChargingRemoteResponse> stopChargingRemoteResponseProvider, Provider<GetRemainingChargingCreditUseCase> remainingChargingCreditUseCaseProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLChargingViewModel_Factory(vehicleInfoProvider, batteryInfoProvider, targetSocProvider, remainingDistanceProvider, remainingTimeProvider, chargingDepartureTimeProvider, vehicleChargingStateProvider, chargingStationDetailProvider, startChargingProvider, setTargetSocRemoteProvider, buildConfigManagerProvider, setTargetSocFeatureEnabledProvider, stopChargingFeatureEnabledProvider, sendStopChargingRemoteProvider, stopChargingRemoteResponseProvider, remainingChargingCreditUseCaseProvider, chargingCreditRepoProvider, vehicleManagerProvider, remoteConfigManagerProvider, vehicleComponentManagerProvider, errorManagerProvider);
  }

  // Constructs the view model straight from already-resolved values and takes no error manager; a
  // caller that uses this instead of get has to set that field itself through
  // BaseViewModel_MembersInjector.injectErrorManager, as get does.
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
    // Each argument is forwarded in the position it was received, which is what keeps it matched
    // to the constructor parameter of the same type.
    return new GLChargingViewModel(vehicleInfo, batteryInfo, targetSoc, remainingDistance, remainingTime, chargingDepartureTime, vehicleChargingState, chargingStationDetailUseCase, startChargingUseCase, setTargetSocRemote, buildConfigManager, observeSetTargetSocFeatureEnabled, stopChargingFeatureEnabled, sendStopChargingRemoteUseCase, stopChargingRemoteResponse, getRemainingChargingCreditUseCase, chargingCreditRepo, vehicleManager, remoteConfigManager, vehicleComponentManager);
  }
}
