package com.selnozo.companion.notification.ui.fota;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the view model from its single constructor argument, then sets the error manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFotaViewModel_Factory implements Factory<NotificationFotaViewModel> {
    private Provider errorManagerProvider;
    private Provider notificationManagerProvider;

    public static NotificationFotaViewModel newInstance(INotificationManager iNotificationManager) {
        return new NotificationFotaViewModel(iNotificationManager);
    }

    @Override
    public NotificationFotaViewModel get() {
        // A new view model is created on every call.
        NotificationFotaViewModel newInstance = newInstance((INotificationManager) this.notificationManagerProvider.get());
        // Set after construction, so the constructor cannot use the error manager.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, (IErrorManager) this.errorManagerProvider.get());
        return newInstance;
    }
}
