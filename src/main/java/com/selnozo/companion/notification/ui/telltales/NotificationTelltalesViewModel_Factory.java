package com.selnozo.companion.notification.ui.telltales;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTelltalesViewModel_Factory implements Factory<NotificationTelltalesViewModel> {
    private Provider<INotificationManager> managerProvider;

    private Provider<TelltalesRepository> repositoryProvider;

    private Provider<IErrorManager> errorManagerProvider;

    @Override
    public NotificationTelltalesViewModel get() {
        // Unlike the survey factory, this passes no navigator. The error manager is set only after
        // construction, so it is unavailable in the constructor.
        NotificationTelltalesViewModel instance = newInstance(managerProvider.get(), repositoryProvider.get());
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

    /**
     * The object built here has no error manager, so a caller must set it separately.
     */
    public static NotificationTelltalesViewModel newInstance(INotificationManager manager,
            TelltalesRepository repository) {
        return new NotificationTelltalesViewModel(manager, repository);
    }
}
