/*
 * Builds HomeViewModel instances for Dagger. The constructor and create() store twenty-three
 * providers. get() reads twenty-two of them in order and hands the values to newInstance, which
 * calls the view model's twenty-two-argument constructor. Finally it reads errorManagerProvider to
 * set the error manager inherited through BaseViewModel_MembersInjector. Field order, create()
 * parameter order and newInstance argument order line up one to one, and that alignment keeps each
 * value in its right constructor slot.
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * First constructor argument; the fields from here through chargingCreditRepoProvider map in
   * order onto HomeViewModel's twenty-two constructor parameters.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Fifth argument and the first of two IBiometricsManager providers;
   * secondBiometricsManagerProvider fills the eleventh slot.
   */
  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IUserGuideManager> userGuideManagerProvider;

  /**
   * Eighth argument; fotaSchedulerManagerProvider, which follows it, fills the ninth.
   */
  private final Provider<IFotaManager> fotaManagerProvider;

  private final Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  /**
   * Tenth argument, the last one before the second biometrics slot.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Eleventh argument, passed as biometricsManager2. Both biometrics providers share one type, so
   * only their position tells them apart, and swapping the two fields or arguments would still
   * compile.
   */
  private final Provider<IBiometricsManager> secondBiometricsManagerProvider;

  private final Provider<TelltalesRepository> telltalesRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  private final Provider<ITestDriveBookingManager> testDriveBookingManagerProvider;

  /**
   * Eighteenth argument, placed between the test drive booking manager and the shared preference
   * store.
   */
  private final Provider<GetGSMChargingSessionUseCase> gsmChargingSessionUseCaseProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider;

  /**
   * Twenty-second and final constructor argument; everything after it belongs to member injection.
   */
  private final Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  /**
   * Not a constructor argument. It is read only after construction, to set the error manager
   * through BaseViewModel_MembersInjector.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public HomeViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<IFotaManager> fotaManagerProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IBiometricsManager> secondBiometricsManagerProvider, Provider<TelltalesRepository> telltalesRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<GetGSMChargingSessionUseCase> gsmChargingSessionUseCaseProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<IErrorManager> errorManagerProvider) {
    // Assignments follow parameter order one to one. A null provider is stored without a check and
    // fails only when get() calls it.
    this.userManagerProvider = userManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userGuideManagerProvider = userGuideManagerProvider;
    this.fotaManagerProvider = fotaManagerProvider;
    this.fotaSchedulerManagerProvider = fotaSchedulerManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.secondBiometricsManagerProvider = secondBiometricsManagerProvider;
    this.telltalesRepositoryProvider = telltalesRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.vehicleOrderManagerProvider = vehicleOrderManagerProvider;
    this.testDriveBookingManagerProvider = testDriveBookingManagerProvider;
    this.gsmChargingSessionUseCaseProvider = gsmChargingSessionUseCaseProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.vehicleBillingListRepositoryProvider = vehicleBillingListRepositoryProvider;
    this.chargingCreditRepoProvider = chargingCreditRepoProvider;
    // Stored last, matching its position as the final parameter of both this constructor and
    // create().
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each provider is asked once per get(), in field order. For example, the value from
    // biometricsManagerProvider lands in parameter five and the value from
    // secondBiometricsManagerProvider lands in parameter eleven. If any provider throws, no view
    // model is returned.
    HomeViewModel instance = newInstance(userManagerProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleRepositoryProvider.get(), biometricsManagerProvider.get(), notificationManagerProvider.get(), userGuideManagerProvider.get(), fotaManagerProvider.get(), fotaSchedulerManagerProvider.get(), remoteConfigManagerProvider.get(), secondBiometricsManagerProvider.get(), telltalesRepositoryProvider.get(), settingRepositoryProvider.get(), configurationManagerProvider.get(), buildConfigManagerProvider.get(), vehicleOrderManagerProvider.get(), testDriveBookingManagerProvider.get(), gsmChargingSessionUseCaseProvider.get(), appSharedPreferenceProvider.get(), loginRepositoryProvider.get(), vehicleBillingListRepositoryProvider.get(), chargingCreditRepoProvider.get());
    // Set after construction, so the HomeViewModel constructor runs before this factory assigns an
    // error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    // Each call returns a new HomeViewModel; whether the dependencies inside it are shared is
    // decided by how the providers are scoped.
    return instance;
  }

  /**
   * Static entry for component wiring; it takes the same twenty-three providers in the same order
   * as the constructor.
   */
  public static HomeViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<IFotaManager> fotaManagerProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IBiometricsManager> secondBiometricsManagerProvider, Provider<TelltalesRepository> telltalesRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<IConfigurationManager> configurationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<ITestDriveBookingManager> testDriveBookingManagerProvider, Provider<GetGSMChargingSessionUseCase> gsmChargingSessionUseCaseProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<IErrorManager> errorManagerProvider) {
    // Forwards its arguments to the constructor unchanged, so the same ordering rule applies here.
    return new HomeViewModel_Factory(userManagerProvider, vehicleManagerProvider, vehicleComponentManagerProvider, vehicleRepositoryProvider, biometricsManagerProvider, notificationManagerProvider, userGuideManagerProvider, fotaManagerProvider, fotaSchedulerManagerProvider, remoteConfigManagerProvider, secondBiometricsManagerProvider, telltalesRepositoryProvider, settingRepositoryProvider, configurationManagerProvider, buildConfigManagerProvider, vehicleOrderManagerProvider, testDriveBookingManagerProvider, gsmChargingSessionUseCaseProvider, appSharedPreferenceProvider, loginRepositoryProvider, vehicleBillingListRepositoryProvider, chargingCreditRepoProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without member injection, so a HomeViewModel made here gets no error
   * manager from this class. The parameters keep field order, with biometricsManager in slot five
   * and biometricsManager2 in slot eleven.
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
    // Passes every parameter straight through in the same order. Position is the only mapping, so
    // this call must match HomeViewModel's constructor exactly.
    return new HomeViewModel(userManager, vehicleManager, vehicleComponentManager, vehicleRepository, biometricsManager, notificationManager, userGuideManager, fotaManager, fotaSchedulerManager, remoteConfigManager, biometricsManager2, telltalesRepository, settingRepository, configurationManager, buildConfigManager, vehicleOrderManager, testDriveBookingManager, gsmChargingSessionUseCase, appSharedPreference, loginRepository, vehicleBillingListRepository, chargingCreditRepo);
  }
}
