/*
 * Builds GLRoleInfoViewModel objects for Dagger from eight providers. The get method reads the
 * first seven and passes them to newInstance, then writes the eighth, the error manager, through
 * BaseViewModel_MembersInjector. Every call to get reads every provider again, so each call
 * returns a new view model. Whether a dependency is shared between those view models depends on
 * how its provider is scoped.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.repository.GLBillRepository;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRoleInfoViewModel_Factory implements Factory<GLRoleInfoViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<GLBillRepository> billRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Each provider goes into its own final field unchecked. A null provider therefore fails only
   * when get calls it, and that call throws a NullPointerException.
   */
  public GLRoleInfoViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<GLBillRepository> billRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GLRoleInfoViewModel get() {
    // The arguments are positional, so this order must match newInstance: vehicle repository,
    // notification manager, vehicle manager, user manager, bill repository, setting repository,
    // build config manager. Swapping two providers of different types would not compile, but the
    // order still has to follow the parameter list.
    GLRoleInfoViewModel instance = newInstance(vehicleRepositoryProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), billRepositoryProvider.get(), settingRepositoryProvider.get(), buildConfigManagerProvider.get());
    // This runs only after construction, so the constructor and anything it starts cannot see the
    // error manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the same eight providers in the same order.
   */
  public static GLRoleInfoViewModel_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IUserManager> userManagerProvider, Provider<GLBillRepository> billRepositoryProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GLRoleInfoViewModel_Factory(vehicleRepositoryProvider, notificationManagerProvider, vehicleManagerProvider, userManagerProvider, billRepositoryProvider, settingRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes the seven constructor dependencies but not the error manager, so a caller that uses only
   * this method gets a view model with that field unset.
   */
  public static GLRoleInfoViewModel newInstance(VehicleRepository vehicleRepository,
      INotificationManager notificationManager, IVehicleManager vehicleManager,
      IUserManager userManager, GLBillRepository billRepository, SettingRepository settingRepository,
      BuildConfigManager buildConfigManager) {
    // Passes its parameters through in the order received, so newInstance and the view model
    // constructor share one parameter order.
    return new GLRoleInfoViewModel(vehicleRepository, notificationManager, vehicleManager, userManager, billRepository, settingRepository, buildConfigManager);
  }
}
