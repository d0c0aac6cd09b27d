package com.selnozo.vehicle.caraccess.global.adddriver;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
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
public final class GLAddDriverViewModel_Factory implements Factory<GLAddDriverViewModel> {
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public GLAddDriverViewModel get() {
    // Each get() constructs a new view model from whatever the three providers return at that
    // moment.
    GLAddDriverViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), notificationManagerProvider.get());
    // The error manager is set only after the constructor returns, so the view model's constructor
    // cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static, so the view model can be built from explicitly passed dependencies without going
   * through the providers.
   */
  public static GLAddDriverViewModel newInstance(IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository, INotificationManager notificationManager) {
    return new GLAddDriverViewModel(vehicleManager, vehicleRepository, notificationManager);
  }
}
