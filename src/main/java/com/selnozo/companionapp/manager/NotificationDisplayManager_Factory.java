/*
 * Builds NotificationDisplayManager from eight dependencies that the component supplies as
 * providers. The component passes its providers to create() once. Each get() then resolves all
 * eight in the order the constructor takes them and passes them to newInstance. The Singleton
 * scope metadata is what tells the component to keep the first result. Callers that already hold
 * resolved instances can use newInstance directly and skip the providers.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates a NotificationDisplayManager each time get() is called. This class keeps no instance; the
 * component keeps the one singleton.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NotificationDisplayManager_Factory implements Factory<NotificationDisplayManager> {
  // Providers are stored rather than instances, so nothing is resolved when the factory is built,
  // only when get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  // Every parameter has a distinct type, so a swapped argument fails to compile. The order must
  // still match create() and newInstance when a dependency is added.
  public NotificationDisplayManager_Factory(Provider<Context> contextProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<ISessionManager> sessionManagerProvider, Provider<INavigator> navigatorProvider,
      Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.remoteItemSchedulerManagerProvider = remoteItemSchedulerManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public NotificationDisplayManager get() {
    // Every call reads all eight providers, left to right. An unscoped dependency yields a fresh
    // object each time. If any provider throws, the exception propagates and no manager is built.
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), vehicleManagerProvider.get(), vehicleRepositoryProvider.get(), sessionManagerProvider.get(), navigatorProvider.get(), remoteItemSchedulerManagerProvider.get(), buildConfigManagerProvider.get());
  }

  // This is the static entry the component uses, and it behaves exactly like the constructor.
  public static NotificationDisplayManager_Factory create(Provider<Context> contextProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<ISessionManager> sessionManagerProvider, Provider<INavigator> navigatorProvider, Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new NotificationDisplayManager_Factory(contextProvider, notificationManagerProvider, vehicleManagerProvider, vehicleRepositoryProvider, sessionManagerProvider, navigatorProvider, remoteItemSchedulerManagerProvider, buildConfigManagerProvider);
  }

  // This skips the providers for callers that already hold resolved instances. A null passed here
  // reaches the NotificationDisplayManager constructor unchanged.
  public static NotificationDisplayManager newInstance(Context context,
      INotificationManager notificationManager, IVehicleManager vehicleManager,
      VehicleRepository vehicleRepository, ISessionManager sessionManager, INavigator navigator,
      IRemoteItemSchedulerManager remoteItemSchedulerManager,
      BuildConfigManager buildConfigManager) {
    return new NotificationDisplayManager(context, notificationManager, vehicleManager, vehicleRepository, sessionManager, navigator, remoteItemSchedulerManager, buildConfigManager);
  }
}
