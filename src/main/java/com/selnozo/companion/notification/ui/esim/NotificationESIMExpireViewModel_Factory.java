/*
 * Produces NotificationESIMExpireViewModel instances from three providers. get builds the model
 * from a notification manager and an ESIMRepository through newInstance. It then sets the base
 * class's error manager through BaseViewModel_MembersInjector. Each get asks every provider again.
 */
package com.selnozo.companion.notification.ui.esim;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationESIMExpireViewModel_Factory implements Factory<NotificationESIMExpireViewModel> {
  private final Provider<INotificationManager> managerProvider;

  private final Provider<ESIMRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NotificationESIMExpireViewModel_Factory(Provider<INotificationManager> managerProvider, Provider<ESIMRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NotificationESIMExpireViewModel get() {
    // The model must exist before its inherited error manager can be set.
    NotificationESIMExpireViewModel model = newInstance(managerProvider.get(), repositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(model, errorManagerProvider.get());
    return model;
  }

  /**
   * Stores the providers without calling them.
   */
  public static NotificationESIMExpireViewModel_Factory create(Provider<INotificationManager> managerProvider, Provider<ESIMRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NotificationESIMExpireViewModel_Factory(managerProvider, repositoryProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor only, so the result has no error manager set.
   */
  public static NotificationESIMExpireViewModel newInstance(INotificationManager manager,
      ESIMRepository repository) {
    return new NotificationESIMExpireViewModel(manager, repository);
  }
}
