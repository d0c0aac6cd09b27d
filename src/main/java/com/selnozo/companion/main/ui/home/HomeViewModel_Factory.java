package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IConfigurationManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager;
import com.selnozo.companion.serviceskit.manager.IUserGuideManager;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<IBiometricsManager> biometricsManagerProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IUserGuideManager> userGuideManagerProvider;

  private Provider<IFotaManager> fotaManagerProvider;

  private Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * This second provider has the same type as biometricsManagerProvider. It feeds the eleventh
   * constructor argument, not the fifth.
   */
  private Provider<IBiometricsManager> secondBiometricsManagerProvider;

  private Provider<TelltalesRepository> telltalesRepositoryProvider;

  private Provider<SettingRepository> settingRepositoryProvider;

  private Provider<IConfigurationManager> configurationManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  private Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  private Provider<GetGSMChargingSessionUseCase> gsmChargingSessionUseCaseProvider;

  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider;

  private Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public HomeViewModel get() {
    // Arguments are positional. Because the fifth and eleventh share the type IBiometricsManager,
    // swapping their providers would still compile, so the order must match the HomeViewModel
    // constructor exactly.
    HomeViewModel instance = newInstance(userManagerProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleRepositoryProvider.get(), biometricsManagerProvider.get(), notificationManagerProvider.get(), userGuideManagerProvider.get(), fotaManagerProvider.get(), fotaSchedulerManagerProvider.get(), remoteConfigManagerProvider.get(), secondBiometricsManagerProvider.get(), telltalesRepositoryProvider.get(), settingRepositoryProvider.get(), configurationManagerProvider.get(), buildConfigManagerProvider.get(), vehicleOrderManagerProvider.get(), testDriveBookingManagerProvider.get(), gsmChargingSessionUseCaseProvider.get(), appSharedPreferenceProvider.get(), loginRepositoryProvider.get(), vehicleBillingListRepositoryProvider.get(), chargingCreditRepoProvider.get());
    // The error manager is set after construction, so HomeViewModel's constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the ViewModel from explicit dependencies. No error manager is set on this path.
   */
  public static HomeViewModel newInstance(IUserManager userManager, IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager, VehicleRepository vehicleRepository,
      IBiometricsManager biometricsManager, INotificationManager notificationManager,
      IUserGuideManager userGuideManager, IFotaManager fotaManager,
      IFotaSchedulerManager fotaSchedulerManager, IRemoteConfigManager remoteConfigManager,
      IBiometricsManager biometricsManager2, TelltalesRepository telltalesRepository,
      SettingRepository settingRepository, IConfigurationManager configurationManager,
      BuildConfigManager buildConfigManager, IVehicleOrderManager vehicleOrderManager,
      ITestDriveBookingManager testDriveBookingManager,
      GetGSMChargingSessionUseCase gsmChargingSessionUseCase,
      AppSharedPreference appSharedPreference, LoginRepository loginRepository,
      IVehicleBillingListRepository vehicleBillingListRepository,
      ChargingCreditRepo chargingCreditRepo) {
    return new HomeViewModel(userManager, vehicleManager, vehicleComponentManager, vehicleRepository, biometricsManager, notificationManager, userGuideManager, fotaManager, fotaSchedulerManager, remoteConfigManager, biometricsManager2, telltalesRepository, settingRepository, configurationManager, buildConfigManager, vehicleOrderManager, testDriveBookingManager, gsmChargingSessionUseCase, appSharedPreference, loginRepository, vehicleBillingListRepository, chargingCreditRepo);
  }
}
