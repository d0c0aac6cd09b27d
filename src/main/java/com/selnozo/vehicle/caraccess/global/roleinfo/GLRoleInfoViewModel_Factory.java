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
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRoleInfoViewModel_Factory implements Factory<GLRoleInfoViewModel> {
  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<GLBillRepository> billRepositoryProvider;

  private Provider<SettingRepository> settingRepositoryProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLRoleInfoViewModel get() {
    // All seven arguments come from their providers in the order the constructor declares them,
    // and each get() builds a new view model.
    GLRoleInfoViewModel instance = newInstance(vehicleRepositoryProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), userManagerProvider.get(), billRepositoryProvider.get(), settingRepositoryProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set only after the constructor returns, so the view model's constructor
    // cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static, so the same construction can take explicitly supplied dependencies and bypass the
   * providers, for example when building one by hand.
   */
  public static GLRoleInfoViewModel newInstance(VehicleRepository vehicleRepository,
      INotificationManager notificationManager, IVehicleManager vehicleManager,
      IUserManager userManager, GLBillRepository billRepository, SettingRepository settingRepository,
      BuildConfigManager buildConfigManager) {
    return new GLRoleInfoViewModel(vehicleRepository, notificationManager, vehicleManager, userManager, billRepository, settingRepository, buildConfigManager);
  }
}
