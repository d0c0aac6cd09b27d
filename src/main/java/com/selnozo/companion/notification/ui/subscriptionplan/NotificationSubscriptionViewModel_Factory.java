package com.selnozo.companion.notification.ui.subscriptionplan;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSubscriptionViewModel_Factory implements Factory<NotificationSubscriptionViewModel> {

    private Provider notificationManagerProvider;
    private Provider vehicleManagerProvider;
    private Provider errorManagerProvider;

    public static NotificationSubscriptionViewModel newInstance(INotificationManager notificationManager, IVehicleManager vehicleManager) {
        return new NotificationSubscriptionViewModel(notificationManager, vehicleManager);
    }


    @Override
    public NotificationSubscriptionViewModel get() {
        // Casts from raw providers are unchecked; a wrongly bound type fails here with
        // ClassCastException.
        NotificationSubscriptionViewModel newInstance = newInstance((INotificationManager) notificationManagerProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
        // The error manager is set only after construction, so it is still unset inside the view
        // model's constructor.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, (IErrorManager) errorManagerProvider.get());
        return newInstance;
    }
}
