package com.selnozo.companion.notificationkit.manager;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IFotaSchedulerManager;
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationManager. Every get() resolves all six providers and constructs a
 * new manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private Provider<Context> contextProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<ITheftAlertManager> theftAlertManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<IFotaSchedulerManager> fotaSchedulerManagerProvider;

  @Override
  public NotificationManager get() {
    // All six dependencies are resolved here, before construction, even if the manager only uses
    // some of them later.
    return newInstance(contextProvider.get(), preferenceProvider.get(), theftAlertManagerProvider.get(), vehicleManagerProvider.get(), notificationRepositoryProvider.get(), fotaSchedulerManagerProvider.get());
  }

  // Parameter order matches the NotificationManager constructor. When a dependency is added or
  // removed, change the provider field, get() and this signature together.
  public static NotificationManager newInstance(Context context,
      AppSharedPreference preference, ITheftAlertManager theftAlertManager,
      IVehicleManager vehicleManager, NotificationRepository notificationRepository,
      IFotaSchedulerManager fotaSchedulerManager) {
    return new NotificationManager(context, preference, theftAlertManager, vehicleManager, notificationRepository, fotaSchedulerManager);
  }
}
