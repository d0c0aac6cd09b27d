/*
 * Creates NotificationCarManageViewModel for Dagger from providers for the notification manager,
 * vehicle repository, build config manager and error manager. get() builds the view model through
 * newInstance() from the first three providers. It then assigns the error manager with
 * BaseViewModel_MembersInjector, so every call yields a separate object with its base dependency
 * filled. create() only wraps the providers in a new factory, and no provider is read until get().
 */
package com.selnozo.companion.notification.ui.caraccess;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCarManageViewModel_Factory implements Factory<NotificationCarManageViewModel> {
  private final Provider<INotificationManager> notificationManagerProvider;

  // Read once per get(), so each new view model gets whatever this provider returns at that
  // moment.
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationCarManageViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationCarManageViewModel get() {
    NotificationCarManageViewModel instance = newInstance(notificationManagerProvider.get(), vehicleRepositoryProvider.get(), buildConfigManagerProvider.get());
    // Must follow construction, because the error manager is a member of the base view model
    // rather than a constructor argument.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationCarManageViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationCarManageViewModel_Factory(notificationManagerProvider, vehicleRepositoryProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Skips member injection; an instance built only here lacks the error manager that get() adds
  // afterwards.
  public static NotificationCarManageViewModel newInstance(
      INotificationManager notificationManager, VehicleRepository vehicleRepository,
      BuildConfigManager buildConfigManager) {
    return new NotificationCarManageViewModel(notificationManager, vehicleRepository, buildConfigManager);
  }
}
