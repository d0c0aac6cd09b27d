package com.selnozo.companion.notification.ui.surveyservice;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSurveyServiceViewModel_Factory implements Factory<NotificationSurveyServiceViewModel> {
    private Provider<INotificationManager> managerProvider;

    private Provider<INavigator> navigatorProvider;

    private Provider<RatingServiceRepository> repositoryProvider;

    private Provider<IErrorManager> errorManagerProvider;

    @Override
    public NotificationSurveyServiceViewModel get() {
        // Constructor arguments come first. The error manager is set only after construction, so
        // it is not yet available inside the constructor.
        NotificationSurveyServiceViewModel instance = newInstance(managerProvider.get(), navigatorProvider.get(), repositoryProvider.get());
        BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
        return instance;
    }

    /**
     * The object built here has no error manager. A caller using this path must set it through
     * BaseViewModel_MembersInjector.
     */
    public static NotificationSurveyServiceViewModel newInstance(INotificationManager manager,
            INavigator navigator, RatingServiceRepository repository) {
        return new NotificationSurveyServiceViewModel(manager, navigator, repository);
    }
}
