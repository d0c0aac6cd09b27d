package com.selnozo.companion.notification.ui.ecall;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationEcallDetailViewModel_Factory implements Factory<NotificationEcallDetailViewModel> {
  private Provider<VehicleRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationEcallDetailViewModel get() {
    // Five constructor arguments in fixed order: repository, vehicle manager, notification
    // manager, build config manager, HERE manager. The error manager is set only after
    // construction, through the base view model's members injector.
    NotificationEcallDetailViewModel instance = newInstance(repositoryProvider.get(), vehicleManagerProvider.get(), notificationManagerProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Only constructs the view model. The parameter order mirrors the constructor, and nothing here
  // injects the error manager.
  public static NotificationEcallDetailViewModel newInstance(VehicleRepository repository,
      IVehicleManager vehicleManager, INotificationManager notificationManager,
      BuildConfigManager buildConfigManager, HEREManager hereManager) {
    return new NotificationEcallDetailViewModel(repository, vehicleManager, notificationManager, buildConfigManager, hereManager);
  }
}
