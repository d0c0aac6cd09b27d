/*
 * Builds AccountInfoDetailViewModel instances for Dagger from thirteen providers. Twelve feed the
 * constructor, and the last, the error manager, is injected afterwards through
 * BaseViewModel_MembersInjector. The factory only stores providers, so each get() call resolves
 * all of them again and then sets the error manager. create() and the public constructor take the
 * same path, while newInstance() is the bare constructor call.
 */
package com.selnozo.companion.settings.ui.accountsetting;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.authenticationkit.data.repository.UserRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdPrototype;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase;
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoDetailViewModel_Factory implements Factory<AccountInfoDetailViewModel> {
  /**
   * These providers, like all the others, are not called at construction; each is resolved only
   * when get() runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider;

  /**
   * The SelnoZoIdPrototype type argument decides which IVehiclePrototypeFactory binding Dagger
   * supplies here.
   */
  private final Provider<IVehiclePrototypeFactory<SelnoZoIdPrototype>> vehiclePrototypeFactoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ChargingCreditRepo> chargingCreditRepoProvider;

  /**
   * The two point use cases fill the last two constructor parameters, listen first and get second.
   */
  private final Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider;

  private final Provider<GetVFPointUseCase> getVFPointUseCaseProvider;

  /**
   * This is not a constructor argument; get() uses it only after the view model exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores references, so building the factory creates no dependency; create() passes the
   * arguments through in this same order.
   */
  public AccountInfoDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IUserManager> userManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider,
      Provider<IVehiclePrototypeFactory<SelnoZoIdPrototype>> vehiclePrototypeFactoryProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ChargingCreditRepo> chargingCreditRepoProvider,
      Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider,
      Provider<GetVFPointUseCase> getVFPointUseCaseProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleBillingListRepositoryProvider = vehicleBillingListRepositoryProvider;
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.chargingCreditRepoProvider = chargingCreditRepoProvider;
    this.listenVFPointUseCaseProvider = listenVFPointUseCaseProvider;
    this.getVFPointUseCaseProvider = getVFPointUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AccountInfoDetailViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order; if
    // one throws, construction stops and no instance is returned.
    AccountInfoDetailViewModel instance = newInstance(userRepositoryProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), loginRepositoryProvider.get(), vehicleRepositoryProvider.get(), vehicleBillingListRepositoryProvider.get(), vehiclePrototypeFactoryProvider.get(), buildConfigManagerProvider.get(), remoteConfigManagerProvider.get(), chargingCreditRepoProvider.get(), listenVFPointUseCaseProvider.get(), getVFPointUseCaseProvider.get());
    // Setting this after the constructor means code in AccountInfoDetailViewModel's constructor
    // cannot yet use the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order and the error manager
   * last.
   */
  public static AccountInfoDetailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleBillingListRepository> vehicleBillingListRepositoryProvider, Provider<IVehiclePrototypeFactory<SelnoZoIdPrototype>> vehiclePrototypeFactoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<ChargingCreditRepo> chargingCreditRepoProvider, Provider<ListenVFPointUseCase> listenVFPointUseCaseProvider, Provider<GetVFPointUseCase> getVFPointUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AccountInfoDetailViewModel_Factory(userRepositoryProvider, vehicleManagerProvider, userManagerProvider, loginRepositoryProvider, vehicleRepositoryProvider, vehicleBillingListRepositoryProvider, vehiclePrototypeFactoryProvider, buildConfigManagerProvider, remoteConfigManagerProvider, chargingCreditRepoProvider, listenVFPointUseCaseProvider, getVFPointUseCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs directly from values that are already resolved; a view model made here lacks the
   * error manager that get() injects.
   */
  public static AccountInfoDetailViewModel newInstance(UserRepository userRepository,
      IVehicleManager vehicleManager, IUserManager userManager, LoginRepository loginRepository,
      VehicleRepository vehicleRepository,
      IVehicleBillingListRepository vehicleBillingListRepository,
      IVehiclePrototypeFactory vehiclePrototypeFactory, BuildConfigManager buildConfigManager,
      IRemoteConfigManager remoteConfigManager, ChargingCreditRepo chargingCreditRepo,
      ListenVFPointUseCase listenVFPointUseCase, GetVFPointUseCase getVFPointUseCase) {
    return new AccountInfoDetailViewModel(userRepository, vehicleManager, userManager, loginRepository, vehicleRepository, vehicleBillingListRepository, vehiclePrototypeFactory, buildConfigManager, remoteConfigManager, chargingCreditRepo, listenVFPointUseCase, getVFPointUseCase);
  }
}
