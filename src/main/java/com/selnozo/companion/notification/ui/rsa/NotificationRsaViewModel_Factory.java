package com.selnozo.companion.notification.ui.rsa;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the RSA view model from a notification manager, a repository and a navigator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRsaViewModel_Factory implements Factory<NotificationRsaViewModel> {
  private Provider<INotificationManager> managerProvider;

  private Provider<RsaRepository> repositoryProvider;

  private Provider<INavigator> navigatorProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public NotificationRsaViewModel get() {
    // Each get() creates a new instance and calls every provider again.
    NotificationRsaViewModel instance = newInstance(managerProvider.get(), repositoryProvider.get(), navigatorProvider.get());
    // The error manager is set only after construction, so the constructor cannot use it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationRsaViewModel newInstance(INotificationManager manager,
      RsaRepository repository, INavigator navigator) {
    return new NotificationRsaViewModel(manager, repository, navigator);
  }
}
