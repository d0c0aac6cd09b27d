/*
 * Supplies TriggerUnreadMessageUseCase objects to Dagger from two stored providers, the vehicle
 * manager and the notification manager. Each get() draws one value from each, in that order, and
 * passes them to newInstance, which calls the use case constructor. Nothing is cached, so every
 * request builds a new use case.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerUnreadMessageUseCase_Factory implements Factory<TriggerUnreadMessageUseCase> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * The notification manager is drawn from this provider anew on each get().
   */
  private final Provider<INotificationManager> notificationManagerProvider;

  public TriggerUnreadMessageUseCase_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<INotificationManager> notificationManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public TriggerUnreadMessageUseCase get() {
    // The vehicle manager provider is asked first; if it throws, the notification provider is not
    // called and nothing is built.
    return newInstance(vehicleManagerProvider.get(), notificationManagerProvider.get());
  }

  public static TriggerUnreadMessageUseCase_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<INotificationManager> notificationManagerProvider) {
    return new TriggerUnreadMessageUseCase_Factory(vehicleManagerProvider, notificationManagerProvider);
  }

  /**
   * Both managers go straight to the use case constructor in this order, with no provider
   * involved.
   */
  public static TriggerUnreadMessageUseCase newInstance(IVehicleManager vehicleManager,
      INotificationManager notificationManager) {
    return new TriggerUnreadMessageUseCase(vehicleManager, notificationManager);
  }
}
