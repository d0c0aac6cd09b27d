/*
 * Builds NotificationFotaInstallCompletedViewModel instances from four providers. get pulls a
 * fresh value from each provider and passes the repository, notification manager and vehicle
 * manager to the constructor through newInstance. It then sets the error manager afterwards
 * through BaseViewModel_MembersInjector. Nothing is cached, so each get call returns a new view
 * model.
 */
package com.selnozo.companion.notification.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaInstallCompletedViewModel_Factory implements Factory<NotificationFotaInstallCompletedViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor and create take them in repository,
     * notification, vehicle, error order, and callers have to match that parameter order.
     */
    private final Provider<IErrorManager> errorManagerProvider;
    private final Provider<INotificationManager> notificationManagerProvider;
    private final Provider<FotaRepository> repositoryProvider;
    private final Provider<IVehicleManager> vehicleManagerProvider;

  public NotificationFotaInstallCompletedViewModel_Factory(Provider<FotaRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static NotificationFotaInstallCompletedViewModel_Factory create(Provider<FotaRepository> repositoryProvider, Provider<INotificationManager> notificationManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationFotaInstallCompletedViewModel_Factory(repositoryProvider, notificationManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

    /**
     * Uses constructor arguments only, so the error manager stays unset until it is injected, as
     * get does.
     */
    public static NotificationFotaInstallCompletedViewModel newInstance(FotaRepository fotaRepository, INotificationManager iNotificationManager, IVehicleManager iVehicleManager) {
        return new NotificationFotaInstallCompletedViewModel(fotaRepository, iNotificationManager, iVehicleManager);
    }

    @Override
    public NotificationFotaInstallCompletedViewModel get() {
        NotificationFotaInstallCompletedViewModel newInstance = newInstance(this.repositoryProvider.get(), this.notificationManagerProvider.get(), this.vehicleManagerProvider.get());
        // This runs after construction, so the error manager is not available while the view
        // model's constructor runs.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, this.errorManagerProvider.get());
        return newInstance;
    }
}
