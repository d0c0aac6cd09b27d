package com.selnozo.companion.notification.ui.smarttimer;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSmartTimerViewModel_Factory implements Factory<NotificationSmartTimerViewModel> {

    private Provider notificationManagerProvider;
    private Provider errorManagerProvider;

    public static NotificationSmartTimerViewModel newInstance(INotificationManager notificationManager) {
        return new NotificationSmartTimerViewModel(notificationManager);
    }


    @Override
    public NotificationSmartTimerViewModel get() {
        NotificationSmartTimerViewModel newInstance = newInstance((INotificationManager) notificationManagerProvider.get());
        // The error manager is set only after construction, so it is still unset inside the view
        // model's constructor.
        BaseViewModel_MembersInjector.injectErrorManager(newInstance, (IErrorManager) errorManagerProvider.get());
        return newInstance;
    }
}
