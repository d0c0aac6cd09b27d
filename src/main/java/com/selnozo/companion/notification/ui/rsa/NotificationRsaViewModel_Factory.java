/*
 * Builds NotificationRsaViewModel instances for Dagger. get queries four providers, constructs the
 * view model from the notification manager, repository and navigator, and then sets the error
 * manager through BaseViewModel_MembersInjector. create wraps the providers, and newInstance
 * builds from plain values. Each get call produces a new view model.
 */
package com.selnozo.companion.notification.ui.rsa;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.serviceskit.data.repository.RsaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRsaViewModel_Factory implements Factory<NotificationRsaViewModel> {
  /**
   * Queried on every get call, so the manager's lifetime depends on how its provider is scoped.
   */
  private final Provider<INotificationManager> managerProvider;

  private final Provider<RsaRepository> repositoryProvider;

  private final Provider<INavigator> navigatorProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationRsaViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<RsaRepository> repositoryProvider, Provider<INavigator> navigatorProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationRsaViewModel get() {
    // The providers are queried as manager, repository, navigator. The error manager comes only
    // after the constructor has finished.
    NotificationRsaViewModel instance = newInstance(managerProvider.get(), repositoryProvider.get(), navigatorProvider.get());
    // Because the error manager is set after construction, it is not yet available inside the
    // constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NotificationRsaViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<RsaRepository> repositoryProvider, Provider<INavigator> navigatorProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationRsaViewModel_Factory(managerProvider, repositoryProvider, navigatorProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without an error manager. Callers that need one must inject it
   * themselves.
   */
  public static NotificationRsaViewModel newInstance(INotificationManager manager,
      RsaRepository repository, INavigator navigator) {
    return new NotificationRsaViewModel(manager, repository, navigator);
  }
}
