/*
 * Builds NotificationSubscriptionViewModel in two stages: constructor injection with a
 * notification manager and a vehicle manager, then setting the error manager through
 * BaseViewModel_MembersInjector. All three dependencies come from providers held by the factory.
 * get() asks each provider once per call and constructs a new view model every time.
 */
package com.selnozo.companion.notification.ui.subscriptionplan;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSubscriptionViewModel_Factory implements Factory<NotificationSubscriptionViewModel> {

    /**
     * Asked for a value on every get() call; whether the same manager comes back depends on the
     * provider's own binding.
     */
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<IVehicleManager> vehicleManagerProvider;
    private final Provider<IErrorManager> errorManagerProvider;

  /**
   * The parameter order must match create(): notification manager, vehicle manager, then error
   * manager; swapping two providers of different types would not compile.
   */
  public NotificationSubscriptionViewModel_Factory(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationSubscriptionViewModel_Factory create(Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationSubscriptionViewModel_Factory(notificationManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

    /**
     * Takes the two managers in constructor order; the error manager is not a parameter, so a
     * caller using this directly gets a view model whose error manager is still unset.
     */
    public static NotificationSubscriptionViewModel newInstance(INotificationManager notificationManager, IVehicleManager vehicleManager) {
        return new NotificationSubscriptionViewModel(notificationManager, vehicleManager);
    }


    @Override
    public NotificationSubscriptionViewModel get() {
        NotificationSubscriptionViewModel newInstance = newInstance(notificationManagerProvider.get(), vehicleManagerProvider.get());
        // Runs after the constructor returns, so the error manager is not yet set while the view
        // model's constructor body runs.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, errorManagerProvider.get());
        return newInstance;
    }
}
