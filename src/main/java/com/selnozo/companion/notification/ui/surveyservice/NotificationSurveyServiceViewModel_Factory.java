/*
 * Builds NotificationSurveyServiceViewModel. get() takes the notification manager, navigator and
 * rating repository from their providers and passes them to the constructor. It then sets the
 * error manager as a field through BaseViewModel_MembersInjector. Each get() call constructs a new
 * view model, and create() only wraps the four providers.
 */
package com.selnozo.companion.notification.ui.surveyservice;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSurveyServiceViewModel_Factory implements Factory<NotificationSurveyServiceViewModel> {
    /**
     * Providers are held rather than values, so each dependency is fetched at get() time, not when
     * the factory is built.
     */
    private final Provider<INotificationManager> managerProvider;

    private final Provider<INavigator> navigatorProvider;

    private final Provider<RatingServiceRepository> repositoryProvider;

    private final Provider<IErrorManager> errorManagerProvider;

  public NotificationSurveyServiceViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<INavigator> navigatorProvider, Provider<RatingServiceRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

    @Override
    public NotificationSurveyServiceViewModel get() {
        // Providers are asked in the constructor's argument order: manager, navigator, repository.
        NotificationSurveyServiceViewModel instance = newInstance(managerProvider.get(), navigatorProvider.get(), repositoryProvider.get());
        // The error manager is assigned only after the constructor returns, so code running inside
        // the constructor cannot use it yet.
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

  public static NotificationSurveyServiceViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<INavigator> navigatorProvider, Provider<RatingServiceRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationSurveyServiceViewModel_Factory(managerProvider, navigatorProvider, repositoryProvider, errorManagerProvider);
  }

    /**
     * Builds the view model from values already in hand, without providers; unlike get(), it does
     * not set the error manager.
     */
    public static NotificationSurveyServiceViewModel newInstance(INotificationManager manager,
            INavigator navigator, RatingServiceRepository repository) {
        return new NotificationSurveyServiceViewModel(manager, navigator, repository);
    }
}
