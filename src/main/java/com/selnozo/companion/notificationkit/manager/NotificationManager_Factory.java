/*
 * Supplies NotificationManager objects to the injection graph by holding one provider for each of
 * its six constructor dependencies. get() asks every provider for a value in constructor order and
 * hands the values to newInstance, which calls the constructor. create() is the static entry point
 * that builds the factory from the same six providers. The factory holds no NotificationManager
 * itself, so get() alone does not cache or share an instance.
 */
package com.selnozo.companion.notificationkit.manager;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope name is recorded here only as metadata; nothing in this class enforces it,
 * because get() constructs a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  public NotificationManager_Factory(Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.fotaSchedulerManagerProvider = fotaSchedulerManagerProvider;
  }

  @Override
  public NotificationManager get() {
    // Every provider is asked anew on each call, so dependencies that are not shared may differ
    // between NotificationManager objects; the argument order must match the constructor signature
    // used in newInstance.
    return newInstance(contextProvider.get(), preferenceProvider.get(), theftAlertManagerProvider.get(), vehicleManagerProvider.get(), notificationRepositoryProvider.get(), fotaSchedulerManagerProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider) {
    return new NotificationManager_Factory(contextProvider, preferenceProvider, theftAlertManagerProvider, vehicleManagerProvider, notificationRepositoryProvider, fotaSchedulerManagerProvider);
  }

  // Lets callers that already hold all six dependencies build a NotificationManager without going
  // through providers.
  public static NotificationManager newInstance(Context context,
      AppSharedPreference preference, ITheftAlertManager theftAlertManager,
      IVehicleManager vehicleManager, NotificationRepository notificationRepository,
      IFotaSchedulerManager fotaSchedulerManager) {
    return new NotificationManager(context, preference, theftAlertManager, vehicleManager, notificationRepository, fotaSchedulerManager);
  }
}
