/*
 * Builds NotificationTelltalesViewModel. get() pulls the notification manager and telltales
 * repository from their providers and passes them to the constructor. It then sets the error
 * manager as a field through BaseViewModel_MembersInjector. Every get() call constructs a new view
 * model, and create() only wraps the three providers.
 */
package com.selnozo.companion.notification.ui.telltales;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationTelltalesViewModel_Factory implements Factory<NotificationTelltalesViewModel> {
    /**
     * Holding providers rather than values defers fetching each dependency until get() runs.
     */
    private final Provider<INotificationManager> managerProvider;

    private final Provider<TelltalesRepository> repositoryProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public NotificationTelltalesViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<TelltalesRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public NotificationTelltalesViewModel get() {
        // Constructor arguments are fetched in order: manager first, then repository.
        NotificationTelltalesViewModel instance = newInstance(managerProvider.get(), repositoryProvider.get());
        // Assigned after construction, so the error manager is not available while the constructor
        // body runs.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  public static NotificationTelltalesViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<TelltalesRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationTelltalesViewModel_Factory(managerProvider, repositoryProvider, errorManagerProvider);
  }

    /**
     * Constructs the view model from ready values without providers; the error manager stays
     * unset, unlike in get().
     */
    public static NotificationTelltalesViewModel newInstance(INotificationManager manager,
            TelltalesRepository repository) {
        return new NotificationTelltalesViewModel(manager, repository);
    }
}
